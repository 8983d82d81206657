/*
 * Implements the add-plate-number dialog binding purely as a view locator. Every child view is
 * found by its id through sViewsWithIds and handed to the parent constructor, and no variable or
 * expression is bound. The dirty-flag cycle still runs: invalidateAll sets bit 0x1 and asks for a
 * rebind, but executeBindings only clears the flags and writes to no view.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAddPlateNumberBindingImpl extends DialogAddPlateNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is left for the root, so seventeen
        // ids fill slots 1 to 17, and mapBindings is asked for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 1);
        sViewsWithIds.put(R.id.imgCancel, 2);
        sViewsWithIds.put(R.id.app_car_palate, 3);
        sViewsWithIds.put(R.id.app_car_palate_province, 4);
        sViewsWithIds.put(R.id.app_car_palate_char, 5);
        sViewsWithIds.put(R.id.app_car_palate_1, 6);
        sViewsWithIds.put(R.id.app_car_palate_2, 7);
        sViewsWithIds.put(R.id.app_car_palate_3, 8);
        sViewsWithIds.put(R.id.app_car_palate_4, 9);
        sViewsWithIds.put(R.id.app_car_palate_5, 10);
        sViewsWithIds.put(R.id.app_car_palate_new, 11);
        sViewsWithIds.put(R.id.switchLayout, 12);
        sViewsWithIds.put(R.id.llBtn, 13);
        sViewsWithIds.put(R.id.tvDelete, 14);
        sViewsWithIds.put(R.id.tvConfirm, 15);
        sViewsWithIds.put(R.id.app_car_palate_keyboard_layout, 16);
        sViewsWithIds.put(R.id.app_car_palate_keyboard, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;



    public DialogAddPlateNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogAddPlateNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: appCarPalate is slot 3, appCarPalate1 to
        // appCarPalate5 are slots 6 to 10, and tvTips, the last parameter, is slot 1. Any change
        // to sViewsWithIds needs these indices updated to match.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (com.netease.nim.uikit.common.ui.widget.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here, because the children were located by id rather than
        // by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the full refresh, because this binding has no variables of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is no case to dispatch and the
        // result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is what makes hasPendingBindings return false after the first
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
