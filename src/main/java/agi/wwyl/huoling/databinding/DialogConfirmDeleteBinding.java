/*
 * Exposes the cancel and confirm views of the dialog_confirm_delete layout and three bindable
 * values: a selected count, a title and a content text. A subclass implements the abstract
 * setters, and the getters return the stored fields. The static inflate and bind overloads create
 * or wrap the layout, defaulting the binding component when none is passed.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Kept here for the getter, but setting it does not change any view, because the
     * implementation only stores it.
     */
    @Bindable
    protected Integer mSelectedCount;

    @Bindable
    protected String mTitle;

    /**
     * May be null or empty; in either case the implementation hides the content text view.
     */
    @Bindable
    protected String mContent;

    /**
     * Only these two views are held here; the title and content views are private fields of the
     * subclass.
     */
    protected DialogConfirmDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setSelectedCount(@Nullable Integer selectedCount);

    @Nullable
    public Integer getSelectedCount() {
        return mSelectedCount;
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
    public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates a new view tree on every call; with attachToRoot false it is not added to root.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_confirm_delete, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_confirm_delete, null, false, component);
    }

    public static DialogConfirmDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_confirm_delete instead of creating one.
        return (DialogConfirmDeleteBinding) bind(component, view, R.layout.dialog_confirm_delete);
    }
}
