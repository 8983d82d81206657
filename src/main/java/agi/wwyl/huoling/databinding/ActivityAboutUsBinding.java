/*
 * Abstract data-binding type for the activity_about_us layout, holding its views that have IDs as
 * final fields. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_about_us, which gives back the concrete binding for that layout. The
 * versions without a component use DataBindingUtil.getDefaultComponent.
 */
package agi.wwyl.huoling.databinding;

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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final TextView tvIcpcode;

  @NonNull
  public final TextView tvSuanfaName;

  @NonNull
  public final TextView tvSuanfaNo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * Called only by the concrete binding, which passes the views found for each ID; the number of
   * local fields goes to the base class.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivNewTag, LinearLayout llVersionUpdate, TextView tvIcpcode,
      TextView tvSuanfaName, TextView tvSuanfaNo, TextView tvVersion, View vActionBar,
      View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNewTag = ivNewTag;
    this.llVersionUpdate = llVersionUpdate;
    this.tvIcpcode = tvIcpcode;
    this.tvSuanfaName = tvSuanfaName;
    this.tvSuanfaNo = tvSuanfaNo;
    this.tvVersion = tvVersion;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
