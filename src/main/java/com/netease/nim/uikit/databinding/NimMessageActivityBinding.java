/*
 * Gives typed access to the nim_message_activity layout, exposing a FrameLayout and a Topbar. Both
 * are handed in by a subclass and held in final fields. The inflate and bind overloads without a
 * component argument fall back to DataBindingUtil's default component. The deprecated
 * Object-component variants do the work, always using R.layout.nim_message_activity.
 */
package com.netease.nim.uikit.databinding;

import agi.wwyl.common.customview.Topbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public abstract class NimMessageActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout messageFragmentContainer;
    @NonNull
    public final Topbar topbar;
    /**
     * The argument order, container first and then topbar, must match the order in which a
     * subclass passes its views.
     */
    protected NimMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout messageFragmentContainer, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageFragmentContainer = messageFragmentContainer;
        this.topbar = topbar;
    }
    @NonNull
    public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is also added to root, and otherwise root
        // only shapes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this line, which ties the result to nim_message_activity.
        return ViewDataBinding.<NimMessageActivityBinding>inflateInternal(inflater, R.layout.nim_message_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Covers inflation with no parent view and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null with false returns a tree with no parent that the caller must attach.
        return ViewDataBinding.<NimMessageActivityBinding>inflateInternal(inflater, R.layout.nim_message_activity, null, false, component);
    }
    public static NimMessageActivityBinding bind(@NonNull View view) {
        // Reuses an already inflated view, which has to be the root of nim_message_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static NimMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is given the fixed layout id, and its result is cast to this type.
        return (NimMessageActivityBinding)bind(component, view, R.layout.nim_message_activity);
    }
}
