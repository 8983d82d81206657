/*
 * Drives a single TextView, the layout root, from two inputs: type becomes its text, and
 * isSelected picks its background drawable and text color. The setters record bit 0x1 (isSelected)
 * or 0x2 (type) in mDirtyFlags, notify observers and request a rebind, and invalidateAll sets the
 * full-refresh bit 0x4. executeBindings consumes the flags and touches only the properties whose
 * inputs changed, so toggling selection does not reset the text, and setting the text does not
 * restyle the view.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReportBindingImpl extends ItemReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected: index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither variable but appears in both the 0x5 and 0x6 masks, so
                // one full refresh updates the text, the color and the background together.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than isSelected and type return false and change nothing.
        if (BR.isSelected == variableId) {
            // Casting to boolean unboxes the argument, so a null value throws NullPointerException
            // instead of clearing the selection.
            setIsSelected((boolean) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        android.graphics.drawable.Drawable isSelectedMboundView0AndroidDrawableMineShapeBtnBgMboundView0AndroidDrawableMineShapeBtnBgDisable = null;
        java.lang.String type = mType;
        int isSelectedMboundView0AndroidColorWhiteMboundView0AndroidColorDay_night_color_999 = 0;

        // Example: after setIsSelected(true) the flags are 0x1. Since 0x1 & 0x5 is nonzero the
        // style branch runs, while 0x1 & 0x6 is zero and setText is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Selected gives white text and mine_shape_btn_bg; otherwise the text is
                // day_night_color_999 and the background is mine_shape_btn_bg_disable. Both are
                // resolved against mboundView0's context.
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? @color/white : @color/day_night_color_999
            isSelectedMboundView0AndroidColorWhiteMboundView0AndroidColorDay_night_color_999 = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.day_night_color_999)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? @drawable/mine_shape_btn_bg : @drawable/mine_shape_btn_bg_disable
            isSelectedMboundView0AndroidDrawableMineShapeBtnBgMboundView0AndroidDrawableMineShapeBtnBgDisable = isSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.mine_shape_btn_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.mine_shape_btn_bg_disable);
        }
        // The background and the text color are applied together. Before isSelected is ever set it
        // is false, so the unselected resources are used.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isSelectedMboundView0AndroidDrawableMineShapeBtnBgMboundView0AndroidDrawableMineShapeBtnBgDisable);
            this.mboundView0.setTextColor(isSelectedMboundView0AndroidColorWhiteMboundView0AndroidColorDay_night_color_999);
        }
        // type is passed to setText as is, including null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, type);
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor resets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
