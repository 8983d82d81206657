package agi.wwyl.login_module.databinding;

import agi.wwyl.login_module.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_ip: the preset environment buttons and the custom address row.
 */
public abstract class LayoutIpBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText etCustom;
    @NonNull
    public final EditText etPort;
    @NonNull
    public final TextView tvBeta;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final TextView tvDev;
    @NonNull
    public final TextView tvRelease;
    @NonNull
    public final TextView tvTest;

    protected LayoutIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox,
        EditText etCustom,
        EditText etPort,
        TextView tvBeta,
        TextView tvCustom,
        TextView tvDev,
        TextView tvRelease,
        TextView tvTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.etCustom = etCustom;
        this.etPort = etPort;
        this.tvBeta = tvBeta;
        this.tvCustom = tvCustom;
        this.tvDev = tvDev;
        this.tvRelease = tvRelease;
        this.tvTest = tvTest;
    }

    @NonNull
    public static LayoutIpBinding inflate(@NonNull LayoutInflater inflater,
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
    public static LayoutIpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutIpBinding>inflateInternal(inflater, R.layout.layout_ip, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutIpBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutIpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutIpBinding>inflateInternal(inflater, R.layout.layout_ip, null, false, component);
    }

    public static LayoutIpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
     */
    @Deprecated
    public static LayoutIpBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutIpBinding)bind(component, view, R.layout.layout_ip);
    }
}
