/*
 * Declares the abstract binding for a painting reply row, backed by the
 * community_list_item_reply_mj layout. A concrete subclass supplies six view references and
 * implements three abstract setters that store a value and schedule a rebind. The getters here
 * read the stored fields back. The static inflate and bind overloads that take no component
 * forward DataBindingUtil's default component.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;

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

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for a painting robot's reply row (community_list_item_reply_mj): the pictures go into
 * fllBox, a text result into tvResult.
 */
public abstract class CommunityListItemReplyMjBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fllBox;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCallName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenComment;

  @NonNull
  public final TextView tvResult;

  /**
   * Reply item whose author avatar and nickname the Impl binds to ivHead and tvName; it may be
   * null.
   */
  @Bindable
  protected GroupSubjectFeedResponse.SubjectFeedData mBean;

  /**
   * When true, the Impl shows tvCallName; when false, it sets the view to GONE.
   */
  @Bindable
  protected boolean mIsCallBack;

  /**
   * When true, the Impl shows tvOpenComment; when false, it sets the view to GONE.
   */
  @Bindable
  protected boolean mHasMore;

  /**
   * The subclass passes views already found by mapBindings, in exactly this parameter order.
   */
  protected CommunityListItemReplyMjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout fllBox, ImageView ivHead, TextView tvCallName,
      TextView tvName, TextView tvOpenComment, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fllBox = fllBox;
    this.ivHead = ivHead;
    this.tvCallName = tvCallName;
    this.tvName = tvName;
    this.tvOpenComment = tvOpenComment;
    this.tvResult = tvResult;
  }

  public abstract void setBean(@Nullable GroupSubjectFeedResponse.SubjectFeedData bean);

  @Nullable
  public GroupSubjectFeedResponse.SubjectFeedData getBean() {
    return mBean;
  }

  public abstract void setIsCallBack(boolean isCallBack);

  public boolean getIsCallBack() {
    return mIsCallBack;
  }

  public abstract void setHasMore(boolean hasMore);

  public boolean getHasMore() {
    return mHasMore;
  }

  /**
   * With attachToRoot true, the row is added to root at once. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static CommunityListItemReplyMjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemReplyMjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityListItemReplyMjBinding>inflateInternal(inflater, R.layout.community_list_item_reply_mj, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityListItemReplyMjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemReplyMjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityListItemReplyMjBinding>inflateInternal(inflater, R.layout.community_list_item_reply_mj, null, false, component);
  }

  /**
   * Wraps an already inflated row instead of inflating a new one.
   */
  public static CommunityListItemReplyMjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityListItemReplyMjBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a community_list_item_reply_mj layout for this cast to hold.
    return (CommunityListItemReplyMjBinding)bind(component, view, R.layout.community_list_item_reply_mj);
  }
}
