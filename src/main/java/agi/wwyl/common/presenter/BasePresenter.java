/*
 * Base for presenters that send HTTP requests through HttpUtils on behalf of a UI. Every request
 * helper passes its Disposable through addTask into one CompositeDisposable, so unSubscribeTasks
 * can cancel whatever is still running. detach separately drops the UI reference. The upload and
 * detection helpers wrap a BaseObserver built with the current UI. They pass the parsed data to
 * the listener on success, and pass the message to onFail when onComplete reports failure.
 */
package agi.wwyl.common.presenter;

import agi.wwyl.common.application.CommonModule;
import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.http.HttpUtils;
import agi.wwyl.common.interfaces.DetectPlateNumberFromImageListener;
import agi.wwyl.common.interfaces.DetectQrFromImageListener;
import agi.wwyl.common.interfaces.UploadFileListener;
import agi.wwyl.rx.HostType;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.interfaces.BaseUiInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the UI until detach and tracks every request it starts, so unSubscribeTasks can drop them.
 */
public class BasePresenter<T extends BaseUiInterface> {
    private T mUiInterface;
    /**
     * Collects the Disposable of every request started by this presenter.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter(T uiInterface) {
        mUiInterface = uiInterface;
    }

    /**
     * Null after detach, so callbacks arriving late must check it.
     */
    public T getUiInterface() {
        return mUiInterface;
    }

    /**
     * Short form that sends the request to HostType.BASE_USER_URL.
     */
    protected Disposable post(String path, BaseObserver observer, Param... params) {
        return post(path, observer, HostType.BASE_USER_URL, params);
    }

    protected Disposable post(String path, BaseObserver observer, int hostType, Param... params) {
        return addTask(HttpUtils.post(path, observer, hostType, params));
    }

    protected Disposable get(String path, BaseObserver observer, Param... params) {
        return get(path, observer, HostType.BASE_USER_URL, params);
    }

    protected Disposable get(String path, BaseObserver observer, int hostType, Param... params) {
        return addTask(HttpUtils.get(path, observer, hostType, params));
    }

    /**
     * Returns the same Disposable, so a caller can still cancel that one request on its own.
     */
    private Disposable addTask(Disposable disposable) {
        mCompositeDisposable.add(disposable);
        return disposable;
    }

    /**
     * Uploads a file; the listener gets the raw data JSON of the response, or the failure message.
     */
    public void commonUploadFile(int businessCode, int fileType, File file, UploadFileListener listener) {
        // The observer is built with the UI as it is at call time, which is null once detach has
        // run.
        addTask(HttpUtils.uploadFileCommon(fileType, businessCode, new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                listener.onSuccess(response.getData());
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                // super.onComplete runs first, so BaseObserver's completion handling happens
                // before the listener hears of a failure.
                super.onComplete(success, code, msg);
                if (!success) {
                    listener.onFail(msg);
                }
            }
        }, file));
    }

    /**
     * Hands the cropped QR image URL and the record id of the recognised code to the listener.
     */
    public void detectQrFromImage(File file, DetectQrFromImageListener listener) {
        addTask(HttpUtils.detectQrFromImage(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data string is parsed as a JSON object; if the croppedQrUrl or recordId
                // field is absent, getString gives null for it.
                JSONObject data = JSON.parseObject(response.getData());
                listener.onSuccess(data.getString("croppedQrUrl"), data.getString("recordId"));
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
                if (!success) {
                    listener.onFail(msg);
                }
            }
        }, file));
    }

    public void detectPlateNumberFromImage(File file, DetectPlateNumberFromImageListener listener) {
        addTask(HttpUtils.detectPlateNumberFromImage(new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data is parsed into a CarParkPlateNumber, and the original file goes back
                // with it so the caller can match the result to its image.
                listener.onSuccess(JSON.parseObject(response.getData(), CarParkListResponse.CarParkPlateNumber.class), file);
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
                if (!success) {
                    listener.onFail(msg);
                }
            }
        }, file));
    }

    /**
     * Ends the session as a kick: the user is sent back to login.
     */
    public void forceLogout() {
        CommonModule.Logout(CommonModule.LogoutType.Kick);
    }

    public void unSubscribeTasks() {
        // clear disposes every tracked request but leaves the container usable, so the presenter
        // can still start requests afterwards.
        mCompositeDisposable.clear();
    }

    public void detach() {
        // Drops only the UI reference; requests still running keep going until unSubscribeTasks is
        // called.
        mUiInterface = null;
    }
}
