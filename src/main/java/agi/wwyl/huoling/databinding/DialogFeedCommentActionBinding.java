/*
 * Declares the binding base for the dialog_feed_comment_action layout: one RelativeLayout and six
 * TextViews are held as final fields, alongside six bindable variables. Each getter returns the
 * last value stored in its field. The setters are abstract, so a concrete subclass decides how a
 * change reaches the views. Static inflate and bind methods create instances. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFeedCommentActionBinding extends ViewDataBinding {
  @Bindable
  protected GroupSubjectFeedResponse.SubjectFeedData mBean;

  @Bindable
  protected String mCopyTxt;

  /**
   * Boxed, so it can be null as well as true or false; the two primitive flags below start as
   * false and can never be null.
   */
  @Bindable
  protected Boolean mIsShowReport;

  @Bindable
  protected Boolean mIsShowDel;

  @Bindable
  protected boolean mShowReplay;

  @Bindable
  protected boolean mShowToTop;

  public final RelativeLayout rlToTop;

  public final TextView tvCancel;

  public final TextView tvCopy;

  public final TextView tvDelete;

  public final TextView tvReply;

  public final TextView tvReport;

  public final TextView tvToTop;

  /**
   * The view arguments are stored exactly as given, and _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable fields.
   */
  protected DialogFeedCommentActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlToTop, TextView tvCancel, TextView tvCopy,
      TextView tvDelete, TextView tvReply, TextView tvReport, TextView tvToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlToTop = rlToTop;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.tvToTop = tvToTop;
  }

  /**
   * Abstract, so each subclass chooses what follows a change; the matching getter only reads the
   * field back and triggers nothing.
   */
  public abstract void setBean(
      @Nullable GroupSubjectFeedResponse.SubjectFeedData Bean);

  @Nullable
  public GroupSubjectFeedResponse.SubjectFeedData getBean() {
    return mBean;
  }

  public abstract void setCopyTxt(@Nullable String CopyTxt);

  @Nullable
  public String getCopyTxt() {
    return mCopyTxt;
  }

  public abstract void setIsShowReport(@Nullable Boolean IsShowReport);

  @Nullable
  public Boolean getIsShowReport() {
    return mIsShowReport;
  }

  public abstract void setIsShowDel(@Nullable Boolean IsShowDel);

  @Nullable
  public Boolean getIsShowDel() {
    return mIsShowDel;
  }

  public abstract void setShowReplay(boolean ShowReplay);

  public boolean getShowReplay() {
    return mShowReplay;
  }

  public abstract void setShowToTop(boolean ShowToTop);

  public boolean getShowToTop() {
    return mShowToTop;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static DialogFeedCommentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedCommentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedCommentActionBinding>inflateInternal(inflater, R.layout.dialog_feed_comment_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static DialogFeedCommentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedCommentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedCommentActionBinding>inflateInternal(inflater, R.layout.dialog_feed_comment_action, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_feed_comment_action, because the overload below
   * passes that layout id along with it.
   */
  @NonNull
  public static DialogFeedCommentActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedCommentActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFeedCommentActionBinding)bind(component, view, R.layout.dialog_feed_comment_action);
  }
}
