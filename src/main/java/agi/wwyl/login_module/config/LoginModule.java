package agi.wwyl.login_module.config;

import android.app.Application;

public class LoginModule {
    private static boolean debug;
    private static Application mContent;


    public static Application getApplication() {
        return mContent;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Call before getApplication or isDebug. Until then they return null and false.
     */
    public static void init(Application context, boolean isDebug) {
        mContent = context;
        debug = isDebug;
    }

}
