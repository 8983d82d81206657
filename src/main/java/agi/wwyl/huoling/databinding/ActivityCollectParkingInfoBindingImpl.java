/*
 * Concrete binding that maps the parking-info layout's views and drives their visibility from the
 * bean. setBean stores the record, ORs in dirty bit 0x1 and requests a rebind; invalidateAll
 * instead sets 0x2, and the constructor calls it so the first pass runs even when no bean is set.
 * executeBindings derives two values: llParkInfo, tvLocation and tvLocationTips are GONE when the
 * bean is null and VISIBLE otherwise, while tvCancel is VISIBLE when the bean is null or its
 * status is 1 and GONE otherwise. The flags are swapped out under the instance lock, so a setBean
 * during a pass leaves its bit for the next one.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCollectParkingInfoBindingImpl extends ActivityCollectParkingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views with ids are listed, at slots 5 to 14. Slots 0 to 4 hold the root and the
        // four views with bound visibility, found by tag: tvCancel 1, tvLocationTips 2, tvLocation
        // 3 and llParkInfo 4.
        sViewsWithIds.put(R.id.imgCancel, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgQR, 7);
        sViewsWithIds.put(R.id.etParkName, 8);
        sViewsWithIds.put(R.id.tvOrder, 9);
        sViewsWithIds.put(R.id.tvUpdatePic, 10);
        sViewsWithIds.put(R.id.llBtn, 11);
        sViewsWithIds.put(R.id.tvCancelBtn, 12);
        sViewsWithIds.put(R.id.tvUpLoad, 13);
        sViewsWithIds.put(R.id.tvNextStep, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCollectParkingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count, one for each mapped view from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCollectParkingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tag on the four bound views and the root, leaving their tag free for
        // app code.
        this.llParkInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvLocation.setTag(null);
        this.tvLocationTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests against 0x3, so a full
                // invalidate recomputes exactly what a bean change (0x1) does.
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
        // BR.bean is the only variable; any other id stores nothing and returns false, so a caller
        // can tell the id did not match.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.common.beans.CarParkListResponse.CarParkDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable agi.wwyl.common.beans.CarParkListResponse.CarParkDetailInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs rather than assigns, so an earlier pending invalidate bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding about BR.bean, then schedules executeBindings instead
        // of running it at once.
        notifyPropertyChanged(BR.bean);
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
        // Reads mBean once into a local, so every expression in this pass uses the same record.
        agi.wwyl.common.beans.CarParkListResponse.CarParkDetailInfo bean = mBean;
        boolean beanIsNull = false;
        int beanIsNullGoneVisible = 0;
        boolean beanStatusEquals1 = false;
        boolean beanIsNullOrStatusEquals1 = true;
        int beanIsNullOrStatusEquals1VisibleGone = 0;

        // 0x3 covers both the bean bit and the invalidate bit, so either one triggers the null
        // check.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean == null
                beanIsNull = (bean) == (null);
            // Bits 0x4 to 0x80 record which branch each conditional took. Of these, only 0x10
            // (bean not null) is tested later, to decide whether status must be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read bean == null ? View.GONE : View.VISIBLE
                beanIsNullGoneVisible = ((beanIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: a bean with status 2 sets 0x10, so status is read and gives false. With a null
        // bean, 0x10 stays clear, status is never read and beanStatusEquals1 keeps its default of
        // false.
        if ((dirtyFlags & 0x10L) != 0) {

                // read bean.status == 1
                beanStatusEquals1 = (bean != null) && (bean.getStatus() == 1);
        }

        // A null bean short-circuits to true and keeps tvCancel visible. Otherwise the status test
        // decides: status 1 gives VISIBLE, and status 0 gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean == null ? true : bean.status == 1
                beanIsNullOrStatusEquals1 = ((beanIsNull) ? (true) : (beanStatusEquals1));
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsNullOrStatusEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (bean == null || bean.status == 1) ? View.VISIBLE : View.GONE
                beanIsNullOrStatusEquals1VisibleGone = ((beanIsNullOrStatusEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views change only when a bit in 0x3 was pending, so the branch bits added above never
        // trigger view updates by themselves.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a bean with status 0 shows llParkInfo, tvLocation and tvLocationTips and
            // hides tvCancel; a null bean hides those three and shows tvCancel.
            this.llParkInfo.setVisibility(beanIsNullGoneVisible);
            this.tvCancel.setVisibility(beanIsNullOrStatusEquals1VisibleGone);
            this.tvLocation.setVisibility(beanIsNullGoneVisible);
            this.tvLocationTips.setVisibility(beanIsNullGoneVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
