/*
 * Declares the binding for a search-content row, which holds only a bindable content string and
 * the factories that inflate or wrap community_search_content_item. No view fields exist, so the
 * text reaches the layout only through the content variable. That variable is set through
 * setContent, which a subclass implements.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one suggested search text in community_search_content_item. It has no view fields;
 * the text comes from the content variable.
 */
public abstract class CommunitySearchContentItemBinding extends ViewDataBinding {
  /**
   * Holds the last string given to setContent. It is null until set, and null is allowed.
   */
  @Bindable
  protected String mContent;

  /**
   * No view references are passed, so only the root and the local field count reach the base
   * class.
   */
  protected CommunitySearchContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass must store the value in mContent, or getContent will not return it.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Uses the default component together with the caller's parent and attach flag.
   */
  @NonNull
  public static CommunitySearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunitySearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunitySearchContentItemBinding>inflateInternal(inflater, R.layout.community_search_content_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row comes back detached.
   */
  @NonNull
  public static CommunitySearchContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunitySearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunitySearchContentItemBinding>inflateInternal(inflater, R.layout.community_search_content_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static CommunitySearchContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunitySearchContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a community_search_content_item layout for this cast to hold.
    return (CommunitySearchContentItemBinding)bind(component, view, R.layout.community_search_content_item);
  }
}
