/*
 * Gives typed access to the community_layout_input_hint_view layout, holding a join TextView and a
 * bottom background View, with no bindable variables. Callers get an instance either by inflating
 * the layout through the inflate overloads or by wrapping an inflated root with bind. The short
 * overloads forward DataBindingUtil's default component to the long ones, which name the layout by
 * its resource id.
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

public abstract class CommunityLayoutInputHintViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJoin;

  /**
   * This field is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottomBg;

  protected CommunityLayoutInputHintViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvJoin, View vBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJoin = tvJoin;
    this.vBottomBg = vBottomBg;
  }

  @NonNull
  public static CommunityLayoutInputHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityLayoutInputHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityLayoutInputHintViewBinding>inflateInternal(inflater, R.layout.community_layout_input_hint_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityLayoutInputHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityLayoutInputHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root stays detached until a caller adds
    // it.
    return ViewDataBinding.<CommunityLayoutInputHintViewBinding>inflateInternal(inflater, R.layout.community_layout_input_hint_view, null, false, component);
  }

  public static CommunityLayoutInputHintViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityLayoutInputHintViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind producing the binding type registered for this layout id.
    return (CommunityLayoutInputHintViewBinding)bind(component, view, R.layout.community_layout_input_hint_view);
  }
}
