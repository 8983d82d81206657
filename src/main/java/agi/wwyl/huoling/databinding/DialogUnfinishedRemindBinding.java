/*
 * Keeps two TextViews of the dialog_unfinished_remind layout in final fields that the constructor
 * sets. With no bindable variables, the binding holds only these references and never changes the
 * views itself. Instances are made either by inflating the layout through the static inflate
 * methods or by wrapping an inflated view with bind. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated variants.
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

public abstract class DialogUnfinishedRemindBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvConfirm;

  /**
   * A subclass passes the cancel view first and the confirm view second, and each is stored as
   * given.
   */
  protected DialogUnfinishedRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogUnfinishedRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnfinishedRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnfinishedRemindBinding>inflateInternal(inflater, R.layout.dialog_unfinished_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnfinishedRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnfinishedRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnfinishedRemindBinding>inflateInternal(inflater, R.layout.dialog_unfinished_remind, null, false, component);
  }

  @NonNull
  public static DialogUnfinishedRemindBinding bind(@NonNull View view) {
    // Accepts only a view from dialog_unfinished_remind, because that layout id goes along with
    // the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnfinishedRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUnfinishedRemindBinding)bind(component, view, R.layout.dialog_unfinished_remind);
  }
}
