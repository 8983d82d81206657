/*
 * Callbacks for wake-up events: a matched word with its result, a stop, an error with its code and
 * message, and audio byte ranges.
 */
package agi.wwyl.asr_module.baiduASR.wakeup.listener;

import agi.wwyl.asr_module.baiduASR.wakeup.WakeUpResult;

public interface IWakeupListener {
    public void onSuccess(String word, WakeUpResult result);//识别成功

    public void onStop();//识别结束

    public void onError(int errorCode, String errorMessge, WakeUpResult result);

    public void onASrAudio(byte[] data, int offset, int length);
}
