/*
 * Fetches the brief user info for a uid and sends it to three places: the local user store,
 * PersonalCenterActivity, and a shared-preferences flag for the home activity. Each use of the
 * activity is null-checked, so a reply that arrives after the view is gone still updates storage.
 * logout hands the work to CommonModule.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.application.CommonModule;
import agi.wwyl.common.beans.ResponseUserInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.ui.mine.PersonalCenterActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.enums.CompleteMessageType;

import com.alibaba.fastjson.JSON;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterActivity> {
    public PersonalCenterPresenter(PersonalCenterActivity uiInterface) {
        super(uiInterface);
    }

    public void updateUserInfo(String uid) {
        post("huoling/user/info/query/brief", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Every later read of the parsed bean is null-guarded, so an empty or missing body
                // falls through to the null cases below.
                ResponseUserInfoBean responseUserInfoBean = JSON.parseObject(response.getData(),ResponseUserInfoBean.class);
                UserBean userInfo=responseUserInfoBean != null ? responseUserInfoBean.getUserInfo() : null;
                // The user is stored and shown only when the reply has userInfo; item control is
                // still handled when it does not.
                if (userInfo!=null) {
                    UserManager.insertUser(userInfo);
                    if (getUiInterface() != null) {
                        getUiInterface().onUpdateInfoSuccess(userInfo);
                    }
                }

                ResponseUserInfoBean.ItemControlBean itemControl=responseUserInfoBean != null ? responseUserInfoBean.getItemControl() : null;
                if (getUiInterface() != null) {
                    // Called even with null, so the activity has to cope with a missing item
                    // control.
                    getUiInterface().getItemControlSuccess(itemControl);
                }
                // Writes false when item control is absent, so a reply without it turns the home
                // activity flag off.
                SpUtils.getInstance().put(SpKey.HOME_ACTIVITY_IS_OPEN,itemControl!=null?itemControl.getHomeActivityAvailable():false);
            }


            @Override
            public CompleteMessageType getFailureMessageType() {
                // Failures of this request are shown to the user as a toast.
                return CompleteMessageType.TOAST;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
                if (getUiInterface() != null) {
                    // Runs after both success and failure, so the activity can finish its update
                    // state either way.
                    getUiInterface().onUpdateInfoComplete();
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // No loading dialog is shown for this request.
                return false;
            }
        }, new Param("uid", uid));
    }

    public void logout() {
        CommonModule.Logout();
    }
}
