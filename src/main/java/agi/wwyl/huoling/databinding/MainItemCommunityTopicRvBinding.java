/*
 * Binding for a community topic list row. It holds four ImageViews (three heads and a picture),
 * two TextViews for content and a number, and a bindable CommunityBriefInfoBean. The static
 * factories inflate or bind main_item_community_topic_rv through ViewDataBinding and return the
 * concrete subclass. Callers then supply data with setBean, and getBean returns whatever was last
 * stored in mBean.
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

/**
 * The views are final and assigned once; only mBean changes during the binding's life.
 */
public abstract class MainItemCommunityTopicRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  /**
   * Set by the subclass's setBean; null until then.
   */
  @Bindable
  protected CommunityBriefInfoBean mBean;

  /**
   * The argument order must match the order in which the subclass casts its located views, or
   * fields would receive the wrong views.
   */
  protected MainItemCommunityTopicRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead1, ImageView ivHead2, ImageView ivHead3,
      ImageView ivPic, TextView tvContent, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  /**
   * The implementation must store bean in mBean so that getBean reflects it.
   */
  public abstract void setBean(@Nullable CommunityBriefInfoBean bean);

  @Nullable
  public CommunityBriefInfoBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static MainItemCommunityTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemCommunityTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemCommunityTopicRvBinding>inflateInternal(inflater, R.layout.main_item_community_topic_rv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as a RecyclerView item is before it is attached.
   */
  @NonNull
  public static MainItemCommunityTopicRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemCommunityTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainItemCommunityTopicRvBinding>inflateInternal(inflater, R.layout.main_item_community_topic_rv, null, false, component);
  }

  /**
   * Expects the root view of main_item_community_topic_rv.
   */
  public static MainItemCommunityTopicRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemCommunityTopicRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainItemCommunityTopicRvBinding)bind(component, view, R.layout.main_item_community_topic_rv);
  }
}
