/*
 * Wraps the dialog_photograph layout with three TextView fields assigned once in the constructor.
 * There are no bindable variables, so the binding does nothing beyond holding view references.
 * Callers obtain an instance either by inflating the layout through the static inflate methods or
 * by binding an inflated view with bind. The overloads that take no component fill in
 * DataBindingUtil's default and forward to the deprecated versions that accept one.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPhotographBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvLocalAlbum;

  public final TextView tvTakePicture;

  /**
   * A subclass must pass the three views in the order cancel, local album, take picture, since
   * each is stored in the field of its position.
   */
  protected DialogPhotographBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvLocalAlbum, TextView tvTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvLocalAlbum = tvLocalAlbum;
    this.tvTakePicture = tvTakePicture;
  }

  @NonNull
  public static DialogPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters, and adding the view stays
    // the caller's job.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotographBinding>inflateInternal(inflater, R.layout.dialog_photograph, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view has no container layout parameters until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotographBinding>inflateInternal(inflater, R.layout.dialog_photograph, null, false, component);
  }

  @NonNull
  public static DialogPhotographBinding bind(@NonNull View view) {
    // Expects a view from dialog_photograph, whose layout id is handed on with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotographBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhotographBinding)bind(component, view, R.layout.dialog_photograph);
  }
}
