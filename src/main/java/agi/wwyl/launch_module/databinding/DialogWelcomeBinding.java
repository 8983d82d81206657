package agi.wwyl.launch_module.databinding;

import agi.wwyl.launch_module.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for dialog_welcome: the guide pager and the row of page dots.
 */
public abstract class DialogWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutDot;
    @NonNull
    public final ViewPager viewPager;

    protected DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutDot,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDot = layoutDot;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, null, false, component);
    }

    public static DialogWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
     */
    @Deprecated
    public static DialogWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWelcomeBinding)bind(component, view, R.layout.dialog_welcome);
    }
}
