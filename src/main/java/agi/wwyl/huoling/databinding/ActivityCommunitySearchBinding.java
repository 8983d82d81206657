/*
 * Holds typed references to a search screen's views: search box, delete and back icons, tab
 * indicator, pager, recommendation list and an empty-result tip. It also offers static factories
 * that inflate the activity_community_search layout or bind to a view already inflated from it. A
 * subclass supplies the views through the protected constructor, and no bindable variables are
 * declared.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCommunitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvNullTips;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the life of the
   * binding.
   */
  protected ActivityCommunitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imgDelete, ImageView ivBack,
      MagicIndicator magicIndicator, RecyclerView rvRecommend, TextView tvNullTips,
      TextView tvSearch, View vActionBar, View vTopBg, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgDelete = imgDelete;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.rvRecommend = rvRecommend;
    this.tvNullTips = tvNullTips;
    this.tvSearch = tvSearch;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. With attachToRoot true,
    // the inflated view is added to root.
    return ViewDataBinding.<ActivityCommunitySearchBinding>inflateInternal(inflater, R.layout.activity_community_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySearchBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ActivityCommunitySearchBinding>inflateInternal(inflater, R.layout.activity_community_search, null, false, component);
  }

  public static ActivityCommunitySearchBinding bind(@NonNull View view) {
    // The view must come from this layout. This overload uses the default component, like the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunitySearchBinding)bind(component, view, R.layout.activity_community_search);
  }
}
