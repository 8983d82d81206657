/*
 * Converts dp to pixels and reads the screen width, using the application context when none is
 * given.
 */
package agi.wwyl.common.utils;

import agi.wwyl.common.application.CommonModule;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(float dp) {
        return dp2px(CommonModule.getApplication(), dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth() {
        return CommonModule.getApplication().getResources().getDisplayMetrics().widthPixels;
    }
}
