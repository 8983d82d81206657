/*
 * Declares the typed view handles and bindable state for a community reply row, along with the
 * factories that create it. Callers get an instance from inflate or bind. They then set the bean
 * and the four flags through the abstract setters, and CommunityListItemReplyUserBindingImpl
 * writes those values into the views. The getters only read back the protected fields that those
 * setters fill.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.widget.ClickSpanTextView;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one text reply row in community_list_item_reply_user: a feed item plus the vip,
 * owner, more-replies and robot flags.
 */
public abstract class CommunityListItemReplyUserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOwnerTag;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ClickSpanTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vRobotLine;

  /**
   * Holds the last feed item passed to setBean, and may be null. Both getBean and the subclass's
   * binding pass read this field.
   */
  @Bindable
  protected GroupSubjectFeedResponse.SubjectFeedData mBean;

  /**
   * Holds the vip flag. Like the other three booleans, it stays false until its setter runs.
   */
  @Bindable
  protected boolean mIsVip;

  @Bindable
  protected boolean mIsOwner;

  @Bindable
  protected boolean mHasMore;

  @Bindable
  protected boolean mIsRobot;

  /**
   * Stores the view references in the order the subclass passes them. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected CommunityListItemReplyUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSwitch, ImageView ivHead, ImageView ivOwnerTag,
      ImageView ivVipTag, LinearLayout llContent, ClickSpanTextView tvContent, TextView tvName,
      TextView tvOpenComment, TextView tvTime, View vRobotLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitch = cbSwitch;
    this.ivHead = ivHead;
    this.ivOwnerTag = ivOwnerTag;
    this.ivVipTag = ivVipTag;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOpenComment = tvOpenComment;
    this.tvTime = tvTime;
    this.vRobotLine = vRobotLine;
  }

  /**
   * Setting the bean fills the avatar, name and time. The four flags only change the visibility of
   * single views.
   */
  public abstract void setBean(@Nullable GroupSubjectFeedResponse.SubjectFeedData bean);

  @Nullable
  public GroupSubjectFeedResponse.SubjectFeedData getBean() {
    return mBean;
  }

  public abstract void setIsVip(boolean isVip);

  public boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setIsOwner(boolean isOwner);

  public boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setHasMore(boolean hasMore);

  public boolean getHasMore() {
    return mHasMore;
  }

  public abstract void setIsRobot(boolean isRobot);

  public boolean getIsRobot() {
    return mIsRobot;
  }

  /**
   * This overload uses the default binding component, so it is the one to call in normal code.
   */
  @NonNull
  public static CommunityListItemReplyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemReplyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates community_list_item_reply_user under the given parent and returns
    // the binding tied to its root view.
    return ViewDataBinding.<CommunityListItemReplyUserBinding>inflateInternal(inflater, R.layout.community_list_item_reply_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static CommunityListItemReplyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemReplyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityListItemReplyUserBinding>inflateInternal(inflater, R.layout.community_list_item_reply_user, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static CommunityListItemReplyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityListItemReplyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a community_list_item_reply_user layout for this cast to hold.
    return (CommunityListItemReplyUserBinding)bind(component, view, R.layout.community_list_item_reply_user);
  }
}
