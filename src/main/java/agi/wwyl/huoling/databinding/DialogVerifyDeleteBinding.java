/*
 * Wraps the dialog_verify_delete layout and exposes its cancel and confirm text views as final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each
 * bind overload ends in ViewDataBinding.bind on an existing view, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). No variables are declared, so
 * after creation the binding only serves as a holder of view references.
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

public abstract class DialogVerifyDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogVerifyDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm) {
    // The superclass is initialised with the root and local field count before the two text view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogVerifyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyDeleteBinding>inflateInternal(inflater, R.layout.dialog_verify_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<DialogVerifyDeleteBinding>inflateInternal(inflater, R.layout.dialog_verify_delete, null, false, component);
  }

  public static DialogVerifyDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is only valid when view was inflated from dialog_verify_delete.
    return (DialogVerifyDeleteBinding)bind(component, view, R.layout.dialog_verify_delete);
  }
}
