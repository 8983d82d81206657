package agi.wwyl.asr_module.baiduASR.recog.listener;

import agi.wwyl.asr_module.baiduASR.recog.RecogResult;

/**
 * The recogniser's events, in the order a session gives them: ready, begin, partial results, end, final result,
 * finish (or finish with an error), long-speech finish, exit.
 */
public interface IRecogListener {
    void onAsrReady();//引擎就绪，可以开始说话

    void onAsrBegin();//检测到用户说话

    void onAsrEnd();//检测到用户说话结束

    void onAsrPartialResult(String[] results, RecogResult recogResult);//临时识别结果

    void onAsrFinalResult(String[] results, RecogResult recogResult);//一句话的最终识别结果

    void onAsrFinish(RecogResult recogResult);//识别一段话结束

    void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult);

    void onAsrLongFinish();//长语音识别结束

    void onAsrExit();//引擎空闲
}
