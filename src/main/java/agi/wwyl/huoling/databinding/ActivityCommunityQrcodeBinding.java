/*
 * Declares the view handles, data variables and factories for R.layout.activity_community_qrcode.
 * There are three bindable inputs: a CommunityBriefInfoBean, a UserBean and an isCommunity flag.
 * Each has an abstract setter for a subclass to implement and a getter that returns the stored
 * protected field. The constructor stores seventeen views that a subclass has resolved. The
 * inflate and bind overloads supply DataBindingUtil's default component when none is given, then
 * call ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommunityQrcodeBinding extends ViewDataBinding {
  /**
   * The variables are protected fields, read by the getters below and written by the subclass's
   * setters. Both object fields stay null until a setter assigns them.
   */
  @Bindable
  protected CommunityBriefInfoBean mBean;

  /**
   * A primitive field, so getIsCommunity returns false until setIsCommunity is called.
   */
  @Bindable
  protected boolean mIsCommunity;

  @Bindable
  protected UserBean mUser;

  @NonNull
  public final ConstraintLayout clSharePic;

  @NonNull
  public final CardView cvSharePic;

  @NonNull
  public final ImageView ivActiveCover;

  @NonNull
  public final ImageView ivActiveHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommunityPic;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final LinearLayout llSharePic;

  @NonNull
  public final TextView tvActiveNickname;

  @NonNull
  public final ImageView tvCommunityName;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * The views arrive already resolved, in declaration order, and _localFieldCount sizes
   * ViewDataBinding's observed-field table.
   */
  protected ActivityCommunityQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSharePic, CardView cvSharePic, ImageView ivActiveCover,
      ImageView ivActiveHead, ImageView ivBack, ImageView ivCommunityPic, ImageView ivQrcode,
      ImageView ivUserPic, LinearLayout llSharePic, TextView tvActiveNickname,
      ImageView tvCommunityName, TextView tvMoments, TextView tvSave, TextView tvUserName,
      TextView tvWechat, View vActionBar, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSharePic = clSharePic;
    this.cvSharePic = cvSharePic;
    this.ivActiveCover = ivActiveCover;
    this.ivActiveHead = ivActiveHead;
    this.ivBack = ivBack;
    this.ivCommunityPic = ivCommunityPic;
    this.ivQrcode = ivQrcode;
    this.ivUserPic = ivUserPic;
    this.llSharePic = llSharePic;
    this.tvActiveNickname = tvActiveNickname;
    this.tvCommunityName = tvCommunityName;
    this.tvMoments = tvMoments;
    this.tvSave = tvSave;
    this.tvUserName = tvUserName;
    this.tvWechat = tvWechat;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  /**
   * Declared abstract, so how a new bean reaches the views is decided by the subclass. The
   * parameter may be null.
   */
  public abstract void setBean(@Nullable CommunityBriefInfoBean Bean);

  @Nullable
  public CommunityBriefInfoBean getBean() {
    return mBean;
  }

  /**
   * Abstract, like setBean. A null user is permitted by the annotation.
   */
  public abstract void setUser(@Nullable UserBean User);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setIsCommunity(boolean isCommunity);

  /**
   * Reads the stored primitive directly, with no rebind or side effect.
   */
  public boolean getIsCommunity() {
    return mIsCommunity;
  }

  /**
   * Uses the default component. attachToParent controls whether the root joins parent or only
   * takes its layout params.
   */
  @NonNull
  public static ActivityCommunityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path resolves here with the QR code layout id, which fixes the views and
    // variables of the returned binding.
    return ViewDataBinding.<ActivityCommunityQrcodeBinding>inflateInternal(inflater, R.layout.activity_community_qrcode, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCommunityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so null and false are passed and the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityQrcodeBinding>inflateInternal(inflater, R.layout.activity_community_qrcode, null, false, component);
  }

  @NonNull
  public static ActivityCommunityQrcodeBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_community_qrcode.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for the view was created for this layout id.
    return (ActivityCommunityQrcodeBinding)bind(component, view, R.layout.activity_community_qrcode);
  }
}
