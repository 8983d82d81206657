/*
 * Holds typed references to one ImageView and two TextViews of the dialog_select_picture_type
 * layout, each final and set in the constructor. No variables are declared for binding, so nothing
 * in this type updates the views. New instances come from the static inflate methods, which
 * inflate the layout, or from bind, which wraps an already inflated view. The overloads without a
 * component use DataBindingUtil's default component and call the deprecated overloads that take
 * one.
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

public abstract class DialogSelectPictureTypeBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final TextView tvCamera;

  public final TextView tvPicture;

  /**
   * The first view argument is an ImageView, unlike the two TextViews after it, so a subclass must
   * pass them in this exact order.
   */
  protected DialogSelectPictureTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, TextView tvCamera, TextView tvPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvCamera = tvCamera;
    this.tvPicture = tvPicture;
  }

  @NonNull
  public static DialogSelectPictureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root view is not yet in root, which only lent its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPictureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPictureTypeBinding>inflateInternal(inflater, R.layout.dialog_select_picture_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPictureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters come only from the layout itself until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPictureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPictureTypeBinding>inflateInternal(inflater, R.layout.dialog_select_picture_type, null, false, component);
  }

  @NonNull
  public static DialogSelectPictureTypeBinding bind(@NonNull View view) {
    // Needs a view tree inflated from dialog_select_picture_type, since that layout id is passed
    // along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPictureTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSelectPictureTypeBinding)bind(component, view, R.layout.dialog_select_picture_type);
  }
}
