/*
 * Holds three text views of the dialog_exit_community layout (cancel, confirm and a content line)
 * and creates or wraps that layout through static factories. It declares no bindable variables, so
 * any text or listener must be set on the view fields directly. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExitCommunityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * The views arrive already looked up, so this constructor only stores them after the base
     * records the root.
     */
    protected DialogExitCommunityBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, TextView tvCancel, TextView tvConfirm,
                                         TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogExitCommunityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitCommunityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds a new tree on every call; with attachToRoot false it is not added to root.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_exit_community, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitCommunityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_exit_community, null, false, component);
    }

    public static DialogExitCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExitCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_exit_community instead of creating one.
        return (DialogExitCommunityBinding) bind(component, view, R.layout.dialog_exit_community);
    }
}
