/*
 * Declares the binding of the new-login screen: six views reached by id and one bindable value,
 * countryCodeInfo, which the concrete Impl turns into the text of tvCountryCode. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_new_login,
 * and the data binding runtime builds the Impl for that layout, so callers hold only this abstract
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package agi.wwyl.login_module.databinding;

import agi.wwyl.login_module.R;
import agi.wwyl.login_module.bean.CountryCodeInfo;
import agi.wwyl.login_module.customview.IPView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_new_login. tvCountryCode shows "+" and the code of countryCodeInfo.
 */
public abstract class ActivityNewLoginBinding extends ViewDataBinding {
    /**
     * Each view field is final and filled once by the constructor from the views the Impl mapped,
     * so it stays valid for the life of the binding.
     */
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final IPView ipView;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvLogin;

    /**
     * Null until setCountryCodeInfo runs; the Impl writes it there and reads it in its rebind
     * pass.
     */
    @Bindable
    protected CountryCodeInfo mCountryCodeInfo;

    protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCode,
        EditText etPhone,
        IPView ipView,
        TextView tvCountryCode,
        TextView tvGetCode,
        TextView tvLogin) {
        // The local field count comes from the Impl, which passes 0 because it watches no
        // observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ipView = ipView;
        this.tvCountryCode = tvCountryCode;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
    }

    /**
     * The Impl stores the value, marks it dirty and schedules a rebind; null is accepted and shows
     * as "+null".
     */
    public abstract void setCountryCodeInfo(@Nullable CountryCodeInfo countryCodeInfo);

    @Nullable
    public CountryCodeInfo getCountryCodeInfo() {
        // Returns the last value set, not anything read back from the views.
        return mCountryCodeInfo;
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the parent's layout params apply, and attachToRoot true also adds the
        // root to it.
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
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and parent layout params are not
        // applied.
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
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
    }

    /**
     * The view must be the root of an activity_new_login layout that is already inflated.
     */
    public static ActivityNewLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
     */
    @Deprecated
    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
    }
}
