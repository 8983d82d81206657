/*
 * Copies the bean's plate number into tvPlateNumber. The constructor maps the two tagged views
 * (the root LinearLayout and the TextView), clears their tags and calls invalidateAll so that a
 * first pass runs. setBean, or setVariable with the bean id, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock, and
 * when bit 0x1 or 0x2 is set it reads getPlateNumber and pushes the result to the TextView.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPlateNumberBindingImpl extends ItemPlateNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlateNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views collected into the bindings array: index 0 is the root and
        // index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlateNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find the views while mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvPlateNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and belongs to no variable. Assigning it rather than
                // OR-ing replaces earlier bits, and the 0x3 test in executeBindings still covers
                // the bean.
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
        // Only the bean id is accepted; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.huoling.bean.PlateNumberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable agi.wwyl.huoling.bean.PlateNumberBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks new work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        agi.wwyl.huoling.bean.PlateNumberBean bean = mBean;
        java.lang.String beanPlateNumber = null;

        // 0x3 combines the bean bit 0x1 and the full-refresh bit 0x2. With a null bean,
        // beanPlateNumber stays null and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.plateNumber
                    beanPlateNumber = bean.getPlateNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, beanPlateNumber);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
