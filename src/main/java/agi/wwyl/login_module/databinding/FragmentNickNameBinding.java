package agi.wwyl.login_module.databinding;

import agi.wwyl.login_module.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_nick_name: the nickname input, its counter, the warning line and the next button.
 */
public abstract class FragmentNickNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNickname;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvNextStep;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvWaring;

    protected FragmentNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etNickname,
        TextView tvMax,
        TextView tvNextStep,
        TextView tvNum,
        TextView tvWaring) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickname = etNickname;
        this.tvMax = tvMax;
        this.tvNextStep = tvNextStep;
        this.tvNum = tvNum;
        this.tvWaring = tvWaring;
    }

    @NonNull
    public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNickNameBinding>inflateInternal(inflater, R.layout.fragment_nick_name, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNickNameBinding>inflateInternal(inflater, R.layout.fragment_nick_name, null, false, component);
    }

    public static FragmentNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
     */
    @Deprecated
    public static FragmentNickNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNickNameBinding)bind(component, view, R.layout.fragment_nick_name);
    }
}
