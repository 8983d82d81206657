/*
 * WebView for H5 pages with JavaScript and DOM storage on; wide viewport plus overview mode lay
 * each page out at its own viewport width and then zoom out to fit the screen width.
 */
package agi.wwyl.common.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * H5 页面容器：开启 JS、DOM storage，页面按屏幕宽度自适应。
 */
public class CustomWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
