/*
 * Holds the views of the item_ai_community_robot layout and the AICommunityRobotBean they show:
 * one avatar image and three text views, all as typed fields. Callers get an instance from inflate
 * or bind. Every overload ends at ViewDataBinding with this layout resource and a binding
 * component. The subclass supplies setBean, and getBean returns whatever was last stored in mBean.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.AICommunityRobotBean;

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

public abstract class ItemAiCommunityRobotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected AICommunityRobotBean mBean;

  /**
   * Receives the four views already found in the inflated layout; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected ItemAiCommunityRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvDes, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setBean(@Nullable AICommunityRobotBean bean);

  @Nullable
  public AICommunityRobotBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAiCommunityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCommunityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiCommunityRobotBinding>inflateInternal(inflater, R.layout.item_ai_community_robot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCommunityRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCommunityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemAiCommunityRobotBinding>inflateInternal(inflater, R.layout.item_ai_community_robot, null, false, component);
  }

  public static ItemAiCommunityRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCommunityRobotBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view to this type; the view should come from
    // item_community_robot's layout resource, item_ai_community_robot.
    return (ItemAiCommunityRobotBinding)bind(component, view, R.layout.item_ai_community_robot);
  }
}
