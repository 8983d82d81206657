/*
 * Declares the binding for the item_plate_number layout: it holds the layout's TextView and a
 * bindable PlateNumberBean slot, while a concrete subclass supplies setBean and the code that
 * updates the view. All the static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_plate_number, and the bind overloads wrap a view that was already inflated from
 * that layout. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.PlateNumberBean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlateNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlateNumber;

  /**
   * Holds the last value given to setBean; getBean only reads it back and does not trigger a
   * rebind.
   */
  @Bindable
  protected PlateNumberBean mBean;

  protected ItemPlateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlateNumber = tvPlateNumber;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; null is accepted and
   * leaves the plate text null on the next pass.
   */
  public abstract void setBean(@Nullable PlateNumberBean bean);

  @Nullable
  public PlateNumberBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ItemPlateNumberBinding>inflateInternal(inflater, R.layout.item_plate_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlateNumberBinding>inflateInternal(inflater, R.layout.item_plate_number, null, false, component);
  }

  public static ItemPlateNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlateNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_plate_number.
    return (ItemPlateNumberBinding)bind(component, view, R.layout.item_plate_number);
  }
}
