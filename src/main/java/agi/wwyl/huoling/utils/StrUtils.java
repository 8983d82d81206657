/*
 * Wraps TextUtils.isEmpty and negates it, so both null and zero-length text count as empty.
 */
package agi.wwyl.huoling.utils;

import android.text.TextUtils;

/**
 * String checks.
 */
public final class StrUtils {
    private StrUtils() {
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !TextUtils.isEmpty(s);
    }
}
