/*
 * Exposes ten views of the activity_main layout as final, non-null fields, so callers reach each
 * view without looking it up by id. Its static factories work in two ways. Some inflate
 * activity_main through ViewDataBinding.inflateInternal. Others wrap an existing view through
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The library decides which concrete subclass is created,
 * and that subclass fills the fields through the protected constructor.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.customview.MainTabView;
import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the main screen: the fragment container, the three tabs, the AI button, the input panel
 * and the permission tip. It has no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAI;

  @NonNull
  public final ImageView imgTest;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final LinearLayout llPermissionTips;

  @NonNull
  public final NewInputContentView newInputView;

  @NonNull
  public final RelativeLayout rlAi;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final MainTabView viewCommunity;

  @NonNull
  public final MainTabView viewMine;

  /**
   * The view parameters come after the three base arguments. Pairs of them share a type: two
   * ImageViews, two TextViews and two MainTabViews. A swapped pair would still compile and
   * silently bind the wrong view, so subclasses must keep this exact order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAI, ImageView imgTest, FrameLayout layoutFragment,
      LinearLayout llPermissionTips, NewInputContentView newInputView, RelativeLayout rlAi,
      TextView tvPermissionContent, TextView tvPermissionTitle, MainTabView viewCommunity,
      MainTabView viewMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAI = imgAI;
    this.imgTest = imgTest;
    this.layoutFragment = layoutFragment;
    this.llPermissionTips = llPermissionTips;
    this.newInputView = newInputView;
    this.rlAi = rlAi;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionTitle = tvPermissionTitle;
    this.viewCommunity = viewCommunity;
    this.viewMine = viewMine;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_main. With attachToRoot true and a non-null root, the
    // inflated tree is added to root before it is returned.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false. The returned root is therefore detached
    // and gets no layout params from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_main. The layout id tells the library which
    // binding to build, and the cast expects that type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
