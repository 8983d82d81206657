/*
 * Binding for a follow list row. It holds a head ImageView, TextViews for the nickname, follow and
 * followed labels, two plain Views, a ConstraintLayout Group, and a bindable
 * ResponseFollowDataBean.FollowListInfo. Callers get an instance through the static factories,
 * which inflate or bind mine_item_follow_rv, and then store the row's data with setBean. getBean
 * reads mBean back.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MineItemFollowRvBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call can
   * show or hide several views together.
   */
  @NonNull
  public final Group groupFollowed;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vAction;

  @NonNull
  public final View vFollowed;

  /**
   * Stays null until setBean is called on the subclass.
   */
  @Bindable
  protected ResponseFollowDataBean.FollowListInfo mBean;

  /**
   * The argument order must match the order in which the subclass passes its located views.
   */
  protected MineItemFollowRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupFollowed, ImageView ivHead, TextView tvFollow, TextView tvFollowed,
      TextView tvNickname, View vAction, View vFollowed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFollowed = groupFollowed;
    this.ivHead = ivHead;
    this.tvFollow = tvFollow;
    this.tvFollowed = tvFollowed;
    this.tvNickname = tvNickname;
    this.vAction = vAction;
    this.vFollowed = vFollowed;
  }

  /**
   * The implementation must store bean in mBean for getBean to return it.
   */
  public abstract void setBean(@Nullable ResponseFollowDataBean.FollowListInfo bean);

  @Nullable
  public ResponseFollowDataBean.FollowListInfo getBean() {
    return mBean;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static MineItemFollowRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemFollowRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemFollowRvBinding>inflateInternal(inflater, R.layout.mine_item_follow_rv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static MineItemFollowRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemFollowRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineItemFollowRvBinding>inflateInternal(inflater, R.layout.mine_item_follow_rv, null, false, component);
  }

  /**
   * Expects the root view of mine_item_follow_rv.
   */
  public static MineItemFollowRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemFollowRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemFollowRvBinding)bind(component, view, R.layout.mine_item_follow_rv);
  }
}
