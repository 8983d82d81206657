/*
 * Provides four TextView fields for the dialog_task_operate layout, all assigned once by the
 * constructor. The binding defines no variables, so any text or listeners on these views must be
 * set by the caller. The static inflate methods create the view tree from the layout, and bind
 * attaches to a tree that was already inflated. Overloads lacking a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class DialogTaskOperateBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Four views arrive in the order cancel, confirm, content, title, and each is stored in its
   * same-named field.
   */
  protected DialogTaskOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTaskOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskOperateBinding>inflateInternal(inflater, R.layout.dialog_task_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view stays detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskOperateBinding>inflateInternal(inflater, R.layout.dialog_task_operate, null, false, component);
  }

  @NonNull
  public static DialogTaskOperateBinding bind(@NonNull View view) {
    // The view must come from dialog_task_operate, whose layout id is passed along with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskOperateBinding)bind(component, view, R.layout.dialog_task_operate);
  }
}
