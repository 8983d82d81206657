/*
 * Declares typed access to the community_item_at_robot layout: one head ImageView plus a
 * BaseRobotInfoBean variable that the layout's expressions read. The bean is stored in mBean, but
 * setBean is abstract, so a concrete subclass decides how a new bean marks the views for refresh.
 * getBean just returns whatever was last stored. The static inflate and bind overloads mirror each
 * other: the short forms pass DataBindingUtil's default component to the long forms, which resolve
 * the layout by its resource id.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.BaseRobotInfoBean;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommunityItemAtRobotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @Bindable
  protected BaseRobotInfoBean mBean;

  protected CommunityItemAtRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  /**
   * The implementation stores the bean in mBean and schedules a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable BaseRobotInfoBean bean);

  @Nullable
  public BaseRobotInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static CommunityItemAtRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityItemAtRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityItemAtRobotBinding>inflateInternal(inflater, R.layout.community_item_at_robot, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityItemAtRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityItemAtRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters until it is added somewhere.
    return ViewDataBinding.<CommunityItemAtRobotBinding>inflateInternal(inflater, R.layout.community_item_at_robot, null, false, component);
  }

  public static CommunityItemAtRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityItemAtRobotBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityItemAtRobotBinding)bind(component, view, R.layout.community_item_at_robot);
  }
}
