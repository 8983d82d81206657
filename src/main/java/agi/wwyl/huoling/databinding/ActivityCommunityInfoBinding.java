/*
 * Base of the community info binding. It holds the eleven id'd views as public final fields and
 * three bound values (bean, isCreate, hasDes) with abstract setters and plain getters. It also
 * offers inflate and bind factories for activity_community_info. The concrete subclass behind the
 * factories implements the setters. The getters return the last value set: bean is null and both
 * flags are false until then. Factories without a component argument use DataBindingUtil's default
 * component.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the community info page. bean fills the cover, name and description; hasDes shows the
 * description and isCreate picks the delete or exit text.
 */
public abstract class ActivityCommunityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final TextView tvAllMembers;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  @Bindable
  protected CommunityBriefInfoBean mBean;

  /**
   * A primitive, so it reads false before setIsCreate is first called.
   */
  @Bindable
  protected boolean mIsCreate;

  /**
   * Also reads false until setHasDes is first called.
   */
  @Bindable
  protected boolean mHasDes;

  /**
   * The views arrive in the order of this signature. Several share a type, so swapping two
   * arguments would compile silently and bind the wrong fields.
   */
  protected ActivityCommunityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivCover, RecyclerView recyclerMembers,
      TextView tvAllMembers, TextView tvDes, TextView tvExit, TextView tvName, TextView tvQrcode,
      TextView tvTitle, View vActionBar, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.recyclerMembers = recyclerMembers;
    this.tvAllMembers = tvAllMembers;
    this.tvDes = tvDes;
    this.tvExit = tvExit;
    this.tvName = tvName;
    this.tvQrcode = tvQrcode;
    this.tvTitle = tvTitle;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  public abstract void setBean(@Nullable CommunityBriefInfoBean bean);

  @Nullable
  public CommunityBriefInfoBean getBean() {
    return mBean;
  }

  public abstract void setIsCreate(boolean isCreate);

  public boolean getIsCreate() {
    return mIsCreate;
  }

  public abstract void setHasDes(boolean hasDes);

  public boolean getHasDes() {
    return mHasDes;
  }

  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityInfoBinding>inflateInternal(inflater, R.layout.activity_community_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<ActivityCommunityInfoBinding>inflateInternal(inflater, R.layout.activity_community_info, null, false, component);
  }

  public static ActivityCommunityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_community_info layout for the cast to hold.
    return (ActivityCommunityInfoBinding)bind(component, view, R.layout.activity_community_info);
  }
}
