/*
 * Binding for the main_dialog_layout_share layout, with no bindable variables. It only gives
 * callers typed references to two LinearLayouts (llWechat, llWechatMoments) and two TextViews
 * (tvCancel, tvTitle). Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.main_dialog_layout_share, and bind wraps a view already inflated from that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainDialogLayoutShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatMoments;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are assigned once from the views located in the inflated layout. Because the layout
   * binds no variables, any text or listeners must be set in code directly on these fields.
   */
  protected MainDialogLayoutShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWechat, LinearLayout llWechatMoments, TextView tvCancel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWechat = llWechat;
    this.llWechatMoments = llWechatMoments;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainDialogLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the returned binding still
    // refers to the inflated layout's own views.
    return ViewDataBinding.<MainDialogLayoutShareBinding>inflateInternal(inflater, R.layout.main_dialog_layout_share, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned root is left detached.
    return ViewDataBinding.<MainDialogLayoutShareBinding>inflateInternal(inflater, R.layout.main_dialog_layout_share, null, false, component);
  }

  public static MainDialogLayoutShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogLayoutShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_dialog_layout_share.
    return (MainDialogLayoutShareBinding)bind(component, view, R.layout.main_dialog_layout_share);
  }
}
