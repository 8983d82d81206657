/*
 * Exposes the seven text actions of the dialog_community_more layout together with six nullable
 * Boolean flags that decide which actions appear. Callers change a flag through its abstract
 * setter, and the implementation records the value and schedules a rebind. The getters only return
 * the stored field. The static inflate and bind overloads create or wrap the layout, supplying
 * DataBindingUtil's default component when none is given.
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

public abstract class DialogCommunityMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvHidden;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSetBlack;

    @NonNull
    public final TextView tvSetTop;

    /**
     * Each flag may be null; when the views are updated the implementation unboxes null as false,
     * so null behaves the same as false.
     */
    @Bindable
    protected Boolean mIsSameUser;

    @Bindable
    protected Boolean mIsCanDelete;

    @Bindable
    protected Boolean mIsCanRemove;

    @Bindable
    protected Boolean mIsShowSetTop;

    @Bindable
    protected Boolean mIsCanHidden;

    @Bindable
    protected Boolean mIsCanSetBlack;

    /**
     * The views arrive in this parameter order, which differs from the order the layout indexes
     * them in, so a view added here must also be placed correctly in the subclass's super call.
     */
    protected DialogCommunityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView tvCancel, TextView tvDelete, TextView tvHidden, TextView tvRemove,
                                         TextView tvReport, TextView tvSetBlack, TextView tvSetTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvHidden = tvHidden;
        this.tvRemove = tvRemove;
        this.tvReport = tvReport;
        this.tvSetBlack = tvSetBlack;
        this.tvSetTop = tvSetTop;
    }

    /**
     * Implementations must store the value in mIsSameUser, because getIsSameUser reads only that
     * field.
     */
    public abstract void setIsSameUser(@Nullable Boolean isSameUser);

    /**
     * Returns the last value passed to the setter, or null if none was set; it does not read any
     * view state.
     */
    @Nullable
    public Boolean getIsSameUser() {
        return mIsSameUser;
    }

    public abstract void setIsCanDelete(@Nullable Boolean isCanDelete);

    @Nullable
    public Boolean getIsCanDelete() {
        return mIsCanDelete;
    }

    public abstract void setIsCanRemove(@Nullable Boolean isCanRemove);

    @Nullable
    public Boolean getIsCanRemove() {
        return mIsCanRemove;
    }

    public abstract void setIsShowSetTop(@Nullable Boolean isShowSetTop);

    @Nullable
    public Boolean getIsShowSetTop() {
        return mIsShowSetTop;
    }

    public abstract void setIsCanHidden(@Nullable Boolean isCanHidden);

    @Nullable
    public Boolean getIsCanHidden() {
        return mIsCanHidden;
    }

    public abstract void setIsCanSetBlack(@Nullable Boolean isCanSetBlack);

    @Nullable
    public Boolean getIsCanSetBlack() {
        return mIsCanSetBlack;
    }

    @NonNull
    public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates a fresh tree for dialog_community_more on every call; no earlier binding is
        // reused.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_community_more, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_community_more, null, false, component);
    }

    public static DialogCommunityMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommunityMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_community_more instead of creating one, and
        // casts the result to this type.
        return (DialogCommunityMoreBinding) bind(component, view, R.layout.dialog_community_more);
    }
}
