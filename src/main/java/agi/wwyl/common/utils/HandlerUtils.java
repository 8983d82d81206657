/*
 * Keeps one lazily created Handler bound to the main looper, for posting work onto the UI thread.
 */
package agi.wwyl.common.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {
    private static Handler uiHandler;

    /**
     * A handler on the main thread.
     */
    public static synchronized Handler getUIHandler() {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }
}
