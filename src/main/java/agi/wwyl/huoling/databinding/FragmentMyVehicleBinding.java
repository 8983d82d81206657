/*
 * Gives typed access to the views of the fragment_my_vehicle layout: two RelativeLayouts, a
 * RecyclerView, a SmartRefreshLayout and four text views. It declares no bindable variables, so
 * nothing is rebound here and callers fill the views themselves. inflate creates the view tree
 * from the layout and bind wraps an existing one. Both go through ViewDataBinding with the default
 * binding component unless a component is passed, and all eight view fields are set once in the
 * constructor.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyVehicleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final RelativeLayout rlNoDefault;

  /**
   * A plain RecyclerView whose adapter and layout manager are not set by this class, so callers
   * must supply them before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvPlateNumberList;

  /**
   * The refresh container from the layout. Its listeners are attached by whoever uses the binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddVehicle;

  @NonNull
  public final TextView tvAddVehicle2;

  @NonNull
  public final TextView tvDefaultPlateNumber;

  @NonNull
  public final TextView tvPlateNumber;

  protected FragmentMyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDefault, RelativeLayout rlNoDefault, RecyclerView rvPlateNumberList,
      SmartRefreshLayout smartRefresh, TextView tvAddVehicle, TextView tvAddVehicle2,
      TextView tvDefaultPlateNumber, TextView tvPlateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDefault = rlDefault;
    this.rlNoDefault = rlNoDefault;
    this.rvPlateNumberList = rvPlateNumberList;
    this.smartRefresh = smartRefresh;
    this.tvAddVehicle = tvAddVehicle;
    this.tvAddVehicle2 = tvAddVehicle2;
    this.tvDefaultPlateNumber = tvDefaultPlateNumber;
    this.tvPlateNumber = tvPlateNumber;
  }

  @NonNull
  public static FragmentMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the three-argument and four-argument forms behave
    // the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_vehicle. When attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMyVehicleBinding>inflateInternal(inflater, R.layout.fragment_my_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root with no parent layout parameters.
    return ViewDataBinding.<FragmentMyVehicleBinding>inflateInternal(inflater, R.layout.fragment_my_vehicle, null, false, component);
  }

  public static FragmentMyVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my_vehicle layout, otherwise the binding looked up
    // for that layout id is not of this type.
    return (FragmentMyVehicleBinding)bind(component, view, R.layout.fragment_my_vehicle);
  }
}
