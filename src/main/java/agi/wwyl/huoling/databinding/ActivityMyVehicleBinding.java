/*
 * Gives typed access to three views of the activity_my_vehicle layout, a back ImageView, a
 * MagicIndicator and a ViewPager, and declares no bindable variables. Instances come from the
 * static inflate and bind factories, which pass R.layout.activity_my_vehicle to ViewDataBinding.
 * Nothing in this class connects the indicator to the pager.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only stores the views; _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActivityMyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, MagicIndicator magicIndicator, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.magicIndicator = magicIndicator;
    this.vpContent = vpContent;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant that the three-argument overload reaches with the default
    // component.
    return ViewDataBinding.<ActivityMyVehicleBinding>inflateInternal(inflater, R.layout.activity_my_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityMyVehicleBinding>inflateInternal(inflater, R.layout.activity_my_vehicle, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static ActivityMyVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class for the view, and the result is cast to this type.
    return (ActivityMyVehicleBinding)bind(component, view, R.layout.activity_my_vehicle);
  }
}
