/*
 * Each IRecogListener callback becomes one message on the given handler, so the handler's looper
 * decides which thread handles them. Several events share a status code. Begin and partial results
 * both use STATUS_SPEAKING, while final result, finish and finish error all use STATUS_FINISHED,
 * so a receiver must tell them apart by the obj text.
 */
package agi.wwyl.asr_module.baiduASR.recog.listener;

import agi.wwyl.asr_module.baiduASR.recog.RecogResult;
import agi.wwyl.asr_module.baiduASR.wakeup.listener.IStatus;

import android.os.Handler;

/**
 * Turns each recogniser event into a handler message: what is the engine status (IStatus) and obj a non-null
 * description. Messages with a result carry the SDK's JSON after the marker "原始json：", with nothing after it.
 */
public class MessageStatusRecogListener implements IRecogListener {
    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAsrReady() {
        send(IStatus.STATUS_READY, "引擎就绪，可以开始说话");
    }

    @Override
    public void onAsrBegin() {
        send(IStatus.STATUS_SPEAKING, "检测到用户说话");
    }

    @Override
    public void onAsrEnd() {
        send(IStatus.STATUS_RECOGNITION, "检测到用户说话结束");
    }

    @Override
    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
        send(IStatus.STATUS_SPEAKING, "临时识别结果，原始json：" + recogResult.getOrigalJson());
    }

    @Override
    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
        send(IStatus.STATUS_FINISHED, "最终识别结果，原始json：" + recogResult.getOrigalJson());
    }

    @Override
    public void onAsrFinish(RecogResult recogResult) {
        send(IStatus.STATUS_FINISHED, "识别一段话结束");
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult) {
        // The codes are joined as text, and a null description shows as "null" through string
        // concatenation.
        send(IStatus.STATUS_FINISHED, "识别错误，错误码：" + errorCode + "，" + subErrorCode + "，" + descMessage);
    }

    @Override
    public void onAsrLongFinish() {
        send(IStatus.STATUS_LONG_SPEECH_FINISHED, "长语音识别结束");
    }

    @Override
    public void onAsrExit() {
        send(IStatus.STATUS_NONE, "识别引擎结束并空闲中");
    }

    private void send(int what, String text) {
        // obtainMessage takes a Message from the pool with what and obj set, and sendMessage
        // queues it at the end of the handler's queue.
        handler.sendMessage(handler.obtainMessage(what, text));
    }
}
