/*
 * Wraps the item_community_add_robot_view layout and exposes its only named view, an icon, as a
 * final field; no data variables are declared. Each inflate and bind factory ends at
 * ViewDataBinding with this layout resource, and the shorter forms fill in DataBindingUtil's
 * default component.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityAddRobotViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * Keeps the icon found by the subclass when it mapped the layout.
   */
  protected ItemCommunityAddRobotViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  @NonNull
  public static ItemCommunityAddRobotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityAddRobotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityAddRobotViewBinding>inflateInternal(inflater, R.layout.item_community_add_robot_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityAddRobotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityAddRobotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot is false.
    return ViewDataBinding.<ItemCommunityAddRobotViewBinding>inflateInternal(inflater, R.layout.item_community_add_robot_view, null, false, component);
  }

  public static ItemCommunityAddRobotViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityAddRobotViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view inflated from item_community_add_robot_view.
    return (ItemCommunityAddRobotViewBinding)bind(component, view, R.layout.item_community_add_robot_view);
  }
}
