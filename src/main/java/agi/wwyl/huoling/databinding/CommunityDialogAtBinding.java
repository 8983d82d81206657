/*
 * Gives typed access to the two views of the community_dialog_at layout: a close ImageView and a
 * RecyclerView. Instances are built either by inflating the layout or by wrapping a view that is
 * already inflated. Every overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, and the shorter overloads only fill in DataBindingUtil's default component. No
 * bindable variables are held, so once built the object only exposes its view fields.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommunityDialogAtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerRobot;

  /**
   * The views arrive already resolved from a subclass, and the local field count is passed
   * unchanged to ViewDataBinding.
   */
  protected CommunityDialogAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RecyclerView recyclerRobot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recyclerRobot = recyclerRobot;
  }

  @NonNull
  public static CommunityDialogAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters, following the usual LayoutInflater contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityDialogAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityDialogAtBinding>inflateInternal(inflater, R.layout.community_dialog_at, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityDialogAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityDialogAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityDialogAtBinding>inflateInternal(inflater, R.layout.community_dialog_at, null, false, component);
  }

  public static CommunityDialogAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityDialogAtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if bind returns the binding type registered for community_dialog_at,
    // so view should be the root of that layout.
    return (CommunityDialogAtBinding)bind(component, view, R.layout.community_dialog_at);
  }
}
