/*
 * Holds typed references to six views of the community guide fragment layout: the top app bar, a
 * search background text, a banner container, the Banner carousel, MagicIndicator tabs and a
 * NoScrollViewPager. It also creates instances, either by inflating that layout or by binding a
 * view that was already inflated from it. Every factory ends in one of two ViewDataBinding helpers
 * keyed by R.layout.main_fragment_layout_community_guid, and those helpers return the concrete
 * subclass. The view fields are set once in the constructor and never change.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.customview.NoScrollViewPager;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, because the subclass locates the layout's views; callers only use the public fields
 * and the static factories.
 */
public abstract class MainFragmentLayoutCommunityGuidBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablTop;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final Banner communityBanner;

  @NonNull
  public final NoScrollViewPager communityVp;

  @NonNull
  public final MagicIndicator indicatorCommunity;

  @NonNull
  public final TextView vSearchBg;

  /**
   * Receives views already located by the subclass, in this fixed argument order; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected MainFragmentLayoutCommunityGuidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablTop, ConstraintLayout clBanner, Banner communityBanner,
      NoScrollViewPager communityVp, MagicIndicator indicatorCommunity, TextView vSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTop = ablTop;
    this.clBanner = clBanner;
    this.communityBanner = communityBanner;
    this.communityVp = communityVp;
    this.indicatorCommunity = indicatorCommunity;
    this.vSearchBg = vSearchBg;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MainFragmentLayoutCommunityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes everything to inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static MainFragmentLayoutCommunityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentLayoutCommunityGuidBinding>inflateInternal(inflater, R.layout.main_fragment_layout_community_guid, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentLayoutCommunityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentLayoutCommunityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentLayoutCommunityGuidBinding>inflateInternal(inflater, R.layout.main_fragment_layout_community_guid, null, false, component);
  }

  /**
   * The view must be the root of main_fragment_layout_community_guid; the default component is
   * used.
   */
  public static MainFragmentLayoutCommunityGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentLayoutCommunityGuidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id.
    return (MainFragmentLayoutCommunityGuidBinding)bind(component, view, R.layout.main_fragment_layout_community_guid);
  }
}
