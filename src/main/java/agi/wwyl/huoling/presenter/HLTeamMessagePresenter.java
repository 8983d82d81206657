/*
 * Fetches the default robot group info for the team message screen and, when the reply carries
 * data, parses it and passes it to the activity. Empty data ends the call with no callback. The
 * loading dialog is switched off, and failures go only to the inherited handler.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.RobotGroupInfoResponse;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.home.HLTeamMessageActivity;
import agi.wwyl.rx.beans.BaseResponse;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class HLTeamMessagePresenter extends BasePresenter<HLTeamMessageActivity> {
    public HLTeamMessagePresenter(HLTeamMessageActivity ui) {
        super(ui);
    }

    /**
     * robotGroupInfo
     */
    public void getRobotGroupInfo() {
        post("huoling/chat/robotGroupInfo/getDefault", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Null or empty data returns before parsing, so getRobotsGroupInfoSuccess is only
                // ever called with a parsed object.
                if (TextUtils.isEmpty(response.getData())){
                    return;
                }
                RobotGroupInfoResponse robotGroupInfoResponse = JSON.parseObject(response.getData(), RobotGroupInfoResponse.class);

                getUiInterface().getRobotsGroupInfoSuccess(robotGroupInfoResponse);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String error) {
                super.onDataFailure(response, code, error);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        });
    }


}
