/*
 * Holds public string constants for two speech platforms: an app id, secret id and secret key for
 * one, and an app id for the other.
 */
package agi.wwyl.asr_module;

public class Config {
    /**
     * 腾讯语音
     */
    public static final String TENCENT_APPID = "YOUR_TENCENT_APPID";
    public static final String TENCENT_SECRETID = "YOUR_TENCENT_SECRETID";
    public static final String TENCENT_SECRETKEY = "YOUR_TENCENT_SECRETKEY";

    /**
     * 讯飞语音
     */
    public static final String KEDA_APPID = "YOUR_KEDA_APPID";

}
