/*
 * Exposes the four text rows of the dialog_p2p_more layout as fields and keeps three bindable
 * flags for report, delete and blacklist, whose setters are left abstract for a subclass to
 * implement. Callers get an instance through one of the static inflate or bind methods, each of
 * which hands this layout's resource id to the data binding library. The getters only return the
 * last stored flag value.
 */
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
 * Holds the views of dialog_p2p_more: the report, delete and blacklist rows, whose visibility
 * follows the three flags, and the cancel row.
 */
public abstract class DialogP2pMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddBlacklist;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvReport;
    @Bindable
    protected boolean mCanReport;
    /**
     * Boxed unlike the other two flags, so getCanDelete returns null until setCanDelete is called,
     * while getCanReport and getCanAddBlackList start as false.
     */
    @Bindable
    protected Boolean mCanDelete;
    @Bindable
    protected boolean mCanAddBlackList;
    /**
     * The four row views arrive already looked up by the subclass and are stored once in final
     * fields; _localFieldCount is passed to the base class unchanged.
     */
    protected DialogP2pMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddBlacklist, TextView tvCancel, TextView tvDelete, TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddBlacklist = tvAddBlacklist;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
    }
    public abstract void setCanReport(boolean canReport);
    public boolean getCanReport() {
        return mCanReport;
    }
    public abstract void setCanDelete(@Nullable Boolean canDelete);
    @Nullable
    public Boolean getCanDelete() {
        return mCanDelete;
    }
    public abstract void setCanAddBlackList(boolean canAddBlackList);
    public boolean getCanAddBlackList() {
        return mCanAddBlackList;
    }
    @NonNull
    public static DialogP2pMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so this gives the same result as the
        // four-argument form called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static DialogP2pMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with R.layout.dialog_p2p_more, whose result is
        // typed as this class.
        return ViewDataBinding.<DialogP2pMoreBinding>inflateInternal(inflater, R.layout.dialog_p2p_more, root, attachToRoot, component);
    }
    @NonNull
    public static DialogP2pMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static DialogP2pMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached, and under
        // LayoutInflater rules its layout_ attributes are not applied until the caller adds it to
        // a parent.
        return ViewDataBinding.<DialogP2pMoreBinding>inflateInternal(inflater, R.layout.dialog_p2p_more, null, false, component);
    }
    /**
     * The view must be the root of dialog_p2p_more, because the result is cast to this type.
     */
    public static DialogP2pMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static DialogP2pMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogP2pMoreBinding)bind(component, view, R.layout.dialog_p2p_more);
    }
}
