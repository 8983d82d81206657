/*
 * Declares the abstract binding for a user's question card, backed by the
 * community_list_item_qa_user layout. A concrete subclass passes eleven view references into the
 * constructor and implements the five abstract setters, which store a value and schedule a rebind.
 * The getters here only read back the protected fields those setters write. The static inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to the overloads
 * that do.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a question a user posted to the community (community_list_item_qa_user): the
 * author's half of CommunityListItemQaAiBinding.
 */
public abstract class CommunityListItemQaUserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOwnerTag;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final RelativeLayout rlOnTop;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final ClickSpanTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Feed item that supplies the author's avatar, nickname and time text. It stays null until
   * setBean is called, and getBean returns it unchanged.
   */
  @Bindable
  protected GroupSubjectFeedResponse.SubjectFeedData mBean;

  /**
   * Each of the four flags defaults to false until its setter runs, so a fresh card hides the
   * owner, VIP and on-top views and shows the time.
   */
  @Bindable
  protected boolean mIsOwner;

  @Bindable
  protected boolean mIsVip;

  @Bindable
  protected boolean mOnTop;

  @Bindable
  protected boolean mOnDetail;

  /**
   * The generated implementation calls this with views that mapBindings has already found.
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0.
   */
  protected CommunityListItemQaUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSwitch, ImageView ivHead, ImageView ivMore,
      ImageView ivOwnerTag, ImageView ivVipTag, RelativeLayout rlOnTop, TextView tvCommit,
      ClickSpanTextView tvContent, TextView tvName, TextView tvShare, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitch = cbSwitch;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivOwnerTag = ivOwnerTag;
    this.ivVipTag = ivVipTag;
    this.rlOnTop = rlOnTop;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the bean and only mark it dirty; the views change on the next
   * executeBindings pass, not during this call.
   */
  public abstract void setBean(@Nullable GroupSubjectFeedResponse.SubjectFeedData bean);

  @Nullable
  public GroupSubjectFeedResponse.SubjectFeedData getBean() {
    return mBean;
  }

  public abstract void setIsOwner(boolean isOwner);

  public boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setIsVip(boolean isVip);

  public boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setOnTop(boolean onTop);

  public boolean getOnTop() {
    return mOnTop;
  }

  public abstract void setOnDetail(boolean onDetail);

  public boolean getOnDetail() {
    return mOnDetail;
  }

  /**
   * With attachToRoot true, the inflated card is added to root at once. With false, root only
   * supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static CommunityListItemQaUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemQaUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityListItemQaUserBinding>inflateInternal(inflater, R.layout.community_list_item_qa_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply until the view is added somewhere.
   */
  @NonNull
  public static CommunityListItemQaUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemQaUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityListItemQaUserBinding>inflateInternal(inflater, R.layout.community_list_item_qa_user, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static CommunityListItemQaUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityListItemQaUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a community_list_item_qa_user layout for this cast to hold.
    return (CommunityListItemQaUserBinding)bind(component, view, R.layout.community_list_item_qa_user);
  }
}
