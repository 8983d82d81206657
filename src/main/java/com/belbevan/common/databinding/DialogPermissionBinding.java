/*
 * Abstract base binding for the permission dialog layout. It holds the cancel and confirm
 * TextViews and the bindable title and content strings, and leaves both setters to a subclass.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or the base bind
 * call with R.layout.dialog_permission. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Binding for dialog_permission, with two variables: title and content. The two buttons are
 * plain fields; the title and content views are bound by the concrete subclass.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Written only through the subclass setter; getContent returns it as last set, null before any
     * call.
     */
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount tells the base class how many observables this binding can register.
     */
    protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Implemented by the subclass; this base class only stores nothing itself and reads mContent
     * back.
     */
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
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null, in which
        // case nothing is attached.
        return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
    }

    public static DialogPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_permission, since the layout id
        // chooses the binding class.
        return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
    }
}
