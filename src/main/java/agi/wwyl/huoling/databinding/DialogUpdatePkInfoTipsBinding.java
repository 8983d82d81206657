/*
 * Binds the dialog_update_pk_info_tips layout to typed references for its confirm text view and
 * its cancel image view. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads cast the result of ViewDataBinding.bind for a view that is
 * already inflated. The shorter overloads pass DataBindingUtil.getDefaultComponent() as the
 * binding component. The class is abstract, so callers get instances only through these static
 * factories.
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

public abstract class DialogUpdatePkInfoTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView imgCancel;

  protected DialogUpdatePkInfoTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, ImageView imgCancel) {
    // The base constructor runs first and records the root view and the count of observed local
    // fields; the view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.imgCancel = imgCancel;
  }

  @NonNull
  public static DialogUpdatePkInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePkInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdatePkInfoTipsBinding>inflateInternal(inflater, R.layout.dialog_update_pk_info_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdatePkInfoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePkInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until the caller adds it
    // to a container.
    return ViewDataBinding.<DialogUpdatePkInfoTipsBinding>inflateInternal(inflater, R.layout.dialog_update_pk_info_tips, null, false, component);
  }

  public static DialogUpdatePkInfoTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdatePkInfoTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from dialog_update_pk_info_tips.
    return (DialogUpdatePkInfoTipsBinding)bind(component, view, R.layout.dialog_update_pk_info_tips);
  }
}
