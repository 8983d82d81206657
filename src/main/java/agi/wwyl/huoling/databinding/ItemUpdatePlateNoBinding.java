/*
 * Binding for the item_update_plate_no layout. It exposes two ImageViews (imgDelete, imgPic) and
 * two RelativeLayouts (rlAdd, rlPic) and holds two bindable inputs: a
 * CarParkListResponse.CarParkPlateNumber bean and a String needNo. The subclass sets the
 * visibility of rlAdd and rlPic from the bean and formats needNo into a line of text; the fields
 * here only keep the latest values. The static inflate and bind overloads all use
 * R.layout.item_update_plate_no, with DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUpdatePlateNoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlPic;

  /**
   * Null is allowed; the implementation then treats the entry as not an add button.
   */
  @Bindable
  protected CarParkListResponse.CarParkPlateNumber mBean;

  /**
   * Passed straight into a format string resource, so any text, including null, is accepted.
   */
  @Bindable
  protected String mNeedNo;

  /**
   * The implementation passes the mapped views in exactly this parameter order, so the order has
   * to match the slots it reads.
   */
  protected ItemUpdatePlateNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgPic, RelativeLayout rlAdd, RelativeLayout rlPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgPic = imgPic;
    this.rlAdd = rlAdd;
    this.rlPic = rlPic;
  }

  public abstract void setBean(@Nullable CarParkListResponse.CarParkPlateNumber bean);

  @Nullable
  public CarParkListResponse.CarParkPlateNumber getBean() {
    return mBean;
  }

  public abstract void setNeedNo(@Nullable String needNo);

  @Nullable
  public String getNeedNo() {
    return mNeedNo;
  }

  @NonNull
  public static ItemUpdatePlateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdatePlateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpdatePlateNoBinding>inflateInternal(inflater, R.layout.item_update_plate_no, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpdatePlateNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdatePlateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpdatePlateNoBinding>inflateInternal(inflater, R.layout.item_update_plate_no, null, false, component);
  }

  public static ItemUpdatePlateNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdatePlateNoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpdatePlateNoBinding)bind(component, view, R.layout.item_update_plate_no);
  }
}
