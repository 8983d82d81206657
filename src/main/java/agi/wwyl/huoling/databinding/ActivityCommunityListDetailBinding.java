/*
 * Holds typed references to the views of the activity_community_list_detail layout, including a
 * nested binding for an included hint layout. It offers inflate and bind entry points for that
 * layout. Like the list screen binding, it declares no bindable variables and only carries views,
 * which a subclass locates and hands to the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCommunityListDetailBinding extends ViewDataBinding {
  /**
   * A binding object for the included hint layout rather than a view; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final CommunityLayoutInputHintViewBinding clHint;

  /**
   * inputView and inputView2 have different types, NewInputContentView and InputContentView.
   */
  @NonNull
  public final NewInputContentView inputView;

  @NonNull
  public final InputContentView inputView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView laLoading;

  @NonNull
  public final RecyclerView myRecyclerview;

  @NonNull
  public final RelativeLayout rlBottomLoading;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * Stores the 11 view and binding arguments in parameter order, so the subclass must pass them in
   * exactly this sequence. Two same-typed views in swapped positions would compile but bind the
   * wrong views.
   */
  protected ActivityCommunityListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommunityLayoutInputHintViewBinding clHint, NewInputContentView inputView,
      InputContentView inputView2, ImageView ivBack, LottieAnimationView laLoading,
      RecyclerView myRecyclerview, RelativeLayout rlBottomLoading, SmartRefreshLayout smartRefresh,
      TextView tvTitle, View vActionBar, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHint = clHint;
    this.inputView = inputView;
    this.inputView2 = inputView2;
    this.ivBack = ivBack;
    this.laLoading = laLoading;
    this.myRecyclerview = myRecyclerview;
    this.rlBottomLoading = rlBottomLoading;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ActivityCommunityListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_community_list_detail and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityCommunityListDetailBinding>inflateInternal(inflater, R.layout.activity_community_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityCommunityListDetailBinding>inflateInternal(inflater, R.layout.activity_community_list_detail, null, false, component);
  }

  public static ActivityCommunityListDetailBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_community_list_detail layout,
    // because the binding is chosen by that layout id.
    return (ActivityCommunityListDetailBinding)bind(component, view, R.layout.activity_community_list_detail);
  }
}
