/*
 * Gives typed access to two TextViews of the dialog_hl_pay_account layout, held in final fields
 * that the constructor sets once. No bindable variables are declared, so the binding carries view
 * references only. Instances come from the static inflate methods, which inflate the layout, or
 * from bind, which attaches to a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class DialogHlPayAccountBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView confirm;

  /**
   * Protected on an abstract class, so only a subclass builds it, passing the two views it found
   * in the layout.
   */
  protected DialogHlPayAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogHlPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHlPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHlPayAccountBinding>inflateInternal(inflater, R.layout.dialog_hl_pay_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHlPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root view gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHlPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHlPayAccountBinding>inflateInternal(inflater, R.layout.dialog_hl_pay_account, null, false, component);
  }

  @NonNull
  public static DialogHlPayAccountBinding bind(@NonNull View view) {
    // The view must come from dialog_hl_pay_account, because that layout id is passed along with
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHlPayAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHlPayAccountBinding)bind(component, view, R.layout.dialog_hl_pay_account);
  }
}
