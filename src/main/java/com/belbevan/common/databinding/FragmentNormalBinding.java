/*
 * Exposes the CustomWebView of fragment_normal as a public final field and supplies static inflate
 * and bind factories for that layout. Each factory overload ends in a ViewDataBinding call with
 * R.layout.fragment_normal; the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.belbevan.common.databinding;

import agi.wwyl.common.customview.CustomWebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbevan.common.R;

/**
 * Binding for fragment_normal. It declares no variables; webView is the page container.
 */
public abstract class FragmentNormalBinding extends ViewDataBinding {
    @NonNull
    public final CustomWebView webView;

    /**
     * The web view arrives already cast from the subclass's view array; the local field count is
     * passed through to ViewDataBinding unchanged.
     */
    protected FragmentNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static FragmentNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view.
        return ViewDataBinding.<FragmentNormalBinding>inflateInternal(inflater, R.layout.fragment_normal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root layout parameters from the XML are not applied.
        return ViewDataBinding.<FragmentNormalBinding>inflateInternal(inflater, R.layout.fragment_normal, null, false, component);
    }

    public static FragmentNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; the view must be the root of a fragment_normal layout.
     */
    @Deprecated
    public static FragmentNormalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNormalBinding)bind(component, view, R.layout.fragment_normal);
    }
}
