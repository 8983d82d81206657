/*
 * Declares the binding for the dialog_ai_robots layout: one RecyclerView reference and a bindable
 * title string, with an abstract setter and a plain getter. The static inflate and bind overloads
 * create the binding either from the layout or from an existing view. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAiRobotsBinding extends ViewDataBinding {
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerRobot;
	/**
	 * getTitle reads this field back; the implementing class's setTitle assigns it.
	 */
	@Bindable
    protected String mTitle;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and recyclerRobot arrives
     * already located by the subclass.
     */
    protected DialogAiRobotsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerRobot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerRobot = recyclerRobot;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static DialogAiRobotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAiRobotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is attached to root only when attachToRoot is true.
        return ViewDataBinding.<DialogAiRobotsBinding>inflateInternal(inflater, R.layout.dialog_ai_robots, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAiRobotsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAiRobotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAiRobotsBinding>inflateInternal(inflater, R.layout.dialog_ai_robots, null, false, component);
    }
    @NonNull
    public static DialogAiRobotsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAiRobotsBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only when view is the root of a dialog_ai_robots layout.
        return (DialogAiRobotsBinding)bind(component, view, R.layout.dialog_ai_robots);
    }
}
