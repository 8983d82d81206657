package agi.wwyl.login_module.databinding;

import agi.wwyl.login_module.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_sex_selection: the three choices and the next button.
 */
public abstract class FragmentSexSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMan;
    @NonNull
    public final TextView tvNeutral;
    @NonNull
    public final TextView tvNextStep;
    @NonNull
    public final TextView tvWoman;

    protected FragmentSexSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMan,
        TextView tvNeutral,
        TextView tvNextStep,
        TextView tvWoman) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMan = tvMan;
        this.tvNeutral = tvNeutral;
        this.tvNextStep = tvNextStep;
        this.tvWoman = tvWoman;
    }

    @NonNull
    public static FragmentSexSelectionBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentSexSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSexSelectionBinding>inflateInternal(inflater, R.layout.fragment_sex_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSexSelectionBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentSexSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSexSelectionBinding>inflateInternal(inflater, R.layout.fragment_sex_selection, null, false, component);
    }

    public static FragmentSexSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
     */
    @Deprecated
    public static FragmentSexSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSexSelectionBinding)bind(component, view, R.layout.fragment_sex_selection);
    }
}
