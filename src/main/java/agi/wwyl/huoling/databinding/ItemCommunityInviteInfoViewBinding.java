/*
 * Exposes the two text views of the item_community_invite_info_view layout, tvInviteName and
 * tvBeInviteName, with no data variables. The inflate and bind factories all reach ViewDataBinding
 * with this layout resource, and the variants without a component use DataBindingUtil's default.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityInviteInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeInviteName;

  @NonNull
  public final TextView tvInviteName;

  /**
   * The parameter order is tvBeInviteName then tvInviteName; the subclass must pass the views in
   * that order or the two fields swap.
   */
  protected ItemCommunityInviteInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBeInviteName, TextView tvInviteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeInviteName = tvBeInviteName;
    this.tvInviteName = tvInviteName;
  }

  @NonNull
  public static ItemCommunityInviteInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityInviteInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityInviteInfoViewBinding>inflateInternal(inflater, R.layout.item_community_invite_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityInviteInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityInviteInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<ItemCommunityInviteInfoViewBinding>inflateInternal(inflater, R.layout.item_community_invite_info_view, null, false, component);
  }

  public static ItemCommunityInviteInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityInviteInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view inflated from item_community_invite_info_view.
    return (ItemCommunityInviteInfoViewBinding)bind(component, view, R.layout.item_community_invite_info_view);
  }
}
