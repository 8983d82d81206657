// Stand-in for the NIM IM SDK's InvocationFuture (not served): the pending result of a service call. The
// stand-in service completes it; the callback runs on the main thread once both the result and the callback are there.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class InvocationFuture<T> {

    private RequestCallback<T> callback;
    private boolean done;
    private T result;
    private int code = 200;
    private Throwable exception;

    public void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    /** Completes the call successfully. */
    public void success(T value) {
        result = value;
        finish();
    }

    /** Completes the call with an error code from the IM server. */
    public void failure(int errorCode) {
        code = errorCode;
        finish();
    }

    /** Completes the call with an exception. */
    public void exception(Throwable throwable) {
        exception = throwable;
        finish();
    }

    private void finish() {
        done = true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver();
        } else {
            new Handler(Looper.getMainLooper()).post(this::deliver);
        }
    }

    private void deliver() {
        if (!done || callback == null) {
            return;
        }
        RequestCallback<T> cb = callback;
        callback = null;
        if (exception != null) {
            cb.onException(exception);
        } else if (code != 200) {
            cb.onFailed(code);
        } else {
            cb.onSuccess(result);
        }
    }
}
