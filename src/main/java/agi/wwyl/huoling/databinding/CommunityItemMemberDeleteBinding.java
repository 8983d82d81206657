/*
 * Declares typed access to the community_item_member_delete layout: an icon, a box image, a bottom
 * VIP tag image and a name text, plus a UserBean variable for the layout's expressions. The views
 * are handed in through the constructor and kept as final fields. The bean lives in mBean, is set
 * through a subclass's setBean and is read back with getBean. The inflate and bind overloads
 * resolve the layout by resource id, with the short forms supplying DataBindingUtil's default
 * component.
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

public abstract class CommunityItemMemberDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivVipTagBottom;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected UserBean mBean;

  /**
   * A subclass must pass the resolved views in exactly this parameter order. Three of them are
   * ImageViews, so a swap still compiles but ties a field to the wrong view.
   */
  protected CommunityItemMemberDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, ImageView ivBox, ImageView ivVipTagBottom,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ivBox = ivBox;
    this.ivVipTagBottom = ivVipTagBottom;
    this.tvName = tvName;
  }

  /**
   * Only declared here; the implementation records the bean and requests a rebind, and null is
   * accepted.
   */
  public abstract void setBean(@Nullable UserBean bean);

  @Nullable
  public UserBean getBean() {
    return mBean;
  }

  @NonNull
  public static CommunityItemMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityItemMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityItemMemberDeleteBinding>inflateInternal(inflater, R.layout.community_item_member_delete, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityItemMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityItemMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityItemMemberDeleteBinding>inflateInternal(inflater, R.layout.community_item_member_delete, null, false, component);
  }

  /**
   * Wraps the existing views of a view already inflated from community_item_member_delete instead
   * of inflating new ones.
   */
  public static CommunityItemMemberDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityItemMemberDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommunityItemMemberDeleteBinding)bind(component, view, R.layout.community_item_member_delete);
  }
}
