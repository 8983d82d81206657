/*
 * Wraps the speech engine's event manager created under "wp". start sends the parameter map
 * serialised by fastjson, and stop sends an empty JSON object. One method reference is registered
 * in the constructor. onEvent reads the listener field on every event, so setEventListener
 * redirects events without registering again. release stops recognition first and then unregisters
 * that same reference.
 */
package agi.wwyl.asr_module.baiduASR.wakeup;

import agi.wwyl.asr_module.baiduASR.wakeup.listener.IWakeupListener;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;

import java.util.Map;

/**
 * 语音唤醒：把命令交给 SDK 的 "wp" 事件管理器，把它的回调事件转给 IWakeupListener。
 */
public class MyWakeup {
    private final EventManager wp;
    /**
     * A single reference is stored because each evaluation of this::onEvent creates a new object,
     * which would not match the one given to registerListener.
     */
    private final EventListener eventListener = this::onEvent;
    private IWakeupListener listener;

    public MyWakeup(Context context, IWakeupListener listener) {
        this.listener = listener;
        wp = EventManagerFactory.create(context, "wp");
        wp.registerListener(eventListener);
    }

    /**
     * Later events go to this listener instead of the one given to the constructor.
     */
    public void setEventListener(IWakeupListener listener) {
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        wp.send(SpeechConstant.WAKEUP_START, JSON.toJSONString(params), null, 0, 0);
    }

    public void stop() {
        wp.send(SpeechConstant.WAKEUP_STOP, "{}", null, 0, 0);
    }

    public void release() {
        stop();
        wp.unregisterListener(eventListener);
    }

    private void onEvent(String name, String params, byte[] data, int offset, int length) {
        WakeUpResult result;
        switch (name) {
            // Success and error events share one path, and the parsed errorCode decides the
            // callback, not the event name. For example, errorCode 0 calls onSuccess with the
            // word, and any other value calls onError.
            case SpeechConstant.CALLBACK_EVENT_WAKEUP_SUCCESS:
            case SpeechConstant.CALLBACK_EVENT_WAKEUP_ERROR:
                result = WakeUpResult.parseJson(params);
                if (result.hasError()) {
                    listener.onError(result.getErrorCode(), result.getDesc(), result);
                } else {
                    listener.onSuccess(result.getWord(), result);
                }
                break;
            case SpeechConstant.CALLBACK_EVENT_WAKEUP_STOPED:
                listener.onStop();
                break;
        }
    }
}
