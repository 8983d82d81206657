/*
 * Supplies the appid, key and secret values; getParam returns them in a LinkedHashMap that
 * iterates in insertion order: appid, key, secret.
 */
package agi.wwyl.asr_module.baiduASR.wakeup;

import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUtil {
    public static Map<String, Object> getParam() {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("appid", getAppId());
        result.put("key", getAk());
        result.put("secret", getSk());

        return result;
    }

    public static String getAppId() {
        return "YOUR_APP_ID";
    }

    public static String getAk() {
        return "YOUR_API_KEY";
    }

    public static String getSk() {
        return "YOUR_SECRET_KEY";
    }
}
