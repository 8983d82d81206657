/*
 * Gives typed view access for activity_collect_parking_info plus one bound variable, a
 * CarParkDetailInfo held in mBean. Callers get an instance through inflate or bind, then pass the
 * record to setBean, which the subclass implements to store it and schedule a refresh of the views
 * whose visibility depends on it. getBean returns whatever was last set, which is null before any
 * call. The fourteen view fields are final, are filled once by the constructor and are never
 * reassigned.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectParkingInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etParkName;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llParkInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpLoad;

  @NonNull
  public final TextView tvUpdatePic;

  @Bindable
  protected CarParkListResponse.CarParkDetailInfo mBean;

  /**
   * The parameter order must match the order of the subclass's casts. Two ImageViews, two
   * LinearLayouts and nine TextViews share types, so a swapped argument still compiles but puts
   * the wrong view in a field.
   */
  protected ActivityCollectParkingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etParkName, ImageView imgCancel, ImageView imgQR,
      LinearLayout llBtn, LinearLayout llParkInfo, TextView tvCancel, TextView tvCancelBtn,
      TextView tvLocation, TextView tvLocationTips, TextView tvNextStep, TextView tvOrder,
      TextView tvTitle, TextView tvUpLoad, TextView tvUpdatePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etParkName = etParkName;
    this.imgCancel = imgCancel;
    this.imgQR = imgQR;
    this.llBtn = llBtn;
    this.llParkInfo = llParkInfo;
    this.tvCancel = tvCancel;
    this.tvCancelBtn = tvCancelBtn;
    this.tvLocation = tvLocation;
    this.tvLocationTips = tvLocationTips;
    this.tvNextStep = tvNextStep;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
    this.tvUpLoad = tvUpLoad;
    this.tvUpdatePic = tvUpdatePic;
  }

  /**
   * Implementations store the record and mark the views that depend on it for rebinding. Null is
   * accepted and hides the park-info block while keeping the cancel text visible.
   */
  public abstract void setBean(@Nullable CarParkListResponse.CarParkDetailInfo bean);

  @Nullable
  public CarParkListResponse.CarParkDetailInfo getBean() {
    // Returns null until setBean has been called.
    return mBean;
  }

  @NonNull
  public static ActivityCollectParkingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectParkingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; true attaches the new tree to
    // root.
    return ViewDataBinding.<ActivityCollectParkingInfoBinding>inflateInternal(inflater, R.layout.activity_collect_parking_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectParkingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectParkingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root.
    return ViewDataBinding.<ActivityCollectParkingInfoBinding>inflateInternal(inflater, R.layout.activity_collect_parking_info, null, false, component);
  }

  public static ActivityCollectParkingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectParkingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_collect_parking_info tree; the cast relies on the
    // lookup by this layout id.
    return (ActivityCollectParkingInfoBinding)bind(component, view, R.layout.activity_collect_parking_info);
  }
}
