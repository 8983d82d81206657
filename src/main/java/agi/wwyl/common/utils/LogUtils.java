/*
 * Thin wrapper over android.util.Log for debug and error messages, with a default tag when the
 * caller gives none.
 */
package agi.wwyl.common.utils;

import agi.wwyl.common.application.CommonModule;

import android.util.Log;

/**
 * Logs only when CommonModule is in debug.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (CommonModule.isDebug()) {
            // String.valueOf turns a null message into the text "null" before it is logged.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (CommonModule.isDebug()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
