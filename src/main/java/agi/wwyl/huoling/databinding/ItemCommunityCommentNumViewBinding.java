/*
 * Gives typed access to the count text view in item_community_comment_num_view. The layout
 * declares no variables, so the binding offers only the view field and the factories. All inflate
 * and bind variants go through ViewDataBinding with this layout resource, and the shorter ones
 * pass DataBindingUtil's default component.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityCommentNumViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  /**
   * Stores the tv_num view resolved by the subclass.
   */
  protected ItemCommunityCommentNumViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemCommunityCommentNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityCommentNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityCommentNumViewBinding>inflateInternal(inflater, R.layout.item_community_comment_num_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityCommentNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityCommentNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the view.
    return ViewDataBinding.<ItemCommunityCommentNumViewBinding>inflateInternal(inflater, R.layout.item_community_comment_num_view, null, false, component);
  }

  public static ItemCommunityCommentNumViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCommentNumViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view, which should be inflated from
    // item_community_comment_num_view.
    return (ItemCommunityCommentNumViewBinding)bind(component, view, R.layout.item_community_comment_num_view);
  }
}
