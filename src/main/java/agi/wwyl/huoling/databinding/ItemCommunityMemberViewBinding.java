/*
 * Declares the typed handle for the item_community_member_view layout. It holds three view
 * references and a nullable UserBean slot. Every static inflate and bind entry point resolves to
 * ViewDataBinding's inflateInternal or bind with that layout id. Storing the bean and scheduling a
 * refresh is left to a subclass through the abstract setBean.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.common.UserBean;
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

public abstract class ItemCommunityMemberViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivVipTagBottom;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setBean is called; a subclass writes it and getBean returns the same reference
   * unchanged.
   */
  @Bindable
  protected UserBean mBean;

  /**
   * Stores the three views the caller already located in the inflated tree. The local field count
   * tells the base class how many observable fields it must track.
   */
  protected ItemCommunityMemberViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, ImageView ivVipTagBottom, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ivVipTagBottom = ivVipTagBottom;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable UserBean bean);

  @Nullable
  public UserBean getBean() {
    return mBean;
  }

  /**
   * Fills in the default component so callers need not supply one; attachToRoot decides whether
   * the inflated row is added to root.
   */
  @NonNull
  public static ItemCommunityMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityMemberViewBinding>inflateInternal(inflater, R.layout.item_community_member_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row's root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityMemberViewBinding>inflateInternal(inflater, R.layout.item_community_member_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemCommunityMemberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMemberViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityMemberViewBinding)bind(component, view, R.layout.item_community_member_view);
  }
}
