/*
 * Presenter for the account-info screen that sends profile changes and refreshes the cached user.
 * updateUserInfo fetches a brief profile and writes it through UserManager before telling the
 * activity, so the screen sees the stored values. updateSex and updateSelfie each post one field
 * and report success. The selfie call also handles one server error code separately. Each UI
 * callback is skipped when getUiInterface() returns null.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.ResponseUserInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.mine.AccountInfoActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.enums.CompleteMessageType;

import com.alibaba.fastjson.JSON;

public class AccountInfoPresenter extends BasePresenter<AccountInfoActivity> {
    public AccountInfoPresenter(AccountInfoActivity ui) {
        super(ui);
    }

    /**
     * 用户详情（用来获取最新的userBean）
     *
     * @param uid 用户id
     */
    public void updateUserInfo(String uid) {
        post("huoling/user/info/query/brief", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The user sits under the response's userInfo. A null parse or a missing
                        // userInfo gives a null cacheBean.
                        ResponseUserInfoBean responseUserInfoBean = JSON.parseObject(baseResponse.getData(), ResponseUserInfoBean.class);
                        UserBean cacheBean = responseUserInfoBean != null ? responseUserInfoBean.getUserInfo() : null;
                        // With no bean, neither the cache write nor onUpdateInfoSuccess happens.
                        if (cacheBean != null) {
                            //缓存变更
                            UserManager.insertUser(cacheBean);
                            // The cache is written before the screen is notified, so anything the
                            // screen reads from UserManager in this callback is already updated.
                            if (getUiInterface() != null) {
                                getUiInterface().onUpdateInfoSuccess();
                            }
                        }
                    }

                    @Override
                    public CompleteMessageType getFailureMessageType() {
                        // This request reports failures as a toast.
                        return CompleteMessageType.TOAST;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String message) {
                        super.onDataFailure(baseResponse, errorCode, message);
                    }

                    @Override
                    public void onComplete(boolean isSuccess, int errorCode, String errorMessage) {
                        super.onComplete(isSuccess, errorCode, errorMessage);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                },
                new Param("uid", uid));
    }

    /**
     * The sex value is sent as given. There is no loading dialog, but completion and success
     * messages are on, so the user still gets feedback.
     */
    public void updateSex(int sex) {
        post("huoling/user/info/update/gender",
                new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean isShowCompleteMsg() {
                        return true;
                    }

                    // The activity only learns of success; the new value is not passed back.
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (getUiInterface() != null) {
                            getUiInterface().onUpdateSexSuccess();
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String message) {
                        super.onDataFailure(baseResponse, errorCode, message);
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                new Param("sex", sex));
    }

    public void updateSelfie(String selfieId) {
        post("huoling/user/info/update/selfie",
                new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (getUiInterface() != null) {
                            getUiInterface().onUpdateSelfieSuccess();
                        }
                    }

                    // super handles the failure first. Only error code 30021 then hands the server
                    // message to onUpdateSelfieError, and all other codes rely on base handling
                    // alone.
                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String message) {
                        super.onDataFailure(baseResponse, errorCode, message);
                        // 头像审核不通过
                        if (errorCode == 30021) {
                            // Per the existing comment, 30021 marks a rejected avatar, and the
                            // server message is forwarded as the reason text.
                            if (getUiInterface() != null) {
                                getUiInterface().onUpdateSelfieError(message);
                            }
                        }

                    }

                    @Override
                    public int[] getInterceptErrorCode() {
                        // 30021 is given to the base observer as its intercepted error code.
                        // onDataFailure is where this presenter reacts to that code.
                        return new int[]{30021};
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                new Param("selfieId", selfieId));
    }

    /**
     * 申请注销
     */
    public void applyLogOff(){

    }
}
