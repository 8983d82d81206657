/*
 * Gives typed access to the new_nim_message_activity layout, exposing an ImageView, a FrameLayout
 * and a NewInputContentView. Callers get it either from inflate, optionally attaching to a parent,
 * or from bind on a root that is already inflated. The shorter overloads add DataBindingUtil's
 * default component and forward to the deprecated Object-component variants, which name
 * R.layout.new_nim_message_activity and return the result as this type.
 */
package com.netease.nim.uikit.databinding;

import agi.wwyl.common.customview.NewInputContentView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public abstract class NewNimMessageActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAI;
    @NonNull
    public final FrameLayout messageFragmentContainer;
    @NonNull
    public final NewInputContentView newInputView;
    /**
     * The three views arrive already looked up and are stored in final fields, so they cannot be
     * replaced after construction.
     */
    protected NewNimMessageActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgAI, FrameLayout messageFragmentContainer,
        NewInputContentView newInputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAI = imgAI;
        this.messageFragmentContainer = messageFragmentContainer;
        this.newInputView = newInputView;
    }
    @NonNull
    public static NewNimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides the layout parameters, and attachToRoot decides whether the inflated tree
        // is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static NewNimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All the inflate paths end here, with the layout id fixed to new_nim_message_activity.
        return ViewDataBinding.<NewNimMessageActivityBinding>inflateInternal(inflater, R.layout.new_nim_message_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NewNimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload covers the case with no parent at all and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static NewNimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null with false yields a detached tree, so the caller is responsible for adding
        // the root view to a container.
        return ViewDataBinding.<NewNimMessageActivityBinding>inflateInternal(inflater, R.layout.new_nim_message_activity, null, false, component);
    }
    public static NewNimMessageActivityBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one, and the view must come from
        // new_nim_message_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static NewNimMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type for the fixed layout id.
        return (NewNimMessageActivityBinding)bind(component, view, R.layout.new_nim_message_activity);
    }
}
