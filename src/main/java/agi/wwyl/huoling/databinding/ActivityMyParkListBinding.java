/*
 * Exposes the views of the activity_my_park_list layout as public final fields and declares no
 * bindable variables. The views include a SmartRefreshLayout, a SlideRecyclerView and two
 * LinearLayouts named for the data and no-data states. Callers obtain an instance through the
 * static inflate or bind factories, all of which pass this layout resource to ViewDataBinding.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.widget.SlideRecyclerView;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyParkListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SlideRecyclerView recyclerPk;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddPk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View viewTopBg;

  /**
   * The implementation passes a local field count of 0, since nothing here is observed.
   */
  protected ActivityMyParkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llData, LinearLayout llNoData, SlideRecyclerView recyclerPk,
      SmartRefreshLayout smartRefresh, TextView tvAddPk, TextView tvTitle, TextView tvTitle2,
      View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerPk = recyclerPk;
    this.smartRefresh = smartRefresh;
    this.tvAddPk = tvAddPk;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewTopBg = viewTopBg;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityMyParkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the three-argument overload calls it with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityMyParkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyParkListBinding>inflateInternal(inflater, R.layout.activity_my_park_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyParkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyParkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // or set it as the content view.
    return ViewDataBinding.<ActivityMyParkListBinding>inflateInternal(inflater, R.layout.activity_my_park_list, null, false, component);
  }

  /**
   * The view must come from activity_my_park_list, because that layout id is what selects the
   * implementation.
   */
  public static ActivityMyParkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyParkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyParkListBinding)bind(component, view, R.layout.activity_my_park_list);
  }
}
