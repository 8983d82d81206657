package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

/**
 * Holds the views of uikit_base_sure_dialog: a title and a message bound from the variables, and
 * the agree and out buttons.
 */
public abstract class UikitBaseSureDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvOut;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    protected UikitBaseSureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAgree, TextView tvOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvOut = tvOut;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setContent(@Nullable String content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    @NonNull
    public static UikitBaseSureDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static UikitBaseSureDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UikitBaseSureDialogBinding>inflateInternal(inflater, R.layout.uikit_base_sure_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static UikitBaseSureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static UikitBaseSureDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UikitBaseSureDialogBinding>inflateInternal(inflater, R.layout.uikit_base_sure_dialog, null, false, component);
    }
    /**
     * The view must be the root of uikit_base_sure_dialog, because the result is cast to this type.
     */
    public static UikitBaseSureDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static UikitBaseSureDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (UikitBaseSureDialogBinding)bind(component, view, R.layout.uikit_base_sure_dialog);
    }
}
