/*
 * Holds typed references to the views of the activity_community_introduction_details layout, plus
 * one bindable string, content, that a concrete subclass pushes into those views. Callers get an
 * instance from an inflate overload, each of which ends in ViewDataBinding.inflateInternal with
 * the same layout id, or from bind for a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). setContent is abstract, so the
 * subclass stores the value and schedules the rebind, while getContent only reads the protected
 * field that the subclass writes.
 */
package agi.wwyl.huoling.databinding;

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

public abstract class ActivityCommunityIntroductionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntroductionNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * Backing field for the bindable content property; it starts null and changes only when the
   * subclass's setContent writes it.
   */
  @Bindable
  protected String mContent;

  /**
   * Receives views the subclass has already located; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields this binding watches.
   */
  protected ActivityCommunityIntroductionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvContent, TextView tvIntroductionNum,
      TextView tvTitle, View vActionBar, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvIntroductionNum = tvIntroductionNum;
    this.tvTitle = tvTitle;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ActivityCommunityIntroductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityIntroductionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityIntroductionDetailsBinding>inflateInternal(inflater, R.layout.activity_community_introduction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityIntroductionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityIntroductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityCommunityIntroductionDetailsBinding>inflateInternal(inflater, R.layout.activity_community_introduction_details, null, false, component);
  }

  public static ActivityCommunityIntroductionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityIntroductionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_community_introduction_details
    // layout, because the binding is looked up by that layout id.
    return (ActivityCommunityIntroductionDetailsBinding)bind(component, view, R.layout.activity_community_introduction_details);
  }
}
