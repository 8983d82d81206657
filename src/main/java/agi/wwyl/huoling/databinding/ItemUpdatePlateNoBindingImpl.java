/*
 * Renders one entry made of a picture area rlPic, an add area rlAdd and a text view mboundView3
 * that shows needNo through a string resource. The bean's addBtn flag decides which of rlAdd and
 * rlPic is visible, so one is shown and the other is gone after each bind. The setters set bit 0x1
 * (bean) or 0x2 (needNo) and request a rebind, and invalidateAll sets 0x4. executeBindings
 * consumes the flags and recomputes only the outputs whose inputs changed.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUpdatePlateNoBindingImpl extends ItemUpdatePlateNoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgPic and imgDelete are found by id rather than by binding tag, and they take slots 4
        // and 5 after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPic, 4);
        sViewsWithIds.put(R.id.imgDelete, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemUpdatePlateNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root LinearLayout, 1 rlPic, 2 rlAdd, 3 the text view, 4 imgPic, 5
        // imgDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUpdatePlateNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The binding tags are cleared once the views are held in fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlAdd.setTag(null);
        this.rlPic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both the 0x5 and 0x6 masks, so a full refresh recomputes both the
                // visibility and the text.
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
        // Any id other than bean or needNo returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.common.beans.CarParkListResponse.CarParkPlateNumber) variable);
        }
        else if (BR.needNo == variableId) {
            setNeedNo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable agi.wwyl.common.beans.CarParkListResponse.CarParkPlateNumber Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setNeedNo(@Nullable java.lang.String NeedNo) {
        this.mNeedNo = NeedNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.needNo);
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
        int beanAddBtnViewVISIBLEViewGONE = 0;
        int beanAddBtnViewGONEViewVISIBLE = 0;
        java.lang.String mboundView3AndroidStringUpdate_plate_no_remainNeedNo = null;
        agi.wwyl.common.beans.CarParkListResponse.CarParkPlateNumber bean = mBean;
        java.lang.String needNo = mNeedNo;
        boolean beanAddBtn = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, beanAddBtn stays false, so rlAdd ends up GONE and rlPic
                // VISIBLE.
                if (bean != null) {
                    // read bean.addBtn
                    beanAddBtn = bean.isAddBtn();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(beanAddBtn) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.addBtn) ? View.VISIBLE : View.GONE
                beanAddBtnViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(beanAddBtn)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.addBtn) ? View.GONE : View.VISIBLE
                beanAddBtnViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(beanAddBtn)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setNeedNo("3") sets 0x2. Since 0x2 & 0x6 is nonzero the resource is formatted
        // with "3" as its argument, while 0x2 & 0x5 is zero and the visibility is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // read @string/update_plate_no_remain(needNo)
                mboundView3AndroidStringUpdate_plate_no_remainNeedNo = mboundView3.getResources().getString(R.string.update_plate_no_remain, needNo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringUpdate_plate_no_remainNeedNo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // addBtn true gives rlAdd VISIBLE and rlPic GONE; false gives the reverse.
            this.rlAdd.setVisibility(beanAddBtnViewVISIBLEViewGONE);
            this.rlPic.setVisibility(beanAddBtnViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor resets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
