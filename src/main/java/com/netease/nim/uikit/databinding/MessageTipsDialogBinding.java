/*
 * Gives typed access to the message_tips_dialog layout and exposes its confirm TextView. The
 * shorter inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * deprecated Object-component variants. Those variants inflate or bind against
 * R.layout.message_tips_dialog and return the result as this type.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public abstract class MessageTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;
    /**
     * Subclasses pass in the confirm view they have already located, and the count of tracked
     * fields goes straight to ViewDataBinding.
     */
    protected MessageTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the view reference is fixed for the life of the binding.
        this.tvConfirm = tvConfirm;
    }
    @NonNull
    public static MessageTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and when attachToRoot is true the inflated tree is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static MessageTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageTipsDialogBinding>inflateInternal(inflater, R.layout.message_tips_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static MessageTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static MessageTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view somewhere itself.
        return ViewDataBinding.<MessageTipsDialogBinding>inflateInternal(inflater, R.layout.message_tips_dialog, null, false, component);
    }
    public static MessageTipsDialogBinding bind(@NonNull View view) {
        // The view passed in should be the root of a message_tips_dialog inflation for the
        // returned binding to match this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MessageTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed here, which ties every bind call on this class to
        // message_tips_dialog.
        return (MessageTipsDialogBinding)bind(component, view, R.layout.message_tips_dialog);
    }
}
