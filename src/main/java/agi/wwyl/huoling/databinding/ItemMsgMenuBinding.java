/*
 * Typed handle for the item_msg_menu layout with a single text view, tvMenu. No bindable variable
 * exists, so callers set the text through the field. The inflate and bind overloads all reach
 * ViewDataBinding with the item_msg_menu id.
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

public abstract class ItemMsgMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMenu;

  /**
   * Stores the one view located by the caller.
   */
  protected ItemMsgMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenu = tvMenu;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new view joins root.
   */
  @NonNull
  public static ItemMsgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgMenuBinding>inflateInternal(inflater, R.layout.item_msg_menu, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemMsgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgMenuBinding>inflateInternal(inflater, R.layout.item_msg_menu, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static ItemMsgMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgMenuBinding)bind(component, view, R.layout.item_msg_menu);
  }
}
