/*
 * Holds typed references to the views of the activity_introduction_edit layout and two bindable
 * variables: an observable text-length counter and a maximum length. Static inflate and bind
 * factories hand this layout resource to ViewDataBinding. The constructor only stores the views it
 * is given, and the setters are abstract for a subclass to implement. The getters just return the
 * protected fields, which stay null until something stores a value.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIntroductionEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * Observable counter. The implementation registers it in observation slot 0, so a change to its
   * value alone can trigger a rebind without calling the setter again.
   */
  @Bindable
  protected ObservableInt mTextLength;

  /**
   * Plain boxed Integer that cannot report its own changes, so a new limit reaches the views only
   * through setMaxLength. Null is allowed.
   */
  @Bindable
  protected Integer mMaxLength;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the implementation
   * passes 1, for the text-length counter.
   */
  protected ActivityIntroductionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etIntro, ImageView ivBack, TextView tvNo, View vActionBar,
      View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etIntro = etIntro;
    this.ivBack = ivBack;
    this.tvNo = tvNo;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  public abstract void setTextLength(@Nullable ObservableInt textLength);

  @Nullable
  public ObservableInt getTextLength() {
    return mTextLength;
  }

  public abstract void setMaxLength(@Nullable Integer maxLength);

  @Nullable
  public Integer getMaxLength() {
    return mMaxLength;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated tree is added to root; when
   * false, root only supplies layout params.
   */
  @NonNull
  public static ActivityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_introduction_edit and returns the binding tied to
    // the new view tree.
    return ViewDataBinding.<ActivityIntroductionEditBinding>inflateInternal(inflater, R.layout.activity_introduction_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot() in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityIntroductionEditBinding>inflateInternal(inflater, R.layout.activity_introduction_edit, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityIntroductionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroductionEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class the view receives; the result is cast
    // to this type.
    return (ActivityIntroductionEditBinding)bind(component, view, R.layout.activity_introduction_edit);
  }
}
