package agi.wwyl.asr_module.baiduASR.wakeup.listener;

public interface IStatus {

    /**
     * Listeners compare against these codes, so each value must stay distinct. The wakeup codes
     * sit in the 7000s, apart from the small engine states.
     */
    int STATUS_WAKEUP_SUCCESS = 7001; // 唤醒词识别成功
    int STATUS_WAKEUP_EXIT = 7003; // 唤醒词唤醒后未检测到人声，退出唤醒
    int WHAT_MESSAGE_STATUS = 0x2329; // handler消息
    int STATUS_NONE = 2; // 录音线程closed
    int STATUS_READY = 3; //引擎空闲，等待开始录音
    int STATUS_SPEAKING = 4; // 识别过程中
    int STATUS_RECOGNITION = 5; //识别状态
    int STATUS_STOPPED = 10; //引擎停止录音， 表示录音线程已经stop
    int STATUS_FINISHED = 6; //识别结束
    int STATUS_LONG_SPEECH_FINISHED = 7; // 长语音识别结束
    int STATUS_WAITING_READY = 8001;
}
