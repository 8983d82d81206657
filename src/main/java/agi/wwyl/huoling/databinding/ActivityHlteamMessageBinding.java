/*
 * Exposes three views of the activity_hlteam_message layout as final fields and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in ViewDataBinding.bind, so the library builds the concrete instance that is
 * returned. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the team chat screen: the message fragment container, the input panel and the AI
 * button. It has no variables.
 */
public abstract class ActivityHlteamMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAI;

  @NonNull
  public final FrameLayout messageFragmentContainer;

  @NonNull
  public final NewInputContentView newInputView;

  /**
   * Subclasses must pass the views in exactly this order. The base class uses _localFieldCount to
   * size its table of observed fields.
   */
  protected ActivityHlteamMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAI, FrameLayout messageFragmentContainer,
      NewInputContentView newInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAI = imgAI;
    this.messageFragmentContainer = messageFragmentContainer;
    this.newInputView = newInputView;
  }

  @NonNull
  public static ActivityHlteamMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHlteamMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityHlteamMessageBinding>inflateInternal(inflater, R.layout.activity_hlteam_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHlteamMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHlteamMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and the caller must
    // add it to a container.
    return ViewDataBinding.<ActivityHlteamMessageBinding>inflateInternal(inflater, R.layout.activity_hlteam_message, null, false, component);
  }

  public static ActivityHlteamMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHlteamMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from, because the cast
    // expects this binding type.
    return (ActivityHlteamMessageBinding)bind(component, view, R.layout.activity_hlteam_message);
  }
}
