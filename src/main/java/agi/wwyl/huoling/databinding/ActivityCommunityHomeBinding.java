/*
 * Base of the community home binding. It holds the fourteen id'd views as public final fields,
 * keeps the two bound values userBean and socialInfo, and offers inflate and bind factories for
 * activity_community_home. The setters are abstract: the concrete subclass stores each value,
 * marks it dirty and schedules a rebind. The getters just return what was last set, which is null
 * until a setter runs. Factories without a component argument fall back to DataBindingUtil's
 * default component.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.ResponseUserInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.huoling.R;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of a user's community home page. userBean fills the avatar, nickname and introduction,
 * socialInfo the follow and fan counts.
 */
public abstract class ActivityCommunityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablTop;

  /**
   * A ConstraintLayout Group, which sets the visibility of all its member views at once.
   */
  @NonNull
  public final Group groupFollow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvMySend;

  @NonNull
  public final TextView tvPrivateLetter;

  @NonNull
  public final View vBeFollows;

  @NonNull
  public final View vFollowed;

  @NonNull
  public final View vFollows;

  /**
   * Kept in the base so getUserBean works; only the subclass setter writes it.
   */
  @Bindable
  protected UserBean mUserBean;

  /**
   * Same arrangement as mUserBean: the base reads it, the subclass setter writes it.
   */
  @Bindable
  protected ResponseUserInfoBean.SocialInfoBean mSocialInfo;

  /**
   * _localFieldCount is the number of observable fields this binding watches. The subclass passes
   * 0. The views arrive in the order of this signature, and because several share a type, swapping
   * two arguments would compile silently.
   */
  protected ActivityCommunityHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablTop, Group groupFollow, ImageView ivBack,
      ImageView ivMoreAction, ImageView ivVipTag, RecyclerView rvHistory,
      SmartRefreshLayout smartRefresh, TextView tvFollow, TextView tvFollowed, TextView tvMySend,
      TextView tvPrivateLetter, View vBeFollows, View vFollowed, View vFollows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTop = ablTop;
    this.groupFollow = groupFollow;
    this.ivBack = ivBack;
    this.ivMoreAction = ivMoreAction;
    this.ivVipTag = ivVipTag;
    this.rvHistory = rvHistory;
    this.smartRefresh = smartRefresh;
    this.tvFollow = tvFollow;
    this.tvFollowed = tvFollowed;
    this.tvMySend = tvMySend;
    this.tvPrivateLetter = tvPrivateLetter;
    this.vBeFollows = vBeFollows;
    this.vFollowed = vFollowed;
    this.vFollows = vFollows;
  }

  public abstract void setUserBean(@Nullable UserBean userBean);

  @Nullable
  public UserBean getUserBean() {
    return mUserBean;
  }

  public abstract void setSocialInfo(@Nullable ResponseUserInfoBean.SocialInfoBean socialInfo);

  @Nullable
  public ResponseUserInfoBean.SocialInfoBean getSocialInfo() {
    return mSocialInfo;
  }

  /**
   * Uses the default component and follows LayoutInflater's meaning of root and attachToRoot.
   */
  @NonNull
  public static ActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_community_home and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityCommunityHomeBinding>inflateInternal(inflater, R.layout.activity_community_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<ActivityCommunityHomeBinding>inflateInternal(inflater, R.layout.activity_community_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityCommunityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_community_home layout for the cast to hold.
    return (ActivityCommunityHomeBinding)bind(component, view, R.layout.activity_community_home);
  }
}
