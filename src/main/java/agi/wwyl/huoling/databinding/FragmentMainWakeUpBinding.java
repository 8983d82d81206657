/*
 * Gives typed access to three views of the fragment_main_wake_up layout: a more-function image, a
 * FrameLayout and a tips text view. It declares no bindable variables, so its only state is these
 * view references, which are fixed in the constructor. inflate creates the view tree from the
 * layout and bind wraps one already inflated, both through ViewDataBinding with the default
 * binding component unless one is passed.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainWakeUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMoreFunction;

  @NonNull
  public final FrameLayout messageFragmentContainer;

  @NonNull
  public final TextView tvTips;

  protected FragmentMainWakeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMoreFunction, FrameLayout messageFragmentContainer, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMoreFunction = imgMoreFunction;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentMainWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both non-deprecated entry points share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_wake_up. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentMainWakeUpBinding>inflateInternal(inflater, R.layout.fragment_main_wake_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainWakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached, and the caller has to add it to a
    // parent.
    return ViewDataBinding.<FragmentMainWakeUpBinding>inflateInternal(inflater, R.layout.fragment_main_wake_up, null, false, component);
  }

  public static FragmentMainWakeUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainWakeUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_wake_up layout for the cast to this type to
    // hold.
    return (FragmentMainWakeUpBinding)bind(component, view, R.layout.fragment_main_wake_up);
  }
}
