/*
 * Sends the chosen sex as a POST parameter named sex and, on success, calls onSetSuccess on
 * SexSelectionFragment, but only if the presenter still has a UI.
 */
package agi.wwyl.login_module.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.login_module.ui.SexSelectionFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

/**
 * 选择性别的Presenter
 */
public class SexSelectionPresenter extends BasePresenter<SexSelectionFragment> {
    public SexSelectionPresenter(SexSelectionFragment fragment) {
        super(fragment);
    }

    /**
     * The int is sent exactly as given; no range check is made here.
     */
    public void setSex(int sex) {
        post("huoling/user/info/update/gender", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                if (getUiInterface() != null)  //设置性别
                    getUiInterface().onSetSuccess();
            }

            // These overrides turn off the automatic loading dialog and turn on the observer's
            // success and completion messages, leaving how they are shown to BaseObserver.
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> body, int errorType, String errorMsg) {
                super.onDataFailure(body, errorType, errorMsg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }


        }, new Param("sex", sex));
    }

}
