/*
 * Declares the typed views of the binding_recyclerview layout (a RecyclerView plus image, text and
 * layout views), two bindable variables (a group name String and a BaseListModel), and the static
 * inflate and bind entry points. Both variable setters are abstract, so a subclass decides how
 * assigning stores the value, while the getters here read the protected fields directly. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and route to
 * R.layout.binding_recyclerview.
 */
package com.belbevan.common.databinding;

import agi.wwyl.common.models.core.BaseListModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belbevan.common.R;

/**
 * Abstract because variable handling lives in a subclass. This class keeps only the view
 * references and the two variable fields.
 */
public abstract class BindingRecyclerviewBinding extends ViewDataBinding {
    /**
     * Eight view references, all final and set once by the constructor.
     */
    @NonNull
    public final TextView btnEmpty;
    @NonNull
    public final TextView btnEmpty2;
    @NonNull
    public final FrameLayout frameRootLayout;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout llEmptyRootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView txtEmptyBelowBtn;
    @Bindable
    protected String mGroupName;
    /**
     * A bindable property whose id is BR.model.
     */
    @Bindable
    protected BaseListModel mModel;

    /**
     * Assigns only the views, so mGroupName and mModel keep their default null here.
     */
    protected BindingRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnEmpty, TextView btnEmpty2, FrameLayout frameRootLayout, ImageView ivEmpty,
        LinearLayout llEmptyRootView, RecyclerView recyclerView, TextView tvEmpty,
        TextView txtEmptyBelowBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmpty = btnEmpty;
        this.btnEmpty2 = btnEmpty2;
        this.frameRootLayout = frameRootLayout;
        this.ivEmpty = ivEmpty;
        this.llEmptyRootView = llEmptyRootView;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.txtEmptyBelowBtn = txtEmptyBelowBtn;
    }

    /**
     * A subclass must store the value in mGroupName, because getGroupName reads only that field.
     */
    public abstract void setGroupName(@Nullable String groupName);

    @Nullable
    public String getGroupName() {
        return mGroupName;
    }

    /**
     * Same contract as setGroupName: the value must end up in mModel for getModel to see it.
     */
    public abstract void setModel(@Nullable BaseListModel model);

    @Nullable
    public BaseListModel getModel() {
        return mModel;
    }

    @NonNull
    public static BindingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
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
    public static BindingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime checks the new root's tag against layout/binding_recyclerview_0 through the
        // module's mapper.
        return ViewDataBinding.<BindingRecyclerviewBinding>inflateInternal(inflater, R.layout.binding_recyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static BindingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BindingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the root comes back unattached.
        return ViewDataBinding.<BindingRecyclerviewBinding>inflateInternal(inflater, R.layout.binding_recyclerview, null, false, component);
    }

    public static BindingRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
     */
    @Deprecated
    public static BindingRecyclerviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view's tag must equal layout/binding_recyclerview_0, or the mapper throws
        // IllegalArgumentException.
        return (BindingRecyclerviewBinding)bind(component, view, R.layout.binding_recyclerview);
    }
}
