/*
 * Declares the typed view handles and static factories for
 * R.layout.activity_community_member_delete, with no data variables. The constructor stores seven
 * views resolved by a subclass, including a completion TextView alongside the back button, list
 * and refresh layout. Every inflate and bind overload either supplies DataBindingUtil's default
 * component or forwards the given one. Each ends in ViewDataBinding.inflateInternal or bind with
 * this layout's resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommunityMemberDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBtnComplete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * The subclass passes views in declaration order, and _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  protected ActivityCommunityMemberDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerMembers,
      SmartRefreshLayout smartRefresh, TextView tvBtnComplete, TextView tvTitle, View vActionBar,
      View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerMembers = recyclerMembers;
    this.smartRefresh = smartRefresh;
    this.tvBtnComplete = tvBtnComplete;
    this.tvTitle = tvTitle;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  /**
   * Fills in the default component. With attachToParent false, the root is sized by parent but not
   * added to it.
   */
  @NonNull
  public static ActivityCommunityMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path resolves here with the delete-screen layout id, so the cast result has
    // these seven views.
    return ViewDataBinding.<ActivityCommunityMemberDeleteBinding>inflateInternal(inflater, R.layout.activity_community_member_delete, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCommunityMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is returned detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityMemberDeleteBinding>inflateInternal(inflater, R.layout.activity_community_member_delete, null, false, component);
  }

  @NonNull
  public static ActivityCommunityMemberDeleteBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_community_member_delete.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view's binding having been built for this layout id.
    return (ActivityCommunityMemberDeleteBinding)bind(component, view, R.layout.activity_community_member_delete);
  }
}
