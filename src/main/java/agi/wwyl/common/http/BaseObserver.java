package agi.wwyl.common.http;

import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.rx.R;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.enums.CompleteMessageType;
import agi.wwyl.rx.interfaces.BaseUiInterface;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.observers.DisposableObserver;

/**
 * Turns a BaseResponse into callbacks: code 200 calls onSuccess, any other code onDataFailure,
 * and a transport error is mapped to a message. onComplete(boolean, int, String) follows on every
 * outcome. Loading dialog and messages go through the BaseUiInterface, which may be null.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private final BaseUiInterface mUiInterface;

    public BaseObserver(BaseUiInterface uiInterface) {
        mUiInterface = uiInterface;
    }

    public abstract void onSuccess(T response);

    @Override
    protected void onStart() {
        if (autoShowLoadingDialog() && mUiInterface != null) {
            mUiInterface.showLoadingDialog(getLoadingMsg(), isLoadingDialogCancelable());
        }
    }

    @Override
    public void onNext(T t) {
        dismissLoading();
        BaseResponse<String> response = (BaseResponse<String>) t;
        int code = response.getCode();
        String msg = response.getMessage();
        if (code == BaseResponse.SUCCESS_CODE) {
            if (shouldShowSuccessMsg() && mUiInterface != null) {
                mUiInterface.showMessage(CompleteMessageType.TOAST, msg);
            }
            onSuccess(t);
            onComplete(true, code, msg);
        } else {
            onDataFailure(response, code, msg);
            onComplete(false, code, msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        int msgRes;
        if (e instanceof SocketTimeoutException && isSocketTimeout()) {
            msgRes = R.string.request_timeout_please_try_again_later;
        } else if (e instanceof SSLException) {
            msgRes = R.string.certificate_verification_failed;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msgRes = R.string.there_is_a_problem_with_network_please_check_the_network_settings;
        } else {
            // A non-2xx status (HttpException) and anything else, e.g. an unparsable body.
            msgRes = R.string.service_too_busy_please_try_again_later;
        }
        String msg = ResourceUtils.getString(msgRes);
        showFailure(msg);
        onComplete(false, -1, msg);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Shows the message unless the code is intercepted; see showFailure for the other conditions.
     */
    protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
        for (int intercepted : getInterceptErrorCode()) {
            if (intercepted == code) {
                return;
            }
        }
        showFailure(msg);
    }

    /**
     * Runs after onSuccess or after a failure, with -1 as the code of a transport error.
     */
    public void onComplete(boolean success, int code, String msg) {
    }

    private void showFailure(String msg) {
        if (isShowCompleteMsg() && !isBackgroundRequest() && mUiInterface != null) {
            mUiInterface.showMessage(getFailureMessageType(), msg);
        }
    }

    private void dismissLoading() {
        if (autoShowLoadingDialog() && mUiInterface != null) {
            mUiInterface.dismissLoadingDialog();
        }
    }

    public boolean autoShowLoadingDialog() {
        return false;
    }

    public String getLoadingMsg() {
        return ResourceUtils.getString(R.string.request_message_default);
    }

    public boolean isLoadingDialogCancelable() {
        return true;
    }

    /**
     * Whether failure messages are shown at all.
     */
    public boolean isShowCompleteMsg() {
        return false;
    }

    public boolean shouldShowSuccessMsg() {
        return false;
    }

    /**
     * A background request never shows a failure message.
     */
    public boolean isBackgroundRequest() {
        return false;
    }

    public CompleteMessageType getFailureMessageType() {
        return CompleteMessageType.TOAST;
    }

    /**
     * Codes whose message the caller handles itself.
     */
    public int[] getInterceptErrorCode() {
        return new int[0];
    }

    /**
     * Called when the request timed out; true gives the timeout message.
     */
    public boolean isSocketTimeout() {
        return true;
    }
}
