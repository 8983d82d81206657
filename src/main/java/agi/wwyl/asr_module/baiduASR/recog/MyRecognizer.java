/*
 * Wraps the speech engine's event manager created under "asr". start, stop and cancel send
 * commands to it, with start's parameter map serialised to JSON by fastjson and stop and cancel
 * sending an empty JSON object. One listener is registered in the constructor and routes callback
 * events by name to the IRecogListener. Only partial-result and finish events are parsed into a
 * RecogResult; the other events reach the listener with no data.
 */
package agi.wwyl.asr_module.baiduASR.recog;

import agi.wwyl.asr_module.baiduASR.recog.listener.IRecogListener;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;

import java.util.Map;

/**
 * 语音识别：把命令交给 SDK 的 "asr" 事件管理器，把它的回调事件转给 IRecogListener。
 * After release no more events arrive; recognising again needs a new instance.
 */
public class MyRecognizer {
    private final EventManager asr;
    /**
     * Kept in a field so release can unregister the same object that the constructor registered.
     */
    private final EventListener eventListener;

    public MyRecognizer(Context context, IRecogListener recogListener) {
        asr = EventManagerFactory.create(context, "asr");
        // The lambda drops the audio data, offset and length arguments and uses only the event
        // name and its JSON params.
        eventListener = (name, params, data, offset, length) -> onEvent(recogListener, name, params);
        asr.registerListener(eventListener);
    }

    public void start(Map<String, Object> params) {
        asr.send(SpeechConstant.ASR_START, JSON.toJSONString(params), null, 0, 0);
    }

    //停止录音，之后给出最终结果
    public void stop() {
        asr.send(SpeechConstant.ASR_STOP, "{}", null, 0, 0);
    }

    //取消本次识别，不再给出结果
    public void cancel() {
        asr.send(SpeechConstant.ASR_CANCEL, "{}", null, 0, 0);
    }

    public void release() {
        // Cancel is sent before unregistering, so the running session ends without a final result.
        cancel();
        asr.unregisterListener(eventListener);
    }

    private static void onEvent(IRecogListener listener, String name, String params) {
        RecogResult result;
        // Event names with no case here are ignored.
        switch (name) {
            case SpeechConstant.CALLBACK_EVENT_ASR_READY:
                listener.onAsrReady();
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_BEGIN:
                listener.onAsrBegin();
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_END:
                listener.onAsrEnd();
                break;
            // The partial callback carries both interim and final results, and result_type decides
            // which. Any other type, or params that parse to no type, produces no call.
            case SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL:
                result = RecogResult.parseJson(params);
                if (result.isFinalResult()) {
                    listener.onAsrFinalResult(result.getResultsRecognition(), result);
                } else if (result.isPartialResult()) {
                    listener.onAsrPartialResult(result.getResultsRecognition(), result);
                }
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_FINISH:
                // Finish is split on the parsed "error" field. For example, error 0 goes to
                // onAsrFinish, and any non-zero value goes to onAsrFinishError with its sub-error
                // and description.
                result = RecogResult.parseJson(params);
                if (result.hasError()) {
                    listener.onAsrFinishError(result.getError(), result.getSubError(), result.getDesc(), result);
                } else {
                    listener.onAsrFinish(result);
                }
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_LONG_SPEECH:
                listener.onAsrLongFinish();
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_EXIT:
                listener.onAsrExit();
                break;
        }
    }
}
