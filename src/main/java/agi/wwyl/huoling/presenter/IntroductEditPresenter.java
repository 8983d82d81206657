/*
 * Saves a new profile synopsis on the server and, once it is accepted, stores it locally and
 * broadcasts the updated user info over EventBus. The reply's data decides the path. Empty data
 * counts as accepted; otherwise a JSON object says whether sensitive words were found and lists
 * them. The activity hears the result through onUpdateSynopsisSuccess and hears server errors
 * through onShowErrorMessage.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.eventbus.UserInfoUpdateEvent;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.mine.IntroductionEditActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class IntroductEditPresenter extends BasePresenter<IntroductionEditActivity> {
    public IntroductEditPresenter(IntroductionEditActivity ui) {
        super(ui);
    }

    /**
     * 用户信息/更新简介/Synopsis
     */
    public void updateSynopsis(String synopsis) {
        post("huoling/user/info/update/synopsis", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // With empty data, update the local record, post the refreshed user info, and
                // report no sensitive words with a null list.
                if (TextUtils.isEmpty(response.getData())){
                    UserManager.updateSynopsis(synopsis);
                    EventBus.getDefault().post(new UserInfoUpdateEvent(UserManager.selectCurrentUserInfo()));
                    getUiInterface().onUpdateSynopsisSuccess(false,null);
                }else {
                    JSONObject object = JSON.parseObject(response.getData());
                    // Both fields are read unconditionally, so every non-empty reply is expected
                    // to carry hasSensitiveWords and a sensitiveWords array.
                    boolean hasSensitiveWords = object.getBoolean("hasSensitiveWords");
                    List<String> sensitiveWords = object.getJSONArray("sensitiveWords").toJavaList(String.class);
                    // Local storage and the event happen only when no sensitive words were found.
                    // The activity is told either way and receives the word list.
                    if (!hasSensitiveWords){
                        UserManager.updateSynopsis(synopsis);
                        EventBus.getDefault().post(new UserInfoUpdateEvent(UserManager.selectCurrentUserInfo()));
                    }
                    getUiInterface().onUpdateSynopsisSuccess(hasSensitiveWords, sensitiveWords);
                }
            }

            @Override
            public void onComplete(boolean dataState, int code, String message) {
                super.onComplete(dataState, code, message);

            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String error) {
                super.onDataFailure(response, code, error);
                // Passes the error text to the activity after the inherited failure handling has
                // run.
                getUiInterface().onShowErrorMessage(error);
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{403};
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("synopsis", synopsis));
    }

}
