/*
 * Writes error messages under one fixed tag, and only when CommonModule is in debug mode and the
 * message is non-empty.
 */
package agi.wwyl.push;

import agi.wwyl.common.application.CommonModule;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    private static final String TAG = "Push_Module_TAG";

    public static void e(final String _msg) {
        if (!CommonModule.isDebug()) {
            return;
        }

        if (TextUtils.isEmpty(_msg)) {
            return;
        }
        Log.e(TAG, _msg);
    }
}
