/*
 * Builds parts of the NIM SDKOptions. It gives the cache directory, picks the status bar
 * notification config, and supplies the push config.
 */
package agi.wwyl.huoling.model.nim;

import agi.wwyl.huoling.model.nim.preference.UserPreferences;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

/**
 * 云信SDK配置项：缓存目录、状态栏通知、第三方推送
 */
public class NimSDKOptionConfig {

    static String getAppCacheDir(Context context) {
        // Delegates to NimManager, so both places use one directory.
        return NimManager.getAppCacheDir(context);
    }

    /**
     * 状态栏通知配置：优先使用用户保存过的配置，否则使用默认配置
     */
    static void initStatusBarNotificationConfig(SDKOptions options) {
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        // Null means the user never saved a config or saved an empty string. The shared default
        // from DemoCache is then used, so later edits to that object affect the options too.
        if (config == null) {
            config = DemoCache.getNotificationConfig();
        }
        options.statusBarNotificationConfig = config;
    }

    /**
     * 未配置厂商推送的appId/appKey，返回空配置，不启用厂商推送
     */
    static MixPushConfig buildMixPushConfig() {
        return new MixPushConfig();
    }
}
