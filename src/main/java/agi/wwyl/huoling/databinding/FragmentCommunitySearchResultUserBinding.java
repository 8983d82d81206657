/*
 * Binds the fragment_community_search_result_user layout and exposes its single user RecyclerView
 * as rvUsers. The inflate overloads inflate that layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view. The variants
 * without a component argument use DataBindingUtil.getDefaultComponent(). With no bindable
 * variables, the list content comes from whatever adapter the caller sets on rvUsers.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCommunitySearchResultUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUsers;

  protected FragmentCommunitySearchResultUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvUsers) {
    // The base constructor takes the root and local field count before rvUsers is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsers = rvUsers;
  }

  @NonNull
  public static FragmentCommunitySearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root lends only layout parameters, and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunitySearchResultUserBinding>inflateInternal(inflater, R.layout.fragment_community_search_result_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunitySearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root has no container layout parameters yet.
    return ViewDataBinding.<FragmentCommunitySearchResultUserBinding>inflateInternal(inflater, R.layout.fragment_community_search_result_user, null, false, component);
  }

  public static FragmentCommunitySearchResultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySearchResultUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from the fragment_community_search_result_user layout.
    return (FragmentCommunitySearchResultUserBinding)bind(component, view, R.layout.fragment_community_search_result_user);
  }
}
