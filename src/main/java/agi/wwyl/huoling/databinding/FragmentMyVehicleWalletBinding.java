/*
 * Declares the wallet fragment binding. It holds four TextViews and a bindable hasPin flag, and
 * its setter is left to the subclass. The static inflate overloads inflate the
 * fragment_my_vehicle_wallet layout through ViewDataBinding. The overloads without a component
 * pass the default component from DataBindingUtil. The bind overloads wrap an already inflated
 * view of the same layout and cast the result to this type.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyVehicleWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSetPw;

  @NonNull
  public final TextView tvUpdatePw;

  @NonNull
  public final TextView tvZx;

  /**
   * Holds the last value given to setHasPin; false until set. getHasPin reads only this field.
   */
  @Bindable
  protected boolean mHasPin;

  /**
   * The views arrive already cast by the subclass and stay fixed for the binding's life.
   */
  protected FragmentMyVehicleWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecharge, TextView tvSetPw, TextView tvUpdatePw, TextView tvZx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecharge = tvRecharge;
    this.tvSetPw = tvSetPw;
    this.tvUpdatePw = tvUpdatePw;
    this.tvZx = tvZx;
  }

  /**
   * The subclass stores the value, raises its dirty bit and schedules a rebind, so the pin-related
   * visibilities follow it.
   */
  public abstract void setHasPin(boolean hasPin);

  public boolean getHasPin() {
    return mHasPin;
  }

  @NonNull
  public static FragmentMyVehicleWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload behaves the same as the deprecated one called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVehicleWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVehicleWalletBinding>inflateInternal(inflater, R.layout.fragment_my_vehicle_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVehicleWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVehicleWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return the layout unattached.
    return ViewDataBinding.<FragmentMyVehicleWalletBinding>inflateInternal(inflater, R.layout.fragment_my_vehicle_wallet, null, false, component);
  }

  public static FragmentMyVehicleWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVehicleWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_vehicle_wallet.
    return (FragmentMyVehicleWalletBinding)bind(component, view, R.layout.fragment_my_vehicle_wallet);
  }
}
