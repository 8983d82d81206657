/*
 * Declares the binding for the hl_team_nim_message_fragment layout. It has the same five views as
 * the main message binding, in the same parameter order, but inflates and binds a different layout
 * id. The constructor keeps the cast views in final fields. The static inflate overloads go
 * through ViewDataBinding and fill in DataBindingUtil's default component when none is supplied.
 * The bind overloads cast the binding found for an already inflated view of that layout.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HlTeamNimMessageFragmentBinding extends ViewDataBinding {
  /**
   * Text shown inside the invalidTeamTip row.
   */
  @NonNull
  public final TextView invalidTeamText;

  @NonNull
  public final LinearLayout invalidTeamTip;

  @NonNull
  public final ImageView messageActivityBackground;

  /**
   * Holds the message list together with the background image.
   */
  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  /**
   * Receives the views already cast by the subclass; the local field count is 0 because nothing is
   * observed.
   */
  protected HlTeamNimMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invalidTeamText, LinearLayout invalidTeamTip, ImageView messageActivityBackground,
      FrameLayout messageActivityListViewContainer, RecyclerView messageListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invalidTeamText = invalidTeamText;
    this.invalidTeamTip = invalidTeamTip;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
  }

  @NonNull
  public static HlTeamNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates under root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HlTeamNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HlTeamNimMessageFragmentBinding>inflateInternal(inflater, R.layout.hl_team_nim_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HlTeamNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HlTeamNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root view is not added anywhere.
    return ViewDataBinding.<HlTeamNimMessageFragmentBinding>inflateInternal(inflater, R.layout.hl_team_nim_message_fragment, null, false, component);
  }

  public static HlTeamNimMessageFragmentBinding bind(@NonNull View view) {
    // Same default-component rule as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HlTeamNimMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from hl_team_nim_message_fragment for the cast to hold.
    return (HlTeamNimMessageFragmentBinding)bind(component, view, R.layout.hl_team_nim_message_fragment);
  }
}
