/*
 * Holds typed, non-null references to the views of the activity_update_plate_no_pic layout. These
 * are a cancel image, title and cancel texts, a picture list, two tip texts, a button row with
 * last-step, save and upload texts, and a permission-tips block with its own title and content.
 * The static inflate and bind methods route every creation through the data binding runtime with
 * that layout id. The runtime builds the concrete subclass, which finds each view and passes all
 * thirteen into the protected constructor, so callers never look views up by id themselves.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUpdatePlateNoPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llPermissionTips;

  @NonNull
  public final RecyclerView recyclerPics;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpLoad;

  /**
   * Thirteen views arrive in the order the subclass casts them. The parameters sit in name order,
   * not layout order, so any new field must be inserted at its matching position in both places.
   */
  protected ActivityUpdatePlateNoPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCancel, LinearLayout llBtn, LinearLayout llPermissionTips,
      RecyclerView recyclerPics, TextView tvCancel, TextView tvLastStep,
      TextView tvPermissionContent, TextView tvPermissionTitle, TextView tvSave, TextView tvTips1,
      TextView tvTips2, TextView tvTitle, TextView tvUpLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.llBtn = llBtn;
    this.llPermissionTips = llPermissionTips;
    this.recyclerPics = recyclerPics;
    this.tvCancel = tvCancel;
    this.tvLastStep = tvLastStep;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvSave = tvSave;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.tvUpLoad = tvUpLoad;
  }

  @NonNull
  public static ActivityUpdatePlateNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is the route for every caller that does
    // not pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePlateNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePlateNoPicBinding>inflateInternal(inflater, R.layout.activity_update_plate_no_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePlateNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent layout parameters, so the caller must attach the
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePlateNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePlateNoPicBinding>inflateInternal(inflater, R.layout.activity_update_plate_no_pic, null, false, component);
  }

  public static ActivityUpdatePlateNoPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePlateNoPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must come from activity_update_plate_no_pic; the general binding returned is
    // cast to this type.
    return (ActivityUpdatePlateNoPicBinding)bind(component, view, R.layout.activity_update_plate_no_pic);
  }
}
