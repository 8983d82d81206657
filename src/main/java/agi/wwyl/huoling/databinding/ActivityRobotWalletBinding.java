/*
 * Holds the five views of the wallet screen as public final fields, along with the bindable hasPin
 * flag. It also offers static factories that inflate or bind R.layout.activity_robot_wallet. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and bind goes through the base class's
 * static bind, so callers receive the result typed as this abstract class.
 * ActivityRobotWalletBindingImpl fills the view fields through the protected constructor and
 * implements setHasPin, which writes mHasPin; getHasPin just returns that field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_robot_wallet. hasPin decides whether the set or the update password
 * entry shows.
 */
public abstract class ActivityRobotWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSetPw;

  @NonNull
  public final TextView tvUpdatePw;

  @NonNull
  public final TextView tvZx;

  /**
   * Written by setHasPin in the subclass and read back by getHasPin and by the subclass's
   * executeBindings.
   */
  @Bindable
  protected boolean mHasPin;

  /**
   * _localFieldCount is how many observable fields the binding watches; the wallet subclass passes
   * 0 because hasPin is a plain boolean.
   */
  protected ActivityRobotWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvRecharge, TextView tvSetPw, TextView tvUpdatePw,
      TextView tvZx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvRecharge = tvRecharge;
    this.tvSetPw = tvSetPw;
    this.tvUpdatePw = tvUpdatePw;
    this.tvZx = tvZx;
  }

  public abstract void setHasPin(boolean hasPin);

  public boolean getHasPin() {
    return mHasPin;
  }

  @NonNull
  public static ActivityRobotWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotWalletBinding>inflateInternal(inflater, R.layout.activity_robot_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRobotWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotWalletBinding>inflateInternal(inflater, R.layout.activity_robot_wallet, null, false, component);
  }

  /**
   * Same lookup as the two-argument form, using the default component; the view must already have
   * been inflated from this layout.
   */
  public static ActivityRobotWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_robot_wallet layout for this cast to hold.
    return (ActivityRobotWalletBinding)bind(component, view, R.layout.activity_robot_wallet);
  }
}
