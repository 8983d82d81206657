/*
 * Holds typed references to the bottom LinearLayout and the decline and open text views of the
 * dialog_vip_intercepter_tips layout. Callers obtain it through the static inflate overloads,
 * which inflate that layout id via ViewDataBinding.inflateInternal, or through bind, which
 * attaches to a view that is already inflated. The overloads that take no component argument
 * supply DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the class
 * never pushes data into these views itself.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipIntercepterTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvOpen;

  protected DialogVipIntercepterTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottom, TextView tvDisagree, TextView tvOpen) {
    // The superclass must receive the root and local field count before the three view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.tvDisagree = tvDisagree;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DialogVipIntercepterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipIntercepterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipIntercepterTipsBinding>inflateInternal(inflater, R.layout.dialog_vip_intercepter_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipIntercepterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipIntercepterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller decides where the root view is added.
    return ViewDataBinding.<DialogVipIntercepterTipsBinding>inflateInternal(inflater, R.layout.dialog_vip_intercepter_tips, null, false, component);
  }

  public static DialogVipIntercepterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipIntercepterTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_vip_intercepter_tips.
    return (DialogVipIntercepterTipsBinding)bind(component, view, R.layout.dialog_vip_intercepter_tips);
  }
}
