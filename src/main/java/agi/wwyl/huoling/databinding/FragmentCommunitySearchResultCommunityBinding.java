/*
 * Binds the fragment_community_search_result_community layout and exposes its single community
 * RecyclerView as rvCommunity. The static inflate overloads inflate that layout id through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a root view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). No
 * bindable variables are declared, so the caller fills the list through its adapter rather than
 * through this binding.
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

public abstract class FragmentCommunitySearchResultCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommunity;

  protected FragmentCommunitySearchResultCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommunity) {
    // The superclass receives the root and local field count before rvCommunity is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunity = rvCommunity;
  }

  @NonNull
  public static FragmentCommunitySearchResultCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchResultCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunitySearchResultCommunityBinding>inflateInternal(inflater, R.layout.fragment_community_search_result_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunitySearchResultCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchResultCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no container layout parameters at inflation.
    return ViewDataBinding.<FragmentCommunitySearchResultCommunityBinding>inflateInternal(inflater, R.layout.fragment_community_search_result_community, null, false, component);
  }

  public static FragmentCommunitySearchResultCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySearchResultCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_community_search_result_community.
    return (FragmentCommunitySearchResultCommunityBinding)bind(component, view, R.layout.fragment_community_search_result_community);
  }
}
