package agi.wwyl.launch_module.databinding;

import agi.wwyl.launch_module.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_privacy_tips: the "view privacy" and "disagree" buttons.
 */
public abstract class DialogPrivacyTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDisagree;
    @NonNull
    public final TextView tvViewPrivacy;

    protected DialogPrivacyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDisagree,
        TextView tvViewPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDisagree = tvDisagree;
        this.tvViewPrivacy = tvViewPrivacy;
    }

    @NonNull
    public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyTipsBinding>inflateInternal(inflater, R.layout.dialog_privacy_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyTipsBinding>inflateInternal(inflater, R.layout.dialog_privacy_tips, null, false, component);
    }

    public static DialogPrivacyTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
     */
    @Deprecated
    public static DialogPrivacyTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPrivacyTipsBinding)bind(component, view, R.layout.dialog_privacy_tips);
    }
}
