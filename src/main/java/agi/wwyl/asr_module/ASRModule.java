package agi.wwyl.asr_module;

import android.app.Application;

/**
 * 语音识别
 */
public class ASRModule {

    /**
     * 初始化科大讯飞
     */
    @Deprecated
    public static void initXf(Application application, boolean isDebug) {
    }

}
