/*
 * Typed handle for the item_pk_info layout: a QR image, a delete icon, a to-do text view and a
 * nullable car park detail slot. Those three views are exposed for callers to wire up. The bean's
 * name and location are shown by a subclass in views that are not exposed here. All inflate and
 * bind overloads pass the item_pk_info id to ViewDataBinding.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.CarParkListResponse;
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

public abstract class ItemPkInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final TextView tvTodo;

  /**
   * Null until setBean runs; getBean returns the stored reference.
   */
  @Bindable
  protected CarParkListResponse.CarParkDetailInfo mBean;

  /**
   * Stores the caller's view references; localFieldCount tells the base class how many observables
   * to track.
   */
  protected ItemPkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQR, ImageView ivItemDelete, TextView tvTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQR = imgQR;
    this.ivItemDelete = ivItemDelete;
    this.tvTodo = tvTodo;
  }

  public abstract void setBean(@Nullable CarParkListResponse.CarParkDetailInfo bean);

  @Nullable
  public CarParkListResponse.CarParkDetailInfo getBean() {
    return mBean;
  }

  /**
   * Uses the default component; attachToRoot chooses whether the row is added to root.
   */
  @NonNull
  public static ItemPkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkInfoBinding>inflateInternal(inflater, R.layout.item_pk_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is returned detached.
   */
  @NonNull
  public static ItemPkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkInfoBinding>inflateInternal(inflater, R.layout.item_pk_info, null, false, component);
  }

  /**
   * Wraps an already inflated item_pk_info tree.
   */
  public static ItemPkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPkInfoBinding)bind(component, view, R.layout.item_pk_info);
  }
}
