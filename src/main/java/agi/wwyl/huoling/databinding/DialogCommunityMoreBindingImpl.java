/*
 * Turns the six permission flags of the community "more" dialog into visibility for its action
 * rows. Each setter stores its flag, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits, recomputes only the visibilities whose
 * bits are set, and applies them to the views. Bit 0x40 stands for "everything", so invalidateAll,
 * which the constructor calls, makes the first pass set all six rows. Every read or write of
 * mDirtyFlags happens under the instance lock.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogCommunityMoreBindingImpl extends DialogCommunityMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and stored at a fixed index. Here tvCancel
     * goes to slot 7 of the eight-slot array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    private final agi.wwyl.common.widget.RoundRelativeLayout mboundView0;

    public DialogCommunityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns eight views indexed 0 to 7. Index 0 is the
        // root, 1 to 6 are the views with expressions, and 7 is tvCancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCommunityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the base constructor's parameter order: 7 tvCancel, 3 tvDelete, 4
        // tvHidden, 6 tvRemove, 2 tvReport, 5 tvSetBlack, 1 tvSetTop. Swapping any two would give
        // a view to the wrong field, and its visibility would then follow the wrong flag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (agi.wwyl.common.widget.RoundRelativeLayout) bindings[0];
        // The views found through layout tags have those tags cleared so they no longer carry
        // binding markers. tvCancel was found by id and is left alone.
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvHidden.setTag(null);
        this.tvRemove.setTag(null);
        this.tvReport.setTag(null);
        this.tvSetBlack.setTag(null);
        this.tvSetTop.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules the first
        // executeBindings, which touches all six rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the catch-all bit.
                // Every mask in executeBindings includes 0x40, so the next pass recomputes every
                // row.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers set a flag by its BR id. It returns false for an id this layout does not
        // declare, and a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.isSameUser == variableId) {
            setIsSameUser((Boolean) variable);
        }
        else if (BR.isCanDelete == variableId) {
            setIsCanDelete((Boolean) variable);
        }
        else if (BR.isCanSetBlack == variableId) {
            setIsCanSetBlack((Boolean) variable);
        }
        else if (BR.isShowSetTop == variableId) {
            setIsShowSetTop((Boolean) variable);
        }
        else if (BR.isCanHidden == variableId) {
            setIsCanHidden((Boolean) variable);
        }
        else if (BR.isCanRemove == variableId) {
            setIsCanRemove((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSameUser(@Nullable Boolean IsSameUser) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value.
        this.mIsSameUser = IsSameUser;
        synchronized(this) {
            // Each setter owns one bit: 0x1 isSameUser, 0x2 isCanDelete, 0x4 isCanSetBlack, 0x8
            // isShowSetTop, 0x10 isCanHidden, 0x20 isCanRemove.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for this BR id are told of the change before the views are updated.
        notifyPropertyChanged(BR.isSameUser);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are folded into one pass.
        super.requestRebind();
    }
    @Override
    public void setIsCanDelete(@Nullable Boolean IsCanDelete) {
        this.mIsCanDelete = IsCanDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCanDelete);
        super.requestRebind();
    }
    @Override
    public void setIsCanSetBlack(@Nullable Boolean IsCanSetBlack) {
        this.mIsCanSetBlack = IsCanSetBlack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCanSetBlack);
        super.requestRebind();
    }
    @Override
    public void setIsShowSetTop(@Nullable Boolean IsShowSetTop) {
        this.mIsShowSetTop = IsShowSetTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowSetTop);
        super.requestRebind();
    }
    @Override
    public void setIsCanHidden(@Nullable Boolean IsCanHidden) {
        this.mIsCanHidden = IsCanHidden;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCanHidden);
        super.requestRebind();
    }
    @Override
    public void setIsCanRemove(@Nullable Boolean IsCanRemove) {
        this.mIsCanRemove = IsCanRemove;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isCanRemove);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given a local field count of 0), so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs after this
            // point sets its bit again and gets another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every expression below works on the same value
        // even if a setter changes the field during the pass.
        java.lang.Boolean isSameUser = mIsSameUser;
        java.lang.Boolean isCanDelete = mIsCanDelete;
        java.lang.Boolean isCanSetBlack = mIsCanSetBlack;
        java.lang.Boolean isShowSetTop = mIsShowSetTop;
        java.lang.Boolean isCanHidden = mIsCanHidden;
        java.lang.Boolean isCanRemove = mIsCanRemove;
        int tvReportVFAndroidVisibilityIsSameUserVfGoneVfVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSameUser = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCanSetBlack = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSetTop = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCanRemove = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCanDelete = false;
        int tvHiddenVFAndroidVisibilityIsCanHiddenVfGoneVfVisible = 0;
        int tvRemoveVFAndroidVisibilityIsCanRemoveVfGoneVfVisible = 0;
        int tvSetBlackVFAndroidVisibilityIsCanSetBlackVfGoneVfVisible = 0;
        int tvSetTopVFAndroidVisibilityIsShowSetTopVfGoneVfVisible = 0;
        int tvDeleteVFAndroidVisibilityIsCanDeleteVfGoneVfVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCanHidden = false;

        // Mask 0x41 means isSameUser changed or everything is invalid. Example: after only
        // setIsCanDelete(true) the flags are 0x2, so this block is skipped and tvReport keeps its
        // visibility, while the 0x42 block runs.
        if ((dirtyFlags & 0x41L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isSameUser)
            androidxDatabindingViewDataBindingSafeUnboxIsSameUser = androidx.databinding.ViewDataBinding.safeUnbox(isSameUser);
            if((dirtyFlags & 0x41L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSameUser) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSameUser) ? View.GONE : View.VISIBLE
                tvReportVFAndroidVisibilityIsSameUserVfGoneVfVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsSameUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Unlike tvReport, this row and the other four show when their flag is true. safeUnbox
        // turns null into false, so an unset flag hides the row.
        if ((dirtyFlags & 0x44L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isCanSetBlack)
            androidxDatabindingViewDataBindingSafeUnboxIsCanSetBlack = androidx.databinding.ViewDataBinding.safeUnbox(isCanSetBlack);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCanSetBlack) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isCanSetBlack) ? View.VISIBLE : View.GONE
                tvSetBlackVFAndroidVisibilityIsCanSetBlackVfGoneVfVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsCanSetBlack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSetTop)
            androidxDatabindingViewDataBindingSafeUnboxIsShowSetTop = androidx.databinding.ViewDataBinding.safeUnbox(isShowSetTop);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowSetTop) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSetTop) ? View.VISIBLE : View.GONE
                tvSetTopVFAndroidVisibilityIsShowSetTopVfGoneVfVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsShowSetTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 combines isCanRemove's bit 0x20 with the catch-all 0x40; every mask here pairs one
        // setter bit with 0x40 in the same way.
        if ((dirtyFlags & 0x60L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isCanRemove)
            androidxDatabindingViewDataBindingSafeUnboxIsCanRemove = androidx.databinding.ViewDataBinding.safeUnbox(isCanRemove);
            if((dirtyFlags & 0x60L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCanRemove) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isCanRemove) ? View.VISIBLE : View.GONE
                tvRemoveVFAndroidVisibilityIsCanRemoveVfGoneVfVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsCanRemove) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isCanDelete)
            androidxDatabindingViewDataBindingSafeUnboxIsCanDelete = androidx.databinding.ViewDataBinding.safeUnbox(isCanDelete);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCanDelete) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isCanDelete) ? View.VISIBLE : View.GONE
                tvDeleteVFAndroidVisibilityIsCanDeleteVfGoneVfVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsCanDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isCanHidden)
            androidxDatabindingViewDataBindingSafeUnboxIsCanHidden = androidx.databinding.ViewDataBinding.safeUnbox(isCanHidden);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCanHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isCanHidden) ? View.VISIBLE : View.GONE
                tvHiddenVFAndroidVisibilityIsCanHiddenVfGoneVfVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsCanHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed, and only for rows whose mask
        // matched, so a row whose flag did not change keeps its current visibility.
        if ((dirtyFlags & 0x42L) != 0) {

            this.tvDelete.setVisibility(tvDeleteVFAndroidVisibilityIsCanDeleteVfGoneVfVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvHidden.setVisibility(tvHiddenVFAndroidVisibilityIsCanHiddenVfGoneVfVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvRemove.setVisibility(tvRemoveVFAndroidVisibilityIsCanRemoveVfGoneVfVisible);
        }
        // Report is inverted compared with the other rows: a true isSameUser hides it, while false
        // or null shows it.
        if ((dirtyFlags & 0x41L) != 0) {

            this.tvReport.setVisibility(tvReportVFAndroidVisibilityIsSameUserVfGoneVfVisible);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.tvSetBlack.setVisibility(tvSetBlackVFAndroidVisibilityIsCanSetBlackVfGoneVfVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.tvSetTop.setVisibility(tvSetTopVFAndroidVisibilityIsShowSetTopVfGoneVfVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
