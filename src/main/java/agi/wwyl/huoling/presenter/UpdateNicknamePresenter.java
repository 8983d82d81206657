/*
 * Submits a new nickname and applies it locally only when the server finds no sensitive words. On
 * acceptance it writes the name to UserManager and posts a UserInfoUpdateEvent carrying the reread
 * current user, so listeners get the new data. UpdateNicknameActivity then receives the result and
 * the word list. updateBtn runs after every request through onComplete.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.eventbus.UserInfoUpdateEvent;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.mine.UpdateNicknameActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class UpdateNicknamePresenter extends BasePresenter<UpdateNicknameActivity> {
    public UpdateNicknamePresenter(UpdateNicknameActivity uiInterface) {
        super(uiInterface);
    }

    public void updateNickname(String name) {
        post("huoling/user/info/update/nickname", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty body counts as accepted: the name is saved, the event posted, and the
                // activity gets false with a null list.
                if (TextUtils.isEmpty(response.getData())) {
                    UserManager.updateNickName(name);
                    EventBus.getDefault().post(new UserInfoUpdateEvent(UserManager.selectCurrentUserInfo()));
                    getUiInterface().onCompleteNicknameSuccess(false, null);
                    return;
                }
                JSONObject object = JSON.parseObject(response.getData());
                boolean hasSensitiveWords = object.getBoolean("hasSensitiveWords");
                // Expects sensitiveWords to be present whenever the body is not empty.
                List<String> list = object.getJSONArray("sensitiveWords").toJavaList(String.class);
                // A rejected name is not saved; the activity gets true and the words to show.
                if (!hasSensitiveWords) {
                    UserManager.updateNickName(name);
                    EventBus.getDefault().post(new UserInfoUpdateEvent(UserManager.selectCurrentUserInfo()));
                }
                getUiInterface().onCompleteNicknameSuccess(hasSensitiveWords, list);
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
                // Runs after success and failure, so the button state is restored either way.
                getUiInterface().updateBtn();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                // Shows the server's message on top of the base failure handling.
                getUiInterface().onShowErrorMessage(response.getMessage());
            }

            @Override
            public int[] getInterceptErrorCode() {
                // Lists 403 as the one intercepted code; how that changes failure handling is
                // decided in the base observer.
                int[] code = {403};
                return code;
            }
        }, new Param("nickname", name));
    }
}
