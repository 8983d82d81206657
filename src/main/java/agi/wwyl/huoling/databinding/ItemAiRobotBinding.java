/*
 * Exposes the views of the item_ai_robot layout, a cover image, a selection-mark image and two
 * text views, together with the AIRobotRoleBean they display. Instances come from the inflate and
 * bind factories, all of which end at ViewDataBinding with the item_ai_robot resource. The
 * subclass implements setBean, and getBean hands back the stored mBean.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.AIRobotRoleBean;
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

public abstract class ItemAiRobotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Role shown by the row; it is null until setBean runs, and changes are reported under BR.bean.
   */
  @Bindable
  protected AIRobotRoleBean mBean;

  /**
   * Takes views already resolved from the inflated layout and stores them as final public fields
   * for callers.
   */
  protected ItemAiRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivSelect, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable AIRobotRoleBean bean);

  @Nullable
  public AIRobotRoleBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAiRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiRobotBinding>inflateInternal(inflater, R.layout.item_ai_robot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller decides where the view goes.
    return ViewDataBinding.<ItemAiRobotBinding>inflateInternal(inflater, R.layout.item_ai_robot, null, false, component);
  }

  public static ItemAiRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiRobotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_ai_robot view and casts the library's result to this type.
    return (ItemAiRobotBinding)bind(component, view, R.layout.item_ai_robot);
  }
}
