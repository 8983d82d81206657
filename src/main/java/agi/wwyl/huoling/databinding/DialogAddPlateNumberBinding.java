/*
 * Holds direct references to the seventeen child views of the dialog_add_plate_number layout and
 * declares no bindable variables, so callers drive every view themselves through these public
 * final fields. The views are a RadioGroup, eight RadioButtons, a RecyclerView, a RelativeLayout,
 * a SwitchButton, a LinearLayout, three TextViews and an ImageView. The constructor receives them
 * once from the implementing class, which locates each one by id. The static inflate and bind
 * overloads create or attach the binding; those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddPlateNumberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup appCarPalate;
    @NonNull
    public final android.widget.RadioButton appCarPalate1;
    @NonNull
    public final android.widget.RadioButton appCarPalate2;
    @NonNull
    public final android.widget.RadioButton appCarPalate3;
    @NonNull
    public final android.widget.RadioButton appCarPalate4;
    @NonNull
    public final android.widget.RadioButton appCarPalate5;
    @NonNull
    public final android.widget.RadioButton appCarPalateChar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView appCarPalateKeyboard;
    @NonNull
    public final android.widget.RelativeLayout appCarPalateKeyboardLayout;
    @NonNull
    public final android.widget.RadioButton appCarPalateNew;
    @NonNull
    public final android.widget.RadioButton appCarPalateProvince;
    @NonNull
    public final android.widget.ImageView imgCancel;
    @NonNull
    public final android.widget.LinearLayout llBtn;
    /**
     * SwitchButton comes from a UI kit library rather than the Android framework, so its methods
     * are that library's.
     */
    @NonNull
    public final com.netease.nim.uikit.common.ui.widget.SwitchButton switchLayout;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Parameters follow the field declaration order, not the layout order. The subclass passes
     * each view from its mapped slot, so a new view must be added here, in the field list and in
     * that call, all at matching positions.
     */
    protected DialogAddPlateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup appCarPalate, android.widget.RadioButton appCarPalate1, android.widget.RadioButton appCarPalate2, android.widget.RadioButton appCarPalate3, android.widget.RadioButton appCarPalate4, android.widget.RadioButton appCarPalate5, android.widget.RadioButton appCarPalateChar, androidx.recyclerview.widget.RecyclerView appCarPalateKeyboard, android.widget.RelativeLayout appCarPalateKeyboardLayout, android.widget.RadioButton appCarPalateNew, android.widget.RadioButton appCarPalateProvince, android.widget.ImageView imgCancel, android.widget.LinearLayout llBtn, com.netease.nim.uikit.common.ui.widget.SwitchButton switchLayout, android.widget.TextView tvConfirm, android.widget.TextView tvDelete, android.widget.TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCarPalate = appCarPalate;
        this.appCarPalate1 = appCarPalate1;
        this.appCarPalate2 = appCarPalate2;
        this.appCarPalate3 = appCarPalate3;
        this.appCarPalate4 = appCarPalate4;
        this.appCarPalate5 = appCarPalate5;
        this.appCarPalateChar = appCarPalateChar;
        this.appCarPalateKeyboard = appCarPalateKeyboard;
        this.appCarPalateKeyboardLayout = appCarPalateKeyboardLayout;
        this.appCarPalateNew = appCarPalateNew;
        this.appCarPalateProvince = appCarPalateProvince;
        this.imgCancel = imgCancel;
        this.llBtn = llBtn;
        this.switchLayout = switchLayout;
        this.tvConfirm = tvConfirm;
        this.tvDelete = tvDelete;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogAddPlateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The layout is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddPlateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddPlateNumberBinding>inflateInternal(inflater, R.layout.dialog_add_plate_number, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddPlateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the inflated root detached and without a parent's layout params.
        return ViewDataBinding.<DialogAddPlateNumberBinding>inflateInternal(inflater, R.layout.dialog_add_plate_number, null, false, component);
    }
    @NonNull
    public static DialogAddPlateNumberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddPlateNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_add_plate_number layout for the cast to succeed.
        return (DialogAddPlateNumberBinding)bind(component, view, R.layout.dialog_add_plate_number);
    }
}
