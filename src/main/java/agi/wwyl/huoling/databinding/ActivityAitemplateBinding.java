/*
 * Same pattern as the robot-add binding, applied to activity_aitemplate: the static inflate and
 * bind methods produce an instance whose final fields expose the back icon, the template
 * RecyclerView, the SmartRefreshLayout around it and two header Views. The overloads without a
 * component argument add DataBindingUtil's default component and delegate to deprecated variants,
 * and those call ViewDataBinding with this layout's id. No variables are declared, so the fields
 * are the whole public surface besides the inherited methods.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAitemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTemplateList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * Takes the views already located by the subclass; the three plain View and ImageView parameters
   * must arrive in this order, since the compiler cannot catch two Views being swapped.
   */
  protected ActivityAitemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvTemplateList, SmartRefreshLayout smartRefresh,
      View vActionBar, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvTemplateList = rvTemplateList;
    this.smartRefresh = smartRefresh;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ActivityAitemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAitemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only to build layout parameters
    // and leaves the caller to attach the view.
    return ViewDataBinding.<ActivityAitemplateBinding>inflateInternal(inflater, R.layout.activity_aitemplate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAitemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAitemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached tree with no parent-derived layout parameters.
    return ViewDataBinding.<ActivityAitemplateBinding>inflateInternal(inflater, R.layout.activity_aitemplate, null, false, component);
  }

  public static ActivityAitemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAitemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_aitemplate tree, because the lookup goes by that layout
    // id and the result is cast to this type.
    return (ActivityAitemplateBinding)bind(component, view, R.layout.activity_aitemplate);
  }
}
