/*
 * Gives typed, non-null references to the four views of the activity_wallet_pw layout: a cancel
 * image, the app's PasswordInputView, and content and title texts. The static inflate and bind
 * methods all pass that layout id to the data binding runtime. The runtime builds the concrete
 * subclass and hands the looked-up views to the protected constructor, so each field is assigned
 * once.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.widget.PasswordInputView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletPwBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as the app's own PasswordInputView, so the view in the layout at this id must be of that
   * class.
   */
  @NonNull
  public final PasswordInputView pwInputView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected ActivityWalletPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, PasswordInputView pwInputView, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.pwInputView = pwInputView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWalletPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form is only needed to pass a specific
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletPwBinding>inflateInternal(inflater, R.layout.activity_wallet_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached view, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityWalletPwBinding>inflateInternal(inflater, R.layout.activity_wallet_pw, null, false, component);
  }

  public static ActivityWalletPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletPwBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletPwBinding)bind(component, view, R.layout.activity_wallet_pw);
  }
}
