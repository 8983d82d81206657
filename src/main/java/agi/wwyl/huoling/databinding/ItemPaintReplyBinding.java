/*
 * Typed handle for the item_paint_reply layout, exposing one image view, ivPic. It carries no
 * bindable variable, so callers set the image through the field. Every inflate and bind overload
 * passes the item_paint_reply id to ViewDataBinding.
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

public abstract class ItemPaintReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * Keeps the single image view handed in by the caller.
   */
  protected ItemPaintReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  /**
   * Uses the default component; root supplies layout params and is joined only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemPaintReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaintReplyBinding>inflateInternal(inflater, R.layout.item_paint_reply, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the view comes back unattached.
   */
  @NonNull
  public static ItemPaintReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaintReplyBinding>inflateInternal(inflater, R.layout.item_paint_reply, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout without inflating.
   */
  public static ItemPaintReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaintReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaintReplyBinding)bind(component, view, R.layout.item_paint_reply);
  }
}
