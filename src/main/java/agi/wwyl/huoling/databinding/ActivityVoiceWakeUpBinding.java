/*
 * Supplies typed, non-null references to the three views of the activity_voice_wake_up layout: an
 * image, a surrounding relative layout and a result text. Every instance is created through the
 * static inflate or bind methods, which hand the layout id to the data binding runtime. The
 * concrete subclass then looks up the views and passes them to the protected constructor, and the
 * fields stay fixed for the binding's lifetime.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVoiceWakeUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSpeechRecognition;

  @NonNull
  public final RelativeLayout rlWakeUp;

  @NonNull
  public final TextView tvResult;

  /**
   * The three views are expected in this order, as the concrete subclass casts them. A type
   * mismatch fails at the cast.
   */
  protected ActivityVoiceWakeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSpeechRecognition, RelativeLayout rlWakeUp, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSpeechRecognition = imgSpeechRecognition;
    this.rlWakeUp = rlWakeUp;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityVoiceWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceWakeUpBinding>inflateInternal(inflater, R.layout.activity_voice_wake_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceWakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityVoiceWakeUpBinding>inflateInternal(inflater, R.layout.activity_voice_wake_up, null, false, component);
  }

  public static ActivityVoiceWakeUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceWakeUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this layout id to this type.
    return (ActivityVoiceWakeUpBinding)bind(component, view, R.layout.activity_voice_wake_up);
  }
}
