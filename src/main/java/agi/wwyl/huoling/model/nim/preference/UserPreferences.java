/*
 * Stores the user's notification settings in the nim_preferences file. The new-message toggle is a
 * boolean, and the status bar notification config is kept as a fastjson string, written by
 * setStatusConfig and read back by getStatusConfig.
 */
package agi.wwyl.huoling.model.nim.preference;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 用户的消息提醒设置：新消息通知开关和状态栏通知配置
 */
public class UserPreferences {
    private static final String KEY_SB_NOTIFY_TOGGLE = "sb_notify_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";

    /**
     * 新消息通知开关，默认打开
     */
    public static boolean getNotificationToggle() {
        // Stays true until something writes false under this key.
        return Preferences.getSharedPreferences().getBoolean(KEY_SB_NOTIFY_TOGGLE, true);
    }

    /**
     * @return 保存过的配置，未保存过时为null
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = Preferences.getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // An absent or empty string gives null, which NimSDKOptionConfig treats as "use the
        // default config".
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // fastjson builds a new object on each call, so changes to the result are not stored until
        // setStatusConfig is called with it.
        return JSON.parseObject(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // The whole config is serialised with fastjson and replaces any earlier string; apply
        // writes it in the background.
        Preferences.getSharedPreferences().edit()
                .putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, JSON.toJSONString(config)).apply();
    }
}
