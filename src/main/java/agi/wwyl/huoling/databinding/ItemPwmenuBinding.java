/*
 * Binding for the item_pwmenu layout. It exposes the outer LinearLayout llAll and a TextView as
 * final fields and declares no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_pwmenu, and the bind overloads attach to an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPwmenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView textView;

  /**
   * The fields are set once here from the views found in the layout, so they refer to the same
   * views for the binding's lifetime.
   */
  protected ItemPwmenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAll, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.textView = textView;
  }

  @NonNull
  public static ItemPwmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPwmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPwmenuBinding>inflateInternal(inflater, R.layout.item_pwmenu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPwmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPwmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup and
    // the caller has to add it.
    return ViewDataBinding.<ItemPwmenuBinding>inflateInternal(inflater, R.layout.item_pwmenu, null, false, component);
  }

  public static ItemPwmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPwmenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pwmenu.
    return (ItemPwmenuBinding)bind(component, view, R.layout.item_pwmenu);
  }
}
