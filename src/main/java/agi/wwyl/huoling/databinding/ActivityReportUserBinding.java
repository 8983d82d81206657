/*
 * Declares the view references and bindable variables for the activity_report_user layout, along
 * with the static ways to get a binding for it. inflate builds the layout and its binding
 * together, while bind wraps a view already inflated from that layout. The variable setters are
 * abstract, so the dirty-flag tracking and the view updates are left to a subclass such as
 * ActivityReportUserBindingImpl.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for Data Binding implementation classes. Not recommended to be used in client code.
 */
public abstract class ActivityReportUserBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etMoreContent;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.LinearLayout layoutReport;
    @NonNull
    public final android.widget.LinearLayout layoutSuccess;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvType;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.view.View vActionBar;
    @NonNull
    public final android.view.View vTopBg;
    // variables
    @Bindable
    protected ObservableBoolean mIsReportSuccess;
    /**
     * Subclass setters write these fields; the getters here return them as stored, without any
     * rebind.
     */
    @Bindable
    protected String mStr;
    @Bindable
    protected String mNickname;

    public String getStr() {
        return mStr;
    }

    public abstract void setStr(String Str);

    public String getNickname() {
        return mNickname;
    }
    public abstract void setNickname(String Nickname);
    /**
     * Returns the observable itself, not its value, so a caller can flip it with set() and let the
     * registered listener schedule a rebind.
     */
    public ObservableBoolean getIsReportSuccess() {
        return mIsReportSuccess;
    }

    public abstract void setIsReportSuccess(ObservableBoolean IsReportSuccess);


    /**
     * _localFieldCount is the number of observables the subclass tracks. The views arrive already
     * cast from the bindings array and are kept in the final fields.
     */
    protected ActivityReportUserBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.EditText etMoreContent
        , android.widget.ImageView imgBack
        , android.widget.LinearLayout layoutReport
        , android.widget.LinearLayout layoutSuccess
        , androidx.recyclerview.widget.RecyclerView rvType
        , android.widget.TextView tvSubmit
        , android.view.View vActionBar
        , android.view.View vTopBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoreContent = etMoreContent;
        this.imgBack = imgBack;
        this.layoutReport = layoutReport;
        this.layoutSuccess = layoutSuccess;
        this.rvType = rvType;
        this.tvSubmit = tvSubmit;
        this.vActionBar = vActionBar;
        this.vTopBg = vTopBg;
    }

    /**
     * Uses the default binding component and inflates into root, attaching to it only when
     * attachToRoot is true.
     */
    public static ActivityReportUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, /* bindingComponent */ androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_report_user and returns the binding created
        // for that layout, cast to this type.
        return (ActivityReportUserBinding) androidx.databinding.ViewDataBinding.<ActivityReportUserBinding>inflateInternal(inflater, R.layout.activity_report_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReportUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes, for example as an activity's content.
        return inflate(inflater, /* bindingComponent */ androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ActivityReportUserBinding) androidx.databinding.ViewDataBinding.<ActivityReportUserBinding>inflateInternal(inflater, R.layout.activity_report_user, null, false, bindingComponent);
    }

    public static ActivityReportUserBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated, using the default binding component.
        return bind(view, /* bindingComponent */ androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportUserBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The view must come from an activity_report_user layout.
        return (ActivityReportUserBinding) bind(bindingComponent, view, R.layout.activity_report_user);
    }
}
