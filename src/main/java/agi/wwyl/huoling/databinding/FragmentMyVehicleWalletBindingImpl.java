/*
 * Binds the wallet layout and switches two of its TextViews on the hasPin flag. setHasPin sets bit
 * 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings recompute both
 * visibilities from mHasPin. tv_recharge and tv_zx are found through the id table. tvSetPw and
 * tvUpdatePw fill slots 1 and 2 without an id entry, and their tags are cleared in the
 * constructor. The first pass, with hasPin still false, shows tvSetPw and hides tvUpdatePw.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyVehicleWalletBindingImpl extends FragmentMyVehicleWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions are listed; slots 1 and 2 are taken by the views
        // whose visibility is bound.
        sViewsWithIds.put(R.id.tv_recharge, 3);
        sViewsWithIds.put(R.id.tv_zx, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyVehicleWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyVehicleWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters are in the order tvRecharge, tvSetPw, tvUpdatePw, tvZx, so slots 3,
        // 1, 2, 4 are passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two bound TextViews once mapping has located them.
        this.tvSetPw.setTag(null);
        this.tvUpdatePw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-rebind flag, because 0x1 belongs to hasPin.
                mDirtyFlags = 0x2L;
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
        // Only the hasPin id is accepted; any other id returns false. The value is cast to
        // boolean, so a null variable throws NullPointerException on unboxing.
        if (BR.hasPin == variableId) {
            setHasPin((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasPin(boolean HasPin) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new value.
        this.mHasPin = HasPin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of hasPin first, then schedules the rebind that updates the views.
        notifyPropertyChanged(BR.hasPin);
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
        int hasPinViewGONEViewVISIBLE = 0;
        // Reads mHasPin after the flags have been cleared, so a set arriving later raises 0x1
        // again and gets its own pass.
        boolean hasPin = mHasPin;
        int hasPinViewVISIBLEViewGONE = 0;

        // The mask 0x3 covers both hasPin and the full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // The extra bits record which branch was taken; they are not read afterwards.
                if(hasPin) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read hasPin ? View.GONE : View.VISIBLE
                hasPinViewGONEViewVISIBLE = ((hasPin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read hasPin ? View.VISIBLE : View.GONE
                hasPinViewVISIBLEViewGONE = ((hasPin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvSetPw.setVisibility(hasPinViewGONEViewVISIBLE);
            // The two views are always opposite. Example: hasPin true gives tvSetPw GONE and
            // tvUpdatePw VISIBLE; false gives the reverse.
            this.tvUpdatePw.setVisibility(hasPinViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasPin
        flag 1 (0x2L): null
        flag 2 (0x4L): hasPin ? View.GONE : View.VISIBLE
        flag 3 (0x8L): hasPin ? View.GONE : View.VISIBLE
        flag 4 (0x10L): hasPin ? View.VISIBLE : View.GONE
        flag 5 (0x20L): hasPin ? View.VISIBLE : View.GONE
    flag mapping end*/
}
