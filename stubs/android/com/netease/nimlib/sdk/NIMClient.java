// Stand-in for the NIM IM SDK's NIMClient (not served): the SDK entry point, keeping its state in memory
// (options, saved login, notification switches) and one instance of each service class, for one app process.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static SDKOptions options;
    private static LoginInfo autoLoginInfo;
    private static boolean notificationEnabled = true;
    private static StatusBarNotificationConfig statusBarNotificationConfig;

    /**
     * Takes the settings; a non-null loginInfo is logged in automatically by initSDK.
     */
    public static void config(Context ctx, LoginInfo loginInfo, SDKOptions sdkOptions) {
        if (ctx != context) {
            // another Application is another app process (tests start several in one JVM): its SDK starts afresh
            ImRelay.stop();
            services.clear();
        }
        context = ctx;
        options = sdkOptions;
        autoLoginInfo = loginInfo;
        if (sdkOptions != null) {
            statusBarNotificationConfig = sdkOptions.statusBarNotificationConfig;
        }
    }

    public static void initSDK() {
        if (autoLoginInfo != null) {
            getService(AuthService.class).login(autoLoginInfo);
            autoLoginInfo = null;
        }
    }

    public static void init(Context ctx, LoginInfo loginInfo, SDKOptions sdkOptions) {
        config(ctx, loginInfo, sdkOptions);
        initSDK();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no IM service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return getService(AuthService.class).getStatus();
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }
}
