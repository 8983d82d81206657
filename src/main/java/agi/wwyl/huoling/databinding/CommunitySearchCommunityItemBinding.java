/*
 * Holds the view handles and the bindable community bean for one search result, with factories
 * that inflate or wrap community_search_community_item. Callers set the bean through the abstract
 * setter, which CommunitySearchCommunityItemBindingImpl implements to fill the cover, join icon,
 * description and member count. getBean reads back the last value given.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one community in the search results (community_search_community_item).
 */
public abstract class CommunitySearchCommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean given to setBean. It is null until set, and null is allowed.
   */
  @Bindable
  protected CommunityBriefInfoBean mBean;

  /**
   * Keeps only three view references. The description and member count TextViews are held by the
   * subclass instead.
   */
  protected CommunitySearchCommunityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgJoin, ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgJoin = imgJoin;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /**
   * A null bean still binds: with join missing, the icon falls back to the not-joined one.
   */
  public abstract void setBean(@Nullable CommunityBriefInfoBean bean);

  @Nullable
  public CommunityBriefInfoBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component and the given parent for layout params.
   */
  @NonNull
  public static CommunitySearchCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunitySearchCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunitySearchCommunityItemBinding>inflateInternal(inflater, R.layout.community_search_community_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the row.
   */
  @NonNull
  public static CommunitySearchCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunitySearchCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunitySearchCommunityItemBinding>inflateInternal(inflater, R.layout.community_search_community_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static CommunitySearchCommunityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunitySearchCommunityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a community_search_community_item layout for this cast to hold.
    return (CommunitySearchCommunityItemBinding)bind(component, view, R.layout.community_search_community_item);
  }
}
