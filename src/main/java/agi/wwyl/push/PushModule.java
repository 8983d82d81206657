/*
 * Stores the application and debug flag for the push module. In the main process it also registers
 * a NetEase NIM mixed-push handler, and when a notification is clicked that handler opens the
 * splash screen with the session data. init must run first, because initNIMPush and getApplication
 * read the Application that it stores. On HONOR devices with no EMUI version property, the Huawei
 * ActivityMgr is skipped, and getBuildVersion reads that property by reflection.
 */
package agi.wwyl.push;

import agi.wwyl.common.utils.ActivitySkipUtil;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.support.common.ActivityMgr;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class PushModule {
    /**
     * This is set only by init and stays null before that.
     */
    private static Application application;
    private static boolean debug;

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void init(Application _application, boolean isDebug) {
        application = _application;
        debug = isDebug;

        initNIMPush();
    }

    private static void initNIMPush() {
        // 仅在主进程注册推送
        if (NIMUtil.isMainProcess(application)) {
            // HONOR新设备不绑定ActivityMgr
            if (!isHonorNewDevice()) {
                // This runs for non-HONOR devices and for HONOR devices that report a non-empty
                // EMUI version.
                ActivityMgr.INST.init(application);
            }

            NIMPushClient.registerMixPushMessageHandler(new MixPushMessageHandler() {
                @Override
                public boolean cleanMixPushNotifications(int pushType) {
                    return false;
                }

                @Override
                public boolean onNotificationClicked(Context context, final Map<String, String> data) {
                    // 点击推送通知后跳转启动页，携带会话信息
                    String sessionId = data.get("sessionId");
                    // Either key may be missing from the payload, and Map.get then gives null.
                    String sessionType = data.get("sessionType");

                    ActivitySkipUtil.createPostcard("/launch/splash_activity")
                            .withString("sessionId",sessionId)
                            .withString("sessionType",sessionType)
                            .navigation(context);
                    return true;
                }
            });
        }
    }

    private static boolean isHonorNewDevice(){
        // Example: MANUFACTURER "honor" with an empty EMUI property gives true, and any non-empty
        // value gives false.
        return isHonorDevice() && !isHonorOldDevice();
    }

    private static boolean isHonorDevice() {
        /**
         * HONOR设备的manufacturer是HONOR
         */
        return Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }

    private static boolean isHonorOldDevice() {
        /**
         * 通过ro.build.version.emui判断是否为老设备
         */
        String version = getBuildVersion("ro.build.version.emui");
        // An empty value also covers a failed reflection call, because getBuildVersion then
        // returns "".
        return isHonorDevice() && !TextUtils.isEmpty(version);
    }

    public static String getBuildVersion(String key) {
        // The value stays "" if any exception is thrown, so a failure looks the same as an unset
        // property.
        String ret = "";
        try {
            Class<?> buildClass = Class.forName("android.os.SystemProperties");
            Method method = buildClass.getDeclaredMethod("get", String.class);
            // SystemProperties.get is static, so invoke ignores the buildClass receiver.
            ret = (String) method.invoke(buildClass, key);
        } catch (ClassNotFoundException e1) {
            Log.e("HONOR","getBuildVersion ClassNotFoundException" + e1.getMessage());
        } catch (NoSuchMethodException e2) {
            Log.e("HONOR","getBuildVersion NoSuchMethodException" + e2.getMessage());
        } catch (IllegalAccessException e3) {
            Log.e("HONOR","getBuildVersion IllegalAccessException" + e3.getMessage());
        } catch (InvocationTargetException e4) {
            Log.e("HONOR","getBuildVersion InvocationTargetException" + e4.getMessage());
        } catch (Exception e5) {
            Log.e("HONOR","getBuildVersion Exception" + e5.getMessage());
        }
        Log.i("HONOR","getBuildVersion: " + ret);
        return ret;
    }
}
