/*
 * Sends the chosen nickname to the server as a POST with a single nickname parameter and turns the
 * reply into calls on NickNameFragment. The fragment's button is disabled as the request starts.
 * When the reply reports no sensitive words, the name is stored through UserManager and the string
 * "1" is posted on the default EventBus, which CompleteUserInfoActivity handles by switching to
 * the sex-selection step.
 */
package agi.wwyl.login_module.presenter;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.login_module.ui.NickNameFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NickNamePresenter extends BasePresenter<NickNameFragment> {
    public NickNamePresenter(NickNameFragment nickNameFragment) {
        super(nickNameFragment);
    }

    public void completeNickname(String nickname) {
        post("huoling/user/info/update/nickname", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            protected void onStart() {
                super.onStart();
                if (getUiInterface() != null)
                    getUiInterface().updateBtn(false);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // An empty data field is treated as acceptance; the fragment then receives false
                // and null because there is no word list to show.
                if (TextUtils.isEmpty(result.getData())) {
                    UserManager.updateNickName(nickname);
                    EventBus.getDefault().post("1");
                    getUiInterface().onCompleteNicknameSuccess(false, null);
                } else {
                    // Otherwise data holds a JSON object with a hasSensitiveWords flag and a
                    // sensitiveWords array, which is turned into a list of strings.
                    JSONObject jo = JSON.parseObject(result.getData());
                    boolean hasSensitiveWords = jo.getBoolean("hasSensitiveWords");
                    JSONArray sensitiveWords = jo.getJSONArray("sensitiveWords");
                    List<String> words = sensitiveWords.toJavaList(String.class);
                    // The name is saved and the flow advanced only when the flag is false, but the
                    // fragment is called in both cases so that it can highlight the flagged words.
                    if (!hasSensitiveWords) {
                        UserManager.updateNickName(nickname);
                        EventBus.getDefault().post("1");
                    }
                    getUiInterface().onCompleteNicknameSuccess(hasSensitiveWords, words);
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> body, int errorType, String errorMsg) {
                super.onDataFailure(body, errorType, errorMsg);
                String message = body.getMessage();
                if (getUiInterface() != null)
                    getUiInterface().onShowErrorMessage(message);
            }

            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{403};
            }
        }, new Param("nickname", nickname));
    }


}
