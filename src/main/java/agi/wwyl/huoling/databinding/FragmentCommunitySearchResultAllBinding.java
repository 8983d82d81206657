/*
 * Binds the fragment_community_search_result_all layout, which holds a user list and a community
 * list, each with a text view below it. Four bindable variables drive those text views: a user
 * total and a community total as strings, and two flags saying whether each list is shown in full.
 * The setters are abstract, and FragmentCommunitySearchResultAllBindingImpl stores the value,
 * marks it dirty and schedules a rebind. The getters just return the last stored value. Instances
 * come from the static inflate and bind factories for that layout id.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCommunitySearchResultAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvMoreCommunity;

  @NonNull
  public final TextView tvMoreUser;

  /**
   * Text inserted into the user "more" label while the user list is collapsed; it may be null.
   */
  @Bindable
  protected String mTotalUser;

  /**
   * True when all users are shown; it switches the user label between collapse and expand text and
   * icon.
   */
  @Bindable
  protected boolean mShowAllUser;

  /**
   * Text inserted into the community "more" label while the community list is collapsed; it may be
   * null.
   */
  @Bindable
  protected String mTotalCommunity;

  /**
   * True when all communities are shown; it picks the community label's text and icon.
   */
  @Bindable
  protected boolean mShowAllCommunity;

  protected FragmentCommunitySearchResultAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommunity, RecyclerView rvUsers,
      TextView tvMoreCommunity, TextView tvMoreUser) {
    // The base constructor takes the root and local field count before the list and label views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunity = rvCommunity;
    this.rvUsers = rvUsers;
    this.tvMoreCommunity = tvMoreCommunity;
    this.tvMoreUser = tvMoreUser;
  }

  /**
   * Implementations must also schedule a rebind, because the getter alone does not refresh the
   * label.
   */
  public abstract void setTotalUser(@Nullable String totalUser);

  @Nullable
  public String getTotalUser() {
    return mTotalUser;
  }

  public abstract void setShowAllUser(boolean showAllUser);

  public boolean getShowAllUser() {
    return mShowAllUser;
  }

  public abstract void setTotalCommunity(@Nullable String totalCommunity);

  @Nullable
  public String getTotalCommunity() {
    return mTotalCommunity;
  }

  public abstract void setShowAllCommunity(boolean showAllCommunity);

  public boolean getShowAllCommunity() {
    return mShowAllCommunity;
  }

  @NonNull
  public static FragmentCommunitySearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunitySearchResultAllBinding>inflateInternal(inflater, R.layout.fragment_community_search_result_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunitySearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no container layout parameters.
    return ViewDataBinding.<FragmentCommunitySearchResultAllBinding>inflateInternal(inflater, R.layout.fragment_community_search_result_all, null, false, component);
  }

  public static FragmentCommunitySearchResultAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySearchResultAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_community_search_result_all.
    return (FragmentCommunitySearchResultAllBinding)bind(component, view, R.layout.fragment_community_search_result_all);
  }
}
