/*
 * Declares the public face of the tips dialog binding: the confirm view, the two bindable strings
 * with their getters, and static inflate and bind factories. Every factory overload ends in a
 * ViewDataBinding call with R.layout.dialog_permission_tips, which yields the concrete subclass
 * that fills the fields and implements the setters.
 */
package com.belbevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbevan.common.R;

/**
 * Binding for dialog_permission_tips, with two variables: title and content. The confirm button is
 * a plain field; the title and content views are bound by the concrete subclass.
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;
    /**
     * Written by the subclass's setters and read by its executeBindings; each getter returns the
     * value last set, or null before any set.
     */
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTitle;

    /**
     * The local field count is the number of observable fields the subclass watches; tvConfirm
     * arrives already cast from the subclass's view array.
     */
    protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_permission_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view itself.
        return ViewDataBinding.<DialogPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, component);
    }

    /**
     * The view must be the root inflated from dialog_permission_tips.
     */
    public static DialogPermissionTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPermissionTipsBinding)bind(component, view, R.layout.dialog_permission_tips);
    }
}
