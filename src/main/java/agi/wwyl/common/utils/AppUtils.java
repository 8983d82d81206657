/*
 * Reads this app's version from the package manager and the class name of the top activity of the
 * running task. Each lookup falls back to 0 or an empty string instead of throwing.
 */
package agi.wwyl.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppUtils {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Looks up this app's own package; a NameNotFoundException becomes null, which the version
     * getters turn into 0 and "".
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Full class name of the activity on top of this app's task, or "" when there is none.
     */
    public static String getCurrentActivityName(Context context) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task returns only the most recent one, whose topActivity is read below.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // A null list, an empty list or a missing top activity all map to "".
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }
}
