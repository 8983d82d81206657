/*
 * Resolves strings and colors against the application context, so callers need no Activity or
 * View; results follow the application's configuration and theme.
 */
package agi.wwyl.common.utils;

import agi.wwyl.common.application.CommonModule;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups through the application context.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return CommonModule.getApplication().getString(resId);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(CommonModule.getApplication(), colorRes);
    }
}
