/*
 * Fetches the brief user profile for a uid and sends the result three ways. The parsed user is
 * stored through UserManager and handed to MainPersonalCenterFragment. The item-control section is
 * passed to the fragment on every success, even when it is null. The home-activity flag from that
 * section is saved to shared preferences. The observer turns off its automatic loading dialog,
 * asks for failures to be shown as a toast, and tells the fragment when the call completes. logout
 * only delegates to CommonModule.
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
import agi.wwyl.huoling.ui.home.MainPersonalCenterFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.enums.CompleteMessageType;

import com.alibaba.fastjson.JSON;

public class MainPersonalCenterPresenter extends BasePresenter<MainPersonalCenterFragment> {
    public MainPersonalCenterPresenter(MainPersonalCenterFragment uiInterface) {
        super(uiInterface);
    }

    public void updateUserInfo(String uid) {
        post("huoling/user/info/query/brief", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data field carries a JSON string, and fastjson returns null for null or
                // empty text, which is why every later read checks responseBean first.
                ResponseUserInfoBean responseBean = JSON.parseObject(response.getData(), ResponseUserInfoBean.class);
                UserBean userBean = responseBean != null ? responseBean.getUserInfo() : null;
                // The user is persisted first and then handed to the fragment; a response without
                // a user does neither.
                if (userBean != null) {
                    UserManager.insertUser(userBean);
                    if (MainPersonalCenterPresenter.this.getUiInterface() != null) {
                        MainPersonalCenterPresenter.this.getUiInterface().onUpdateInfoSuccess(userBean);
                    }
                }

                ResponseUserInfoBean.ItemControlBean controlBean = responseBean != null ? responseBean.getItemControl() : null;
                // Called even when controlBean is null, so the fragment must cope with a missing
                // item-control section.
                if (MainPersonalCenterPresenter.this.getUiInterface() != null) {
                    MainPersonalCenterPresenter.this.getUiInterface().getItemControlSuccess(controlBean);
                }

                // A missing control section stores false. For example, a response without
                // itemControl switches the home-activity flag off rather than keeping the old
                // value.
                SpUtils.getInstance().put(SpKey.HOME_ACTIVITY_IS_OPEN, controlBean != null ? controlBean.getHomeActivityAvailable():false);
            }

            @Override
            public CompleteMessageType getFailureMessageType() {
                return CompleteMessageType.TOAST;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onComplete(boolean result, int errCode, String errMsg) {
                // The fragment is told only after the base completion handling has run.
                super.onComplete(result, errCode, errMsg);
                if (MainPersonalCenterPresenter.this.getUiInterface() != null) {
                    MainPersonalCenterPresenter.this.getUiInterface().onUpdateInfoComplete();
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("uid", uid));
    }

    public void logout() {
        CommonModule.Logout();
    }
}
