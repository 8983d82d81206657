/*
 * Declares the view fields and bindable state of the create community page and the static ways to
 * get an instance. inflate builds the activity_create_community layout together with its binding,
 * and bind attaches a binding to a view that is already inflated. The constructor only stores the
 * views it is handed. The variable setters are abstract, so a subclass decides how url and
 * isCreate reach the views.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the create / edit community page. url is the chosen cover, isCreate picks the create or
 * save text.
 */
public abstract class ActivityCreateCommunityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadCover;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vTopBg;

  /**
   * Backing field for getUrl, written by the subclass setter and null until set.
   */
  @Bindable
  protected String mUrl;

  /**
   * A primitive, so getIsCreate returns false until setIsCreate is called.
   */
  @Bindable
  protected boolean mIsCreate;

  protected ActivityCreateCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDescribe, EditText etName, ImageView ivBack,
      ImageView ivCover, TextView tvCreate, TextView tvTitle, TextView tvUploadCover,
      View vActionBar, View vTopBg) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
    this.tvUploadCover = tvUploadCover;
    this.vActionBar = vActionBar;
    this.vTopBg = vTopBg;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setIsCreate(boolean isCreate);

  public boolean getIsCreate() {
    return mIsCreate;
  }

  @NonNull
  public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCreateCommunityBinding>inflateInternal(inflater, R.layout.activity_create_community, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout params are not applied by a parent.
    return ViewDataBinding.<ActivityCreateCommunityBinding>inflateInternal(inflater, R.layout.activity_create_community, null, false, component);
  }

  public static ActivityCreateCommunityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_create_community layout.
    return (ActivityCreateCommunityBinding)bind(component, view, R.layout.activity_create_community);
  }
}
