package agi.wwyl.common.application;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.eventbus.LogoutEvent;
import agi.wwyl.common.utils.AppUtils;
import agi.wwyl.rx.RetrofitManager;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;

/**
 * Common module: application context, debug flag, and the logout flow.
 */
public class CommonModule {
    private static Application application;
    private static boolean debug;
    private static ImInterface imInterface;

    public enum LogoutType {
        Normal, Kick
    }

    /**
     * Lets the IM layer log out without this module depending on it.
     */
    public interface ImInterface {
        void logout();
    }

    /**
     * Call after RRModule.init: setting the version header values loads RetrofitManager.
     */
    public static void init(Application app, boolean isDebug) {
        application = app;
        debug = isDebug;
        RetrofitManager.appVersionCode = AppUtils.getVersionCode(app);
        RetrofitManager.appVersionName = AppUtils.getVersionName(app);
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setImInterface(ImInterface im) {
        imInterface = im;
    }

    public static void Logout() {
        Logout(LogoutType.Normal);
    }

    /**
     * Clears the stored session, logs out of IM, and posts a LogoutEvent, on which the main screen
     * goes back to login and the other screens close.
     */
    public static void Logout(LogoutType type) {
        UserManager.deleteUser();
        if (imInterface != null) {
            imInterface.logout();
        }
        EventBus.getDefault().post(new LogoutEvent(type));
    }
}
