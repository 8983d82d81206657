/*
 * Declares the typed view references of the activity_normal layout and the static entry points
 * that inflate or bind it. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). Those twins pass R.layout.activity_normal to
 * the data binding runtime, which picks the concrete class through the module's mapper by layout
 * id and root tag.
 */
package com.belbevan.common.databinding;

import agi.wwyl.common.customview.CustomWebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbevan.common.R;

/**
 * Declares no variables. ActivityNormalBindingImpl supplies setVariable and executeBindings.
 */
public abstract class ActivityNormalBinding extends ViewDataBinding {
    /**
     * The nine view fields are final and assigned once in the constructor, each from the view
     * found in the inflated tree.
     */
    @NonNull
    public final ConstraintLayout clTopBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vActionBar;
    @NonNull
    public final View vNavBar;
    @NonNull
    public final View vTopBg;
    @NonNull
    public final CustomWebView webView;

    protected ActivityNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTopBar, ImageView ivBack, RelativeLayout layoutBottom,
        LinearLayout layoutRoot, TextView tvTitle, View vActionBar, View vNavBar,
        View vTopBg, CustomWebView webView) {
        // _localFieldCount tells the base class how many observable fields to watch.
        // ActivityNormalBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopBar = clTopBar;
        this.ivBack = ivBack;
        this.layoutBottom = layoutBottom;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
        this.vActionBar = vActionBar;
        this.vNavBar = vNavBar;
        this.vTopBg = vTopBg;
        this.webView = webView;
    }

    @NonNull
    public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot only has an effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
     *         DataBindingComponent) instead.
     **/
    @NonNull
    @Deprecated
    public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and hands the new root to the runtime, which checks its tag against
        // layout/activity_normal_0 through the mapper.
        return ViewDataBinding.<ActivityNormalBinding>inflateInternal(inflater, R.layout.activity_normal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
     *         DataBindingComponent) instead.
     **/
    @NonNull
    @Deprecated
    public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached.
        return ViewDataBinding.<ActivityNormalBinding>inflateInternal(inflater, R.layout.activity_normal, null, false, component);
    }

    public static ActivityNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
     */
    @Deprecated
    public static ActivityNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated. Its tag must equal layout/activity_normal_0,
        // or the mapper throws IllegalArgumentException.
        return (ActivityNormalBinding)bind(component, view, R.layout.activity_normal);
    }
}
