/*
 * Dialog base whose onCreate runs a fixed order: drop the title bar, inflate the subclass layout
 * through DataBinding, set it as content, size and place the window, apply isCancelable, then call
 * initViews and addListener. Subclasses change width, gravity, animation and cancelability by
 * overriding the hooks, which onCreate reads once.
 */
package agi.wwyl.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog基类：布局由 DataBinding 加载，mBinding 在 onCreate（第一次 show）之后才存在。
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    protected B mBinding;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No parent: the dialog's content view is not attached yet, so the root keeps its own
        // layout params.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mBinding.getRoot());
        initWindow();
        // isCancelable is an overridable hook; subclasses return false to keep back-key dismissal
        // off.
        setCancelable(isCancelable());
        initViews();
        addListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void addListener();

    /**
     * 窗口宽度占屏幕宽度的比例，1f 为全宽
     */
    protected float getWidthPercent() {
        return 0.8f;
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /**
     * 窗口动画的 style 资源，0 表示不设置
     */
    protected int getWindowAnimationStyle() {
        return 0;
    }

    public boolean isCancelable() {
        return true;
    }

    protected void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is a share of the screen width in pixels, e.g. 1080 px at 0.8 gives 864 px; height
        // follows the content.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * getWidthPercent());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = getContentGravity();
        // Zero means no animation style is set, so the theme's window animation stays in effect.
        if (getWindowAnimationStyle() != 0) {
            params.windowAnimations = getWindowAnimationStyle();
        }
        window.setAttributes(params);
    }

    /**
     * 全屏显示，需在 show() 之后调用
     */
    protected void fullScreen() {
        Window window = getWindow();
        // Overrides the width and height set by initWindow; since initWindow runs in onCreate
        // during the first show, an earlier call would be overwritten.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
