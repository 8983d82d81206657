/*
 * Holds references to the views of the activity_personal_center layout and two bindable variables:
 * a UserBean and a flag named for invite availability. The views include a SwipeRefreshLayout, the
 * user head image and several text rows. The setters are abstract, so storing a value and updating
 * views is left to a subclass, while the getters only read the protected fields. The static
 * inflate and bind factories all reach ViewDataBinding with this layout resource.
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

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUserHead;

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
  public final TextView tvUserBrief;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View vUserInfo;

  /**
   * getBean returns whatever is in this field, which is null before anything is stored.
   */
  @Bindable
  protected UserBean mBean;

  /**
   * A primitive boolean, so unlike mBean it reads false before any value is stored and can never
   * be null.
   */
  @Bindable
  protected boolean mInviteActivityAvailable;

  /**
   * Views are assigned in parameter order. Many parameters share a type, so a subclass that passed
   * two TextViews or Views in swapped order would still compile but wire the wrong fields.
   */
  protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivUserHead,
      SwipeRefreshLayout refreshLayout, TextView tvAboutUs, TextView tvFeedback,
      TextView tvIpAddress, TextView tvLogout, TextView tvUserBrief, TextView tvUsername,
      View vActionBar, View vLine, View vTopBg, View vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivUserHead = ivUserHead;
    this.refreshLayout = refreshLayout;
    this.tvAboutUs = tvAboutUs;
    this.tvFeedback = tvFeedback;
    this.tvIpAddress = tvIpAddress;
    this.tvLogout = tvLogout;
    this.tvUserBrief = tvUserBrief;
    this.tvUsername = tvUsername;
    this.vActionBar = vActionBar;
    this.vLine = vLine;
    this.vTopBg = vTopBg;
    this.vUserInfo = vUserInfo;
  }

  /**
   * Abstract, so how a new bean reaches the views is decided by the subclass.
   */
  public abstract void setBean(@Nullable UserBean bean);

  @Nullable
  public UserBean getBean() {
    return mBean;
  }

  public abstract void setInviteActivityAvailable(boolean inviteActivityAvailable);

  public boolean getInviteActivityAvailable() {
    return mInviteActivityAvailable;
  }

  /**
   * Default-component overload; attachToRoot controls whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_personal_center and returns the binding for the
    // new tree.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from this layout instead of creating a new one.
   */
  public static ActivityPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the view receives before the cast to this type.
    return (ActivityPersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
  }
}
