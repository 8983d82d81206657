/*
 * Gives typed access to the views of the fragment_main_personal_center layout and holds two
 * bindable values, a UserBean and an inviteActivityAvailable flag. The views include the user head
 * image, the name and brief texts, the menu texts and the SwipeRefreshLayout. inflate builds the
 * view tree from that layout and bind wraps one that already exists. Both go through
 * ViewDataBinding with the default binding component unless one is passed. The fourteen view
 * fields are fixed in the constructor, the setters for the two values are left to the concrete
 * subclass, and the getters return whatever was last stored.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMainPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserHead;

  /**
   * In the concrete binding this is slot 0, which is the layout's root view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRobotWallet;

  @NonNull
  public final TextView tvUserBrief;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View vUserInfo;

  /**
   * Null until setBean is called. A null bean sends a null image URL and a null nickname to the
   * views, and the brief falls back to the details_brief_introduction_content string.
   */
  @Bindable
  protected UserBean mBean;

  /**
   * A Java boolean, so it is false until set. The concrete setter only stores it and schedules no
   * rebind.
   */
  @Bindable
  protected boolean mInviteActivityAvailable;

  protected FragmentMainPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserHead, SwipeRefreshLayout refreshLayout,
      TextView tvAboutUs, TextView tvFeedback, TextView tvIpAddress, TextView tvLogout,
      TextView tvRobotWallet, TextView tvUserBrief, TextView tvUsername, View vActionBar,
      View vLine, View vLine1, View vTopBg, View vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.refreshLayout = refreshLayout;
    this.tvAboutUs = tvAboutUs;
    this.tvFeedback = tvFeedback;
    this.tvIpAddress = tvIpAddress;
    this.tvLogout = tvLogout;
    this.tvRobotWallet = tvRobotWallet;
    this.tvUserBrief = tvUserBrief;
    this.tvUsername = tvUsername;
    this.vActionBar = vActionBar;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vTopBg = vTopBg;
    this.vUserInfo = vUserInfo;
  }

  /**
   * An implementation must store the bean and request a rebind so the head image, name and brief
   * are refreshed.
   */
  public abstract void setBean(@Nullable UserBean bean);

  @Nullable
  public UserBean getBean() {
    return mBean;
  }

  /**
   * Declared bindable, but in the concrete subclass setting this value alone refreshes no view.
   */
  public abstract void setInviteActivityAvailable(boolean inviteActivityAvailable);

  public boolean getInviteActivityAvailable() {
    return mInviteActivityAvailable;
  }

  @NonNull
  public static FragmentMainPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_personal_center. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentMainPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_main_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentMainPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_main_personal_center, null, false, component);
  }

  public static FragmentMainPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_main_personal_center layout, otherwise the lookup by
    // layout id does not produce this binding type.
    return (FragmentMainPersonalCenterBinding)bind(component, view, R.layout.fragment_main_personal_center);
  }
}
