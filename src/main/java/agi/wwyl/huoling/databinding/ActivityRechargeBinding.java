/*
 * Holds the recharge screen's back image and two text views as public final fields. Static entry
 * points either inflate the activity_recharge layout or bind a view that is already inflated. No
 * bindable variables are declared, so the type exposes nothing but the views.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for Data Binding implementation classes. Not recommended to be used in client code.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * A subclass passes in the views it resolved from the layout. Each field is set once here,
     * after the base class has taken the root.
     */
    protected ActivityRechargeBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    // Inflate entry points
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil. The overload below does the
        // inflation and adds the layout to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, /* bindingComponent */
                       androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ActivityRechargeBinding)androidx.databinding.ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, /* bindingComponent */ androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is left
        // unattached.
        return (ActivityRechargeBinding)androidx.databinding.ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, bindingComponent);
    }
    public static ActivityRechargeBinding bind(@NonNull android.view.View view) {
        return bind(view, /* bindingComponent */ androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds a view that was already inflated from activity_recharge, and casts the result to
        // this type.
        return (ActivityRechargeBinding)bind(bindingComponent, view, R.layout.activity_recharge);
    }
}
