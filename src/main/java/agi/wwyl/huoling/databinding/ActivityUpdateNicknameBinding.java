/*
 * Gives typed, non-null handles to the views of the activity_update_nickname layout: back and
 * clear icons, a nickname row with its input field, error, tip and finish texts, and two plain
 * views for the top background and the action bar. Instances come only from the static inflate and
 * bind methods, which pass the layout id to the data binding runtime. The runtime builds the
 * concrete subclass, whose constructor looks up each view and passes it here in parameter order.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.customview.NullMenuEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpdateNicknameBinding extends ViewDataBinding {
  /**
   * Declared as the app's NullMenuEditText rather than a plain EditText, so the view in the layout
   * must be of that class for the subclass cast to succeed.
   */
  @NonNull
  public final NullMenuEditText etNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearTag;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so only generic view properties can be reached without a cast.
   */
  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  protected ActivityUpdateNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NullMenuEditText etNickname, ImageView ivBack, ImageView ivClearTag, LinearLayout llNickname,
      TextView tvError, TextView tvFinish, TextView tvTip, View vActionBar, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.ivClearTag = ivClearTag;
    this.llNickname = llNickname;
    this.tvError = tvError;
    this.tvFinish = tvFinish;
    this.tvTip = tvTip;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the inflated view even if attachToRoot
    // is false.
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, null, false, component);
  }

  public static ActivityUpdateNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_update_nickname, and casts the result from the
    // general binding type.
    return (ActivityUpdateNicknameBinding)bind(component, view, R.layout.activity_update_nickname);
  }
}
