/*
 * Declares the typed view fields and bindable variables for the community_list_item_qa_ai layout,
 * plus static factories that inflate or attach it. Callers get an instance from inflate or bind,
 * then push data through the abstract setters. A concrete subclass implements those setters and
 * writes the protected m-fields that the getters return. The nine variables cover the feed item, a
 * robot reply item and seven boolean display switches.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds one final reference per view that the layout exposes by id, assigned once in the
 * constructor, so callers reach views without findViewById.
 */
public abstract class CommunityListItemQaAiBinding extends ViewDataBinding {
  public final CheckBox cbAiSwitch;

  public final CheckBox cbSwitch;

  public final ConstraintLayout clGpt;

  public final FlexboxLayout fllBox;

  public final ImageView ivAiHead;

  public final ImageView ivHead;

  public final ImageView ivMjHead;

  public final ImageView ivMjTag;

  public final ImageView ivMore;

  public final ImageView ivOwnerTag;

  public final ImageView ivTag;

  public final ImageView ivVipTag;

  public final LinearLayout layoutScreenShot;

  public final LottieAnimationView lottieGpt;

  public final LottieAnimationView lottieMj;

  public final TextView paintProgressTxt;

  public final ProgressBar painterProgressBar;

  public final RelativeLayout rlOnTop;

  public final TextView text;

  public final ClickSpanTextView tvAiContent;

  public final TextView tvCommit;

  public final ClickSpanTextView tvContent;

  public final TextView tvMjName;

  public final TextView tvName;

  public final TextView tvShare;

  @Bindable
  protected GroupSubjectFeedResponse.SubjectFeedData mBean;

  /**
   * Robot reply item bound alongside mBean; both may be null, per the setter annotations.
   */
  @Bindable
  protected GroupSubjectFeedResponse.RobotReplyFeedItemBean mAiBean;

  /**
   * The boolean variables stay false until their setters run.
   */
  @Bindable
  protected boolean mIsOwner;

  @Bindable
  protected boolean mIsVip;

  @Bindable
  protected boolean mIsMj;

  @Bindable
  protected boolean mShowMjResult;

  @Bindable
  protected boolean mShowAIInfo;

  @Bindable
  protected boolean mOnTop;

  @Bindable
  protected boolean mOnDetail;

  /**
   * Takes the views already found in the layout and stores them; _localFieldCount goes to
   * ViewDataBinding as the count of observable fields to track.
   */
  protected CommunityListItemQaAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAiSwitch, CheckBox cbSwitch, ConstraintLayout clGpt, FlexboxLayout fllBox,
      ImageView ivAiHead, ImageView ivHead, ImageView ivMjHead, ImageView ivMjTag, ImageView ivMore,
      ImageView ivOwnerTag, ImageView ivTag, ImageView ivVipTag, LinearLayout layoutScreenShot,
      LottieAnimationView lottieGpt, LottieAnimationView lottieMj, TextView paintProgressTxt,
      ProgressBar painterProgressBar, RelativeLayout rlOnTop, TextView text,
      ClickSpanTextView tvAiContent, TextView tvCommit, ClickSpanTextView tvContent,
      TextView tvMjName, TextView tvName, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAiSwitch = cbAiSwitch;
    this.cbSwitch = cbSwitch;
    this.clGpt = clGpt;
    this.fllBox = fllBox;
    this.ivAiHead = ivAiHead;
    this.ivHead = ivHead;
    this.ivMjHead = ivMjHead;
    this.ivMjTag = ivMjTag;
    this.ivMore = ivMore;
    this.ivOwnerTag = ivOwnerTag;
    this.ivTag = ivTag;
    this.ivVipTag = ivVipTag;
    this.layoutScreenShot = layoutScreenShot;
    this.lottieGpt = lottieGpt;
    this.lottieMj = lottieMj;
    this.paintProgressTxt = paintProgressTxt;
    this.painterProgressBar = painterProgressBar;
    this.rlOnTop = rlOnTop;
    this.text = text;
    this.tvAiContent = tvAiContent;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvMjName = tvMjName;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  /**
   * The setters are abstract; the concrete binding class decides how each change is recorded and
   * applied.
   */
  public abstract void setBean(@Nullable GroupSubjectFeedResponse.SubjectFeedData bean);

  public abstract void setAiBean(
      @Nullable GroupSubjectFeedResponse.RobotReplyFeedItemBean aiBean);

  public abstract void setIsOwner(boolean isOwner);

  public abstract void setIsVip(boolean isVip);

  public abstract void setIsMj(boolean isMj);

  public abstract void setShowMjResult(boolean showMjResult);

  public abstract void setShowAIInfo(boolean showAIInfo);

  public abstract void setOnTop(boolean onTop);

  public abstract void setOnDetail(boolean onDetail);

  /**
   * Getters return the last value stored by the setters, not anything read back from the views.
   */
  @Nullable
  public GroupSubjectFeedResponse.SubjectFeedData getBean() {
    return mBean;
  }

  @Nullable
  public GroupSubjectFeedResponse.RobotReplyFeedItemBean getAiBean() {
    return mAiBean;
  }

  public boolean getIsOwner() {
    return mIsOwner;
  }

  public boolean getIsVip() {
    return mIsVip;
  }

  public boolean getIsMj() {
    return mIsMj;
  }

  public boolean getShowMjResult() {
    return mShowMjResult;
  }

  public boolean getShowAIInfo() {
    return mShowAIInfo;
  }

  public boolean getOnTop() {
    return mOnTop;
  }

  public boolean getOnDetail() {
    return mOnDetail;
  }

  /**
   * Inflates the layout with the default DataBindingComponent; root and attachToRoot keep their
   * LayoutInflater meaning.
   */
  @NonNull
  public static CommunityListItemQaAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemQaAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id so inflateInternal builds this layout's binding; the generic type
    // sets the return type.
    return ViewDataBinding.<CommunityListItemQaAiBinding>inflateInternal(inflater, R.layout.community_list_item_qa_ai, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityListItemQaAiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemQaAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityListItemQaAiBinding>inflateInternal(inflater, R.layout.community_list_item_qa_ai, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The result is cast to this type, so the view
   * must come from community_list_item_qa_ai.
   */
  public static CommunityListItemQaAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityListItemQaAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityListItemQaAiBinding)bind(component, view, R.layout.community_list_item_qa_ai);
  }
}
