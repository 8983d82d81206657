/*
 * Holds typed references to every view in the activity_community_list layout, including a nested
 * binding for an included hint layout, and offers the inflate and bind entry points for that
 * layout. The class declares no bindable variables, so it only carries views for callers to use. A
 * subclass locates the views and passes them to the constructor. Every inflate path reaches
 * ViewDataBinding.inflateInternal with the same layout id. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.customview.InputContentView;
import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommunityListBinding extends ViewDataBinding {
  /**
   * A binding object for the included hint layout rather than a view; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final CommunityLayoutInputHintViewBinding clHint;

  /**
   * inputView and inputView2 have different types, NewInputContentView and InputContentView, so
   * code that handles one cannot take the other.
   */
  @NonNull
  public final NewInputContentView inputView;

  @NonNull
  public final InputContentView inputView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivHead4;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LottieAnimationView laLoading;

  @NonNull
  public final RecyclerView myRecyclerview;

  @NonNull
  public final RelativeLayout rlBottomLoading;

  /**
   * A SmartRefreshLayout from the scwang smartrefresh library, exposed as that exact type so
   * callers can use its methods directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvComputingPowerNum;

  @NonNull
  public final TextView tvHead4;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vComputingPower;

  @NonNull
  public final View vInvite;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View vTopExpand;

  /**
   * Stores the 22 view and binding arguments in parameter order. Swapping two arguments of the
   * same type still compiles but binds the wrong view, so the subclass's argument order must match
   * this list.
   */
  protected ActivityCommunityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommunityLayoutInputHintViewBinding clHint, NewInputContentView inputView,
      InputContentView inputView2, ImageView ivBack, ImageView ivHead1, ImageView ivHead2,
      ImageView ivHead3, ImageView ivHead4, ImageView ivInfo, LottieAnimationView laLoading,
      RecyclerView myRecyclerview, RelativeLayout rlBottomLoading, SmartRefreshLayout smartRefresh,
      TextView tvComputingPowerNum, TextView tvHead4, TextView tvInvite, TextView tvTitle,
      View vActionBar, View vComputingPower, View vInvite, View vTopBg, View vTopExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHint = clHint;
    this.inputView = inputView;
    this.inputView2 = inputView2;
    this.ivBack = ivBack;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHead4 = ivHead4;
    this.ivInfo = ivInfo;
    this.laLoading = laLoading;
    this.myRecyclerview = myRecyclerview;
    this.rlBottomLoading = rlBottomLoading;
    this.smartRefresh = smartRefresh;
    this.tvComputingPowerNum = tvComputingPowerNum;
    this.tvHead4 = tvHead4;
    this.tvInvite = tvInvite;
    this.tvTitle = tvTitle;
    this.vActionBar = vActionBar;
    this.vComputingPower = vComputingPower;
    this.vInvite = vInvite;
    this.vTopBg = vTopBg;
    this.vTopExpand = vTopExpand;
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_community_list and returns its binding, cast to this type by the
    // type argument.
    return ViewDataBinding.<ActivityCommunityListBinding>inflateInternal(inflater, R.layout.activity_community_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityCommunityListBinding>inflateInternal(inflater, R.layout.activity_community_list, null, false, component);
  }

  public static ActivityCommunityListBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_community_list layout.
    return (ActivityCommunityListBinding)bind(component, view, R.layout.activity_community_list);
  }
}
