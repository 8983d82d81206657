/*
 * Holds the binding for the module_common_layout_new_input_context_view layout and exposes
 * twenty-one of its views as public final fields, so callers can reach them without looking them
 * up by id. The concrete subclass resolves these views from the inflated hierarchy and passes them
 * to the constructor. The static factories all inflate or bind with this layout's id, and the
 * shorter overloads use the default binding component. No binding variables are declared here.
 */
package com.belbevan.common.databinding;

import agi.wwyl.common.customview.MsgEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbevan.common.R;

public abstract class ModuleCommonLayoutNewInputContextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final EditText editContent;

  /**
   * Typed as MsgEditText rather than EditText, so callers can use that class's own members without
   * casting.
   */
  @NonNull
  public final MsgEditText etKeyboardInput;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgChangeToVoice;

  @NonNull
  public final ImageView imgKeyBord;

  @NonNull
  public final ImageView imgSpeechRecognition;

  @NonNull
  public final ImageView imgToTxt;

  @NonNull
  public final ImageView imgVoiceToTxtSendTxt;

  @NonNull
  public final LinearLayout llBubble;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llImgToTxt;

  @NonNull
  public final LinearLayout llVoiceToTxt;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlKeyBord;

  @NonNull
  public final RelativeLayout rlSpeechCoverage;

  @NonNull
  public final TextView tvCancelTop;

  @NonNull
  public final TextView tvSendTips;

  @NonNull
  public final TextView tvVoiceLength;

  @NonNull
  public final TextView tvVoiceToTxtChehui;

  @NonNull
  public final TextView tvVoiceToTxtSendVoice;

  /**
   * The subclass passes in views it has already resolved, so each field is assigned once here and,
   * being final, never changes. The subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ModuleCommonLayoutNewInputContextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonSendMessage, EditText editContent,
      MsgEditText etKeyboardInput, ImageView imgCancel, ImageView imgChangeToVoice,
      ImageView imgKeyBord, ImageView imgSpeechRecognition, ImageView imgToTxt,
      ImageView imgVoiceToTxtSendTxt, LinearLayout llBubble, LinearLayout llCancel,
      LinearLayout llImgToTxt, LinearLayout llVoiceToTxt, RelativeLayout rlBottom,
      RelativeLayout rlKeyBord, RelativeLayout rlSpeechCoverage, TextView tvCancelTop,
      TextView tvSendTips, TextView tvVoiceLength, TextView tvVoiceToTxtChehui,
      TextView tvVoiceToTxtSendVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendMessage = buttonSendMessage;
    this.editContent = editContent;
    this.etKeyboardInput = etKeyboardInput;
    this.imgCancel = imgCancel;
    this.imgChangeToVoice = imgChangeToVoice;
    this.imgKeyBord = imgKeyBord;
    this.imgSpeechRecognition = imgSpeechRecognition;
    this.imgToTxt = imgToTxt;
    this.imgVoiceToTxtSendTxt = imgVoiceToTxtSendTxt;
    this.llBubble = llBubble;
    this.llCancel = llCancel;
    this.llImgToTxt = llImgToTxt;
    this.llVoiceToTxt = llVoiceToTxt;
    this.rlBottom = rlBottom;
    this.rlKeyBord = rlKeyBord;
    this.rlSpeechCoverage = rlSpeechCoverage;
    this.tvCancelTop = tvCancelTop;
    this.tvSendTips = tvSendTips;
    this.tvVoiceLength = tvVoiceLength;
    this.tvVoiceToTxtChehui = tvVoiceToTxtChehui;
    this.tvVoiceToTxtSendVoice = tvVoiceToTxtSendVoice;
  }

  @NonNull
  public static ModuleCommonLayoutNewInputContextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonLayoutNewInputContextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflation path goes through inflateInternal with this layout id, so the binding
    // matching the hierarchy is created.
    return ViewDataBinding.<ModuleCommonLayoutNewInputContextViewBinding>inflateInternal(inflater, R.layout.module_common_layout_new_input_context_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonLayoutNewInputContextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonLayoutNewInputContextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ModuleCommonLayoutNewInputContextViewBinding>inflateInternal(inflater, R.layout.module_common_layout_new_input_context_view, null, false, component);
  }

  @NonNull
  public static ModuleCommonLayoutNewInputContextViewBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonLayoutNewInputContextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result, because the base bind returns a plain ViewDataBinding.
    return (ModuleCommonLayoutNewInputContextViewBinding)bind(component, view, R.layout.module_common_layout_new_input_context_view);
  }
}
