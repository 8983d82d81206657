/*
 * Holds process-wide static state for the NIM client: the application context, the current account
 * and a lazily built default notification config. setContext must run before anything calls
 * getContext, which Preferences relies on for every read and write.
 */
package agi.wwyl.huoling.model.nim;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 云信运行期缓存：应用上下文、当前登录账号、状态栏通知配置
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static void setContext(Context context) {
        // Keeps only the application context, so a passed Activity is not held for the life of the
        // process. A null argument throws a NullPointerException.
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * 默认的状态栏通知配置，首次取用时创建
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        // The config is created on the first call and the same instance is returned afterwards, so
        // changes made to it last for the process.
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
        }
        return notificationConfig;
    }

    /**
     * 注销时清空账号
     */
    public static void clear() {
        // Only the account is reset; the context and the notification config stay.
        account = null;
    }
}
