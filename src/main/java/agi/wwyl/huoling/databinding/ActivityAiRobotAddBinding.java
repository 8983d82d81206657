/*
 * Gives typed access to the views of the activity_ai_robot_add layout: the inflate methods build
 * that layout's view tree and the bind methods wrap a tree already inflated, each returning an
 * instance whose public final fields hold the back icon, the robot list, its refresh container and
 * two header views. Every overload without a component argument passes DataBindingUtil's default
 * component and forwards to a deprecated overload, and those overloads do the work through
 * ViewDataBinding. The layout declares no variables, so callers only read the fields once the
 * instance exists.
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

public abstract class ActivityAiRobotAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRobot;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * The subclass finds these views in the inflated tree and passes them in here, so each field is
   * set exactly once. _localFieldCount goes to ViewDataBinding as the number of observed local
   * fields, and here it is zero.
   */
  protected ActivityAiRobotAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvRobot, SmartRefreshLayout smartRefresh, View vActionBar,
      View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvRobot = rvRobot;
    this.smartRefresh = smartRefresh;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ActivityAiRobotAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiRobotAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityAiRobotAddBinding>inflateInternal(inflater, R.layout.activity_ai_robot_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiRobotAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiRobotAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityAiRobotAddBinding>inflateInternal(inflater, R.layout.activity_ai_robot_add, null, false, component);
  }

  public static ActivityAiRobotAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiRobotAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ai_robot_add tree, because the base bind looks it
    // up by that layout id and the cast assumes this type comes back.
    return (ActivityAiRobotAddBinding)bind(component, view, R.layout.activity_ai_robot_add);
  }
}
