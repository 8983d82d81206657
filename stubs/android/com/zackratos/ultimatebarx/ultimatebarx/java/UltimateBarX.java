// Stand-in for the UltimateBarX library's Java entry point (not served): sets an activity's status bar.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;

public final class UltimateBarX {
    private final FragmentActivity mActivity;
    private boolean mFitWindow = true;
    private boolean mLight;
    private int mLvlColor = Color.TRANSPARENT;

    private UltimateBarX(FragmentActivity activity) {
        mActivity = activity;
    }

    public static UltimateBarX statusBarOnly(FragmentActivity activity) {
        return new UltimateBarX(activity);
    }

    /** false lets the content draw under the status bar. */
    public UltimateBarX fitWindow(boolean fitWindow) {
        mFitWindow = fitWindow;
        return this;
    }

    /** true asks for dark status bar icons on a light background. */
    public UltimateBarX light(boolean light) {
        mLight = light;
        return this;
    }

    /** The bar colour used with light on systems that cannot draw dark icons (before Android 6). */
    public UltimateBarX lvlColor(int color) {
        mLvlColor = color;
        return this;
    }

    public void apply() {
        Window window = mActivity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, mFitWindow);
        window.setStatusBarColor(mLight && Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? mLvlColor : Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(mLight);
    }
}
