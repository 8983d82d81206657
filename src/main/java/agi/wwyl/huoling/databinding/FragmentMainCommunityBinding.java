/*
 * Gives typed access to the views of the fragment_main_community layout and holds the
 * CommunityBriefInfoBean that the layout displays. Callers get an instance in one of two ways:
 * inflate builds the view tree from that layout, and bind wraps a view that is already inflated.
 * Both go through ViewDataBinding with a binding component, which is the default one unless a
 * component is passed. The view fields are set once in the constructor, while the bean is stored
 * by the concrete subclass's setBean and read back through getBean.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.widget.SlideRecyclerView;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMainCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final SlideRecyclerView rvTopic;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvInCommunity;

  /**
   * Holds the last bean given to setBean. It is null until one is set, and a null bean makes the
   * bound name and description texts receive null.
   */
  @Bindable
  protected CommunityBriefInfoBean mBean;

  protected FragmentMainCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCommunity, LinearLayout llData, SlideRecyclerView rvTopic,
      SmartRefreshLayout smartRefresh, TextView tvInCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCommunity = llCommunity;
    this.llData = llData;
    this.rvTopic = rvTopic;
    this.smartRefresh = smartRefresh;
    this.tvInCommunity = tvInCommunity;
  }

  /**
   * An implementation must store the bean and request a rebind, because the views only pick up the
   * new values when the bindings are executed.
   */
  public abstract void setBean(@Nullable CommunityBriefInfoBean bean);

  @Nullable
  public CommunityBriefInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the three-argument and four-argument forms behave
    // the same for ordinary callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_community. When attachToRoot is false, root
    // only supplies layout parameters and the returned view is left unattached.
    return ViewDataBinding.<FragmentMainCommunityBinding>inflateInternal(inflater, R.layout.fragment_main_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent layout parameters, and the
    // caller has to attach it.
    return ViewDataBinding.<FragmentMainCommunityBinding>inflateInternal(inflater, R.layout.fragment_main_community, null, false, component);
  }

  public static FragmentMainCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_community layout. The cast depends on the
    // binding created for that layout id.
    return (FragmentMainCommunityBinding)bind(component, view, R.layout.fragment_main_community);
  }
}
