/*
 * Declares typed access to the community_list_item_comment layout and to four variables its
 * expressions read: a SubjectFeedData bean and the isVip, isOwner and hasMore flags. The ten view
 * fields cover a switch checkbox, head, owner and VIP tag images, a content container, a
 * span-aware text, name, open-comment and time texts, and the vRobotLine view. Each variable is
 * stored in its m field and returned by a getter. The setters are abstract, so a subclass decides
 * how a change marks the views for rebind. The inflate and bind overloads resolve the layout by
 * resource id, with the short ones supplying the default component.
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

public abstract class CommunityListItemCommentBinding extends ViewDataBinding {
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

  /**
   * Declared as ClickSpanTextView so callers can use that widget's own API without casting.
   */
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

  @Bindable
  protected GroupSubjectFeedResponse.SubjectFeedData mBean;

  /**
   * The primitive flags default to false, so getIsVip, getIsOwner and getHasMore return false
   * until their setters run.
   */
  @Bindable
  protected boolean mIsVip;

  @Bindable
  protected boolean mIsOwner;

  @Bindable
  protected boolean mHasMore;

  /**
   * Several parameters share a type (three ImageViews and three TextViews), so a subclass must
   * pass the views in this exact order. A swap still compiles but ties a field to the wrong view.
   */
  protected CommunityListItemCommentBinding(Object _bindingComponent, View _root,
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
   * The implementation is expected to store the value in mBean and request a rebind; null is
   * allowed.
   */
  public abstract void setBean(
      @Nullable GroupSubjectFeedResponse.SubjectFeedData bean);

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

  /**
   * hasMore is held apart from the bean, so it can change without replacing the bean.
   */
  public abstract void setHasMore(boolean hasMore);

  public boolean getHasMore() {
    return mHasMore;
  }

  @NonNull
  public static CommunityListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityListItemCommentBinding>inflateInternal(inflater, R.layout.community_list_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters
    // until it is added.
    return ViewDataBinding.<CommunityListItemCommentBinding>inflateInternal(inflater, R.layout.community_list_item_comment, null, false, component);
  }

  public static CommunityListItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityListItemCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of community_list_item_comment, so that bind
    // returns this binding type.
    return (CommunityListItemCommentBinding)bind(component, view, R.layout.community_list_item_comment);
  }
}
