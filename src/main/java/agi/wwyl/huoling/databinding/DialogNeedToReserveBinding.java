/*
 * Exposes three TextViews from the dialog_need_to_reserve layout as final fields that the
 * constructor fills. The binding declares no variables, so callers only use the view references,
 * for example to attach listeners. Static inflate methods build a new view tree from the layout,
 * and bind wraps a tree that was already inflated. Each overload without a component argument
 * supplies DataBindingUtil's default component and delegates to its deprecated counterpart.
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

public abstract class DialogNeedToReserveBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvNotReserve;

  public final TextView tvReserve;

  /**
   * The views are stored in the order given, which a subclass must match: cancel, then
   * not-reserve, then reserve.
   */
  protected DialogNeedToReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvNotReserve, TextView tvReserve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvNotReserve = tvNotReserve;
    this.tvReserve = tvReserve;
  }

  @NonNull
  public static DialogNeedToReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNeedToReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNeedToReserveBinding>inflateInternal(inflater, R.layout.dialog_need_to_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNeedToReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNeedToReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNeedToReserveBinding>inflateInternal(inflater, R.layout.dialog_need_to_reserve, null, false, component);
  }

  @NonNull
  public static DialogNeedToReserveBinding bind(@NonNull View view) {
    // Works only on a view tree inflated from dialog_need_to_reserve, whose layout id travels with
    // the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNeedToReserveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNeedToReserveBinding)bind(component, view, R.layout.dialog_need_to_reserve);
  }
}
