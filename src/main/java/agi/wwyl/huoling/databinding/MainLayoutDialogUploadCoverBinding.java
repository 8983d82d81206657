/*
 * Gives typed access to the four TextViews of the upload-cover dialog layout, which are labelled
 * by id as AI template, cancel, local album and take picture. No data is bound. The factories
 * inflate main_layout_dialog_upload_cover or bind an existing root through ViewDataBinding. The
 * fields are fixed after construction, so callers attach any click handling to these fields.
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

/**
 * There is no bindable variable, so the subclass has no data to rebind.
 */
public abstract class MainLayoutDialogUploadCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAiTemplate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocalAlbum;

  @NonNull
  public final TextView tvTakePicture;

  /**
   * The four TextViews arrive in the same order in which the fields are declared.
   */
  protected MainLayoutDialogUploadCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAiTemplate, TextView tvCancel, TextView tvLocalAlbum,
      TextView tvTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAiTemplate = tvAiTemplate;
    this.tvCancel = tvCancel;
    this.tvLocalAlbum = tvLocalAlbum;
    this.tvTakePicture = tvTakePicture;
  }

  /**
   * Uses the default component; attachToRoot decides whether the root joins root.
   */
  @NonNull
  public static MainLayoutDialogUploadCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutDialogUploadCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutDialogUploadCoverBinding>inflateInternal(inflater, R.layout.main_layout_dialog_upload_cover, root, attachToRoot, component);
  }

  /**
   * Inflates detached; a dialog usually sets this root as its content itself.
   */
  @NonNull
  public static MainLayoutDialogUploadCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutDialogUploadCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainLayoutDialogUploadCoverBinding>inflateInternal(inflater, R.layout.main_layout_dialog_upload_cover, null, false, component);
  }

  /**
   * Expects the root view of main_layout_dialog_upload_cover.
   */
  public static MainLayoutDialogUploadCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutDialogUploadCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainLayoutDialogUploadCoverBinding)bind(component, view, R.layout.main_layout_dialog_upload_cover);
  }
}
