/*
 * Holds the Application and a debug flag in static fields for the login module; they stay null and
 * false until init is called.
 */
package agi.wwyl.login_module.config;

import android.app.Application;

public class LoginModule {
    private static boolean debug;
    private static Application application;


    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void init(Application context, boolean isDebug) {
        application = context;
        debug = isDebug;
    }

}
