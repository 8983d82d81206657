/*
 * Backs the about-us screen with two server calls. The first checks for the latest version and
 * opens an upgrade dialog when a result comes back. The second unregisters the account and logs
 * the user out locally once the server confirms.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.application.CommonModule;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.ResponseWakeUpBean;
import agi.wwyl.huoling.ui.mine.AboutUsActivity;
import agi.wwyl.rx.beans.BaseResponse;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class AboutUsPresenter extends BasePresenter<AboutUsActivity> {
    public AboutUsPresenter(AboutUsActivity ui) {
        super(ui);
    }

    /**
     * @desc: 检查新版本版本
     */
    public void checkVersion() {
        get("huoling/system/version/latest", new BaseObserver<BaseResponse<String>>(this.getUiInterface()) {
            // Both the completion message and the loading dialog are turned off, so the version
            // check runs silently. Only a usable result becomes visible, as the dialog.
            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                if (TextUtils.isEmpty(baseResponse.getData())) {
                    return;
                }
                // A parse that yields null, such as the data "null", shows no dialog.
                ResponseWakeUpBean wakeUpBean = JSON.parseObject(baseResponse.getData(), ResponseWakeUpBean.class);
                if (wakeUpBean != null) {
                    getUiInterface().showVersionUpgradeDialog(wakeUpBean);
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String message) {
                super.onDataFailure(baseResponse, errorCode, message);
            }
        });
    }

    public void unregister(){
        // Uses the observer's default message and dialog settings, unlike checkVersion.
        post("huoling/user/manage/unregister", new BaseObserver<BaseResponse<String>>(this.getUiInterface()) {

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // Local logout happens only after the server reports success. On failure, the
                // session stays and only the base failure handling runs.
                CommonModule.Logout();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String message) {
                super.onDataFailure(baseResponse, errorCode, message);
            }
        });
    }
}
