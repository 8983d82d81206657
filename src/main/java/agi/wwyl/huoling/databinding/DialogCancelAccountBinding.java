/*
 * Gives typed access to the two text views of the dialog_cancel_account layout and creates that
 * layout through static factories. The inflate overloads build a new view tree from the layout,
 * while bind wraps a tree that is already inflated. Each overload without a component argument
 * fills in DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one.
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

public abstract class DialogCancelAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    /**
     * The views arrive already looked up, so this constructor only stores them; the base class
     * keeps the root view and the local field count.
     */
    protected DialogCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView cancel, TextView confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @NonNull
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds a new view tree on every call. With attachToRoot false the tree is sized against
        // root's layout params but not added to it.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_cancel_account, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent is given, so the returned root has no parent and the caller must add it to a
        // container or dialog itself.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_cancel_account, null, false, component);
    }

    public static DialogCancelAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_cancel_account instead of creating one, and
        // casts the result to this type.
        return (DialogCancelAccountBinding) bind(component, view, R.layout.dialog_cancel_account);
    }
}
