/*
 * Requests the default robot group from the server and passes the parsed RobotGroupInfoResponse to
 * MainActivity. An empty data payload ends the call with no callback, and the request runs without
 * the automatic loading dialog.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.RobotGroupInfoResponse;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.home.MainActivity;
import agi.wwyl.rx.beans.BaseResponse;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class MainPresenter extends BasePresenter<MainActivity> {
    public MainPresenter(MainActivity uiInterface) {
        super(uiInterface);
    }

    public void getRobotGroupInfo() {
        post("huoling/chat/robotGroupInfo/getDefault", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override public void onSuccess(BaseResponse<String> response) {
                // An empty or null payload returns early, so the activity is not called at all
                // rather than receiving a null bean.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                RobotGroupInfoResponse robotGroupInfoResponse = JSON.parseObject(response.getData(), RobotGroupInfoResponse.class);
                MainPresenter.this.getUiInterface().getRobotsGroupInfoSuccess(robotGroupInfoResponse);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response,errCode,errMsg);

            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        });
    }

}
