/*
 * Binds the dialog_p2p_more layout by turning three flags into the visibility of the report,
 * delete and blacklist rows. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the bits, clears them under the lock, and
 * updates only the rows whose guarding mask matches. A true flag gives VISIBLE and a false or null
 * one gives GONE, and invalidateAll sets bit 0x8 so that the first pass refreshes all three rows.
 */
package com.netease.nim.uikit.databinding;

import agi.wwyl.common.widget.RoundRelativeLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.BR;
import com.netease.nim.uikit.R;

public class DialogP2pMoreBindingImpl extends DialogP2pMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_cancel has an id but no expression, so it is listed here to receive array slot 4 from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    @NonNull
    private final RoundRelativeLayout mboundView0;

    public DialogP2pMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array in which slot 0 is the root layout and slot 4 is
        // tv_cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogP2pMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RoundRelativeLayout) bindings[0];
        // Tags are cleared after mapping so the binding markers in the layout do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.tvAddBlacklist.setTag(null);
        this.tvDelete.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        // This marks everything dirty and schedules the first rebind, so the flags set later in
        // initViews, or their defaults, get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, and 0x8 is part of every guard in
                // executeBindings (0x9, 0xa and 0xc all contain it), so all three rows refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids it does not own. Casting a null value to boolean for canReport or
     * canAddBlackList throws, while canDelete accepts null because its type is Boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.canReport == variableId) {
            setCanReport((boolean) variable);
        }
        else if (BR.canDelete == variableId) {
            setCanDelete((Boolean) variable);
        }
        else if (BR.canAddBlackList == variableId) {
            setCanAddBlackList((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in its own bit (0x1, 0x2 or 0x4), notifies property observers and requests a
     * rebind. The view itself only changes later, when executeBindings runs.
     */
    public void setCanReport(boolean CanReport) {
        this.mCanReport = CanReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canReport);
        super.requestRebind();
    }
    /**
     * Null is allowed here and is read as false when the bindings execute.
     */
    public void setCanDelete(@Nullable Boolean CanDelete) {
        this.mCanDelete = CanDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canDelete);
        super.requestRebind();
    }
    public void setCanAddBlackList(boolean CanAddBlackList) {
        this.mCanAddBlackList = CanAddBlackList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canAddBlackList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setter called during a pass
        // sets fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canReport = mCanReport;
        Boolean canDelete = mCanDelete;
        boolean canAddBlackList = mCanAddBlackList;
        int canReportViewGONEViewVISIBLE = 0;
        boolean canDeleteBoolean = false;
        int canDeleteViewGONEViewVISIBLE = 0;
        int canAddBlackListViewGONEViewVISIBLE = 0;

        // The mask 0x9 is the canReport bit 0x1 plus 0x8. For example, after setCanReport(false)
        // the dirty value is 0x1, 0x1 & 0x9 is non-zero, and tvReport becomes GONE while the other
        // two rows are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(canReport) {
                        // The bits 0x100 and 0x200 only record which branch was taken, and nothing
                        // later in this method reads them.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read canReport ? View.VISIBLE : View.GONE
                canReportViewGONEViewVISIBLE = ((canReport) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask 0xa is the canDelete bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewDataBinding.safeUnbox(canDelete)
                canDeleteBoolean = ViewDataBinding.safeUnbox(canDelete);
            if((dirtyFlags & 0xaL) != 0) {
                if(canDeleteBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(canDelete) ? View.VISIBLE : View.GONE
                canDeleteViewGONEViewVISIBLE = ((canDeleteBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask 0xc is the canAddBlackList bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(canAddBlackList) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read canAddBlackList ? View.VISIBLE : View.GONE
                canAddBlackListViewGONEViewVISIBLE = ((canAddBlackList) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // same mask that computed its value.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvAddBlacklist.setVisibility(canAddBlackListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvDelete.setVisibility(canDeleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvReport.setVisibility(canReportViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canReport
        flag 1 (0x2L): canDelete
        flag 2 (0x4L): canAddBlackList
        flag 3 (0x8L): null
        flag 4 (0x10L): canAddBlackList ? View.VISIBLE : View.GONE
        flag 5 (0x20L): canAddBlackList ? View.VISIBLE : View.GONE
        flag 6 (0x40L): canDelete ? View.VISIBLE : View.GONE
        flag 7 (0x80L): canDelete ? View.VISIBLE : View.GONE
        flag 8 (0x100L): canReport ? View.VISIBLE : View.GONE
        flag 9 (0x200L): canReport ? View.VISIBLE : View.GONE
    flag mapping end*/
}
