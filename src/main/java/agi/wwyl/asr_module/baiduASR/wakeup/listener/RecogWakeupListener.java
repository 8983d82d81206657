/*
 * Implements IWakeupListener for use with MyWakeup, which calls these methods from the engine's
 * event callback. The handler owner therefore receives just the wake word, without parsing any
 * JSON.
 */
package agi.wwyl.asr_module.baiduASR.wakeup.listener;

import agi.wwyl.asr_module.baiduASR.wakeup.WakeUpResult;

import android.os.Handler;
import android.util.Log;

/**
 * On success the handler gets what = IStatus.STATUS_WAKEUP_SUCCESS with the word heard as obj; the other events are
 * only logged.
 */
public class RecogWakeupListener implements IWakeupListener {
    private static final String TAG = "RecogWakeupListener";
    private final Handler handler;

    public RecogWakeupListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String word, WakeUpResult result) {
        // The word is null when the success JSON has no "word" key, because WakeUpResult leaves it
        // unset.
        handler.sendMessage(handler.obtainMessage(IStatus.STATUS_WAKEUP_SUCCESS, word));
    }

    @Override
    public void onStop() {
        Log.i(TAG, "唤醒词识别结束");
    }

    @Override
    public void onError(int errorCode, String errorMessge, WakeUpResult result) {
        Log.e(TAG, "唤醒错误：" + errorCode + "，" + errorMessge);
    }

    @Override
    public void onASrAudio(byte[] data, int offset, int length) {
    }
}
