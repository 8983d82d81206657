package agi.wwyl.login_module.databinding;

import agi.wwyl.login_module.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_country_code_list: the container of the code list fragment.
 */
public abstract class ActivityCountryCodeListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFragment;

    protected ActivityCountryCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout layoutFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragment = layoutFragment;
    }

    @NonNull
    public static ActivityCountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityCountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCountryCodeListBinding>inflateInternal(inflater, R.layout.activity_country_code_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCountryCodeListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityCountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCountryCodeListBinding>inflateInternal(inflater, R.layout.activity_country_code_list, null, false, component);
    }

    public static ActivityCountryCodeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
     */
    @Deprecated
    public static ActivityCountryCodeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCountryCodeListBinding)bind(component, view, R.layout.activity_country_code_list);
    }
}
