/*
 * Declares the typed view handles and static factories for R.layout.activity_community_member,
 * with no data variables. The constructor stores nine views that a subclass has already located.
 * The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component. They then fall through to ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, and the result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommunityMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearCommunityMembers;

  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final TextView recyclerTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * The views are passed in already resolved, in the order the subclass pulls them from its
   * bindings array. _localFieldCount sizes the observed-field table in ViewDataBinding.
   */
  protected ActivityCommunityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, LinearLayout linearCommunityMembers,
      RecyclerView recyclerMembers, TextView recyclerTitle, SmartRefreshLayout smartRefresh,
      TextView tvTitle, View vActionBar, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.linearCommunityMembers = linearCommunityMembers;
    this.recyclerMembers = recyclerMembers;
    this.recyclerTitle = recyclerTitle;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  /**
   * Inflates with the default component. attachToParent decides whether the new root is added to
   * parent or only uses it for layout params.
   */
  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with this layout's resource id, so the returned object matches
    // this layout's views.
    return ViewDataBinding.<ActivityCommunityMemberBinding>inflateInternal(inflater, R.layout.activity_community_member, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the call below passes null and false and the root is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityMemberBinding>inflateInternal(inflater, R.layout.activity_community_member, null, false, component);
  }

  @NonNull
  public static ActivityCommunityMemberBinding bind(@NonNull View view) {
    // Binds a view that already exists and that must be the root inflated from
    // activity_community_member.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast relies on the view coming from
    // that layout.
    return (ActivityCommunityMemberBinding)bind(component, view, R.layout.activity_community_member);
  }
}
