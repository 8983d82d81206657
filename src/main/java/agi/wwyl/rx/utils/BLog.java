package agi.wwyl.rx.utils;

import android.util.Log;

/**
 * Request logging of the network layer. Nothing is logged while rootLogOn is false.
 */
public class BLog {
    private static final String TAG = "BLog";
    /**
     * When true, the interceptors also buffer each response body to log it.
     */
    public static boolean rootLogOn = false;

    public static void i(String msg) {
        if (rootLogOn) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (rootLogOn) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
