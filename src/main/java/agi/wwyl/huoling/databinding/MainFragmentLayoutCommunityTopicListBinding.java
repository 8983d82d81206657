/*
 * Exposes the two views of the community topic list layout: a RecyclerView of topics and the
 * SmartRefreshLayout around it. Static factories either inflate
 * main_fragment_layout_community_topic_list or attach to a root view that was already inflated
 * from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, which return the concrete subclass. Both fields are assigned once in the constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * No bindable variable is declared, so an instance only gives typed access to the two views.
 */
public abstract class MainFragmentLayoutCommunityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The argument order, RecyclerView then SmartRefreshLayout, must match the order in which the
   * subclass casts its located views.
   */
  protected MainFragmentLayoutCommunityTopicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTopic, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopic = rvTopic;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Uses the default component. When attachToRoot is false, root still supplies the layout
   * parameters for the inflated root.
   */
  @NonNull
  public static MainFragmentLayoutCommunityTopicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentLayoutCommunityTopicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is the single entry point for parented inflation; the other parented overload delegates
    // here.
    return ViewDataBinding.<MainFragmentLayoutCommunityTopicListBinding>inflateInternal(inflater, R.layout.main_fragment_layout_community_topic_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static MainFragmentLayoutCommunityTopicListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentLayoutCommunityTopicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentLayoutCommunityTopicListBinding>inflateInternal(inflater, R.layout.main_fragment_layout_community_topic_list, null, false, component);
  }

  /**
   * Expects the root view of main_fragment_layout_community_topic_list.
   */
  public static MainFragmentLayoutCommunityTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentLayoutCommunityTopicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainFragmentLayoutCommunityTopicListBinding)bind(component, view, R.layout.main_fragment_layout_community_topic_list);
  }
}
