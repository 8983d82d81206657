package agi.wwyl.login_module.presenter;

import agi.wwyl.common.arouter.api.IIMService;
import agi.wwyl.common.beans.ResponseLoginBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.login_module.ui.LoginActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.interfaces.ApiPath;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

/**
 * <pre>
 *     desc   : 手机号验证码登录的Presenter
 * </pre>
 */
public class LoginPresenter extends BasePresenter<LoginActivity> {
    public LoginPresenter(LoginActivity activity) {
        super(activity);
    }

    /**
     * Asks the server to send an SMS code to the phone; the server's message is shown either way.
     */
    public void sendCode(String phone, String phoneCountryCode) {
        post(ApiPath.URL_VERIFICATION, new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> result) {
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }
        }, new Param("phone", phone), new Param("phoneCountryCode", phoneCountryCode));
    }

    /**
     * Verifies the code; a refused code shows the server's message. The user with its token is
     * stored, so later requests carry it, and logged in to IM; a new user (loginStatus 1 or no nickname yet) still has
     * to complete the profile.
     */
    public void login(String phone, String idCode, String phoneCountryCode) {
        post(ApiPath.URL_LOGIN, new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                ResponseLoginBean loginBean = JSON.parseObject(result.getData(), ResponseLoginBean.class);
                UserBean user = loginBean.getUserInfo();
                user.setToken(loginBean.getToken());
                if (user.getYunchattoken() == null) {
                    user.setYunchattoken(loginBean.getUserYunXinToken());
                }
                UserManager.insertUser(user);
                ARouter.getInstance().navigation(IIMService.class).imLogon(user);
                if (getUiInterface() != null)
                    getUiInterface().onLoginSuccess(loginBean.getLoginStatus() == 1 || TextUtils.isEmpty(user.getNickname()));
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }
        }, new Param("phone", phone), new Param("idCode", idCode), new Param("phoneCountryCode", phoneCountryCode));
    }
}
