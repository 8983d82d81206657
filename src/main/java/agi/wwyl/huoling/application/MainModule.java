/*
 * Holds the Application and a debug flag in static fields set by init, which then starts the NIM
 * client; the getters return null and false until init has run.
 */
package agi.wwyl.huoling.application;

import agi.wwyl.huoling.model.nim.NimManager;

import android.app.Application;

/**
 * 主application
 */
public class MainModule {
    private static Application application;
    private static boolean debug;

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void init(Application app,boolean isDebug) {
        application = app;
        debug = isDebug;
        NimManager.getInstance().initClient();
    }

}
