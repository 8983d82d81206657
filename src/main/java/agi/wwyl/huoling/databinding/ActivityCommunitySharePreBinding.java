/*
 * Declares view references for a share-preview screen, with one bindable variable holding a
 * computing-power bean. It also offers static factories for the activity_community_share_pre
 * layout. setBean is abstract, so subclasses decide how a new bean reaches the views. getBean
 * returns mBean, which is null until something assigns it.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.CommunitySharePreComputingPowerBean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommunitySharePreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToShare;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvMyReword;

  @NonNull
  public final TextView tvSuanli;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vInviteBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View viewBgTop;

  @NonNull
  public final View viewHashrate;

  @NonNull
  public final View viewLine;

  @Bindable
  protected CommunitySharePreComputingPowerBean mBean;

  /**
   * Stores the thirteen views passed in by a subclass. _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected ActivityCommunitySharePreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTop, ImageView ivBack, LinearLayout llToShare,
      TextView tvContent1, TextView tvMyReword, TextView tvSuanli, TextView tvTitle,
      View vActionBar, View vInviteBg, View vTopBg, View viewBgTop, View viewHashrate,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.ivBack = ivBack;
    this.llToShare = llToShare;
    this.tvContent1 = tvContent1;
    this.tvMyReword = tvMyReword;
    this.tvSuanli = tvSuanli;
    this.tvTitle = tvTitle;
    this.vActionBar = vActionBar;
    this.vInviteBg = vInviteBg;
    this.vTopBg = vTopBg;
    this.viewBgTop = viewBgTop;
    this.viewHashrate = viewHashrate;
    this.viewLine = viewLine;
  }

  /**
   * Abstract setter that subclasses implement. Null is allowed by the annotation.
   */
  public abstract void setBean(@Nullable CommunitySharePreComputingPowerBean bean);

  @Nullable
  public CommunitySharePreComputingPowerBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityCommunitySharePreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySharePreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_community_share_pre through inflateInternal. With attachToRoot true, the
    // result is added to root.
    return ViewDataBinding.<ActivityCommunitySharePreBinding>inflateInternal(inflater, R.layout.activity_community_share_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunitySharePreBinding inflate(LayoutInflater inflater) {
    // Inflates detached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySharePreBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<ActivityCommunitySharePreBinding>inflateInternal(inflater, R.layout.activity_community_share_pre, null, false, component);
  }

  public static ActivityCommunitySharePreBinding bind(@NonNull View view) {
    // Binds to a view that must already hold this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunitySharePreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityCommunitySharePreBinding)bind(component, view, R.layout.activity_community_share_pre);
  }
}
