/*
 * Gives typed access to the nim_dialog_message_activity layout, exposing a single FrameLayout.
 * Every inflate overload ends in inflateInternal with that layout id, and the shorter ones pass
 * DataBindingUtil's default component. The bind overloads work the same way on a view that is
 * already inflated.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public abstract class NimDialogMessageActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout messageFragmentContainer;
    /**
     * Stores the single view passed in by a subclass, and the tracked-field count goes unchanged
     * to the base class.
     */
    protected NimDialogMessageActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout messageFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageFragmentContainer = messageFragmentContainer;
    }
    @NonNull
    public static NimDialogMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root, and with false root only supplies
        // the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static NimDialogMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path of this class produces
        // nim_dialog_message_activity.
        return ViewDataBinding.<NimDialogMessageActivityBinding>inflateInternal(inflater, R.layout.nim_dialog_message_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NimDialogMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the no-parent entry point, filled in with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static NimDialogMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The tree is inflated detached, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<NimDialogMessageActivityBinding>inflateInternal(inflater, R.layout.nim_dialog_message_activity, null, false, component);
    }
    public static NimDialogMessageActivityBinding bind(@NonNull View view) {
        // Attaches a binding to an existing view, which must be the root of a
        // nim_dialog_message_activity inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static NimDialogMessageActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the fixed layout id so that the result is this binding type.
        return (NimDialogMessageActivityBinding)bind(component, view, R.layout.nim_dialog_message_activity);
    }
}
