/*
 * Typed access to the two views with ids in activity_collect_parking_info_success: a cancel
 * ImageView and a completion TextView. The inflate overloads build that layout, optionally under a
 * parent, and the bind overloads wrap a tree already built. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to a deprecated variant that
 * calls into ViewDataBinding with this layout's id. No variables are declared, so callers only
 * read the two fields.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectParkingInfoSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * Both views are passed in already located by a subclass and stored once; _localFieldCount is
   * forwarded to the base class as the number of observed local fields.
   */
  protected ActivityCollectParkingInfoSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCancel, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static ActivityCollectParkingInfoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectParkingInfoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters and
    // leaves attaching to the caller.
    return ViewDataBinding.<ActivityCollectParkingInfoSuccessBinding>inflateInternal(inflater, R.layout.activity_collect_parking_info_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectParkingInfoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectParkingInfoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached tree.
    return ViewDataBinding.<ActivityCollectParkingInfoSuccessBinding>inflateInternal(inflater, R.layout.activity_collect_parking_info_success, null, false, component);
  }

  public static ActivityCollectParkingInfoSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectParkingInfoSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an activity_collect_parking_info_success tree; the lookup uses that
    // layout id and the result is cast to this type.
    return (ActivityCollectParkingInfoSuccessBinding)bind(component, view, R.layout.activity_collect_parking_info_success);
  }
}
