/*
 * Shows a car park's name and location in a list row. setBean stores the bean and sets a dirty
 * bit; executeBindings later reads getCarParkName and getCarParkLocation and writes them into two
 * text views that only this class holds. The QR image, delete icon and to-do text are located by
 * id and left for callers. A synchronized long of dirty bits is the state shared between the
 * setters and the pass. No observable fields are registered, so editing the bean in place does not
 * refresh the row; setBean or invalidateAll must be called again.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPkInfoBindingImpl extends ItemPkInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are filled by id. Slots 1 and 2, the name and location text views, are not
        // in this map and get their tags cleared in the constructor.
        sViewsWithIds.put(R.id.imgQR, 3);
        sViewsWithIds.put(R.id.iv_item_delete, 4);
        sViewsWithIds.put(R.id.tv_todo, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPkInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two bound text views at 1 and 2, and the three id views at
        // 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the two bound text views are kept privately; executeBindings writes to
        // those text views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // After the all-ones initializer, the flags become 0x2, so the first pass writes both
        // texts, which are null when no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the bean id; other ids return false with nothing stored.
        if (BR.bean == variableId) {
            // A value of the wrong type under the bean id fails at this cast.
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
            // OR keeps any pending 0x2 bit, so a full refresh is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules the pass; several setBean calls before it runs collapse into one refresh with
        // the last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock, so a bit set during the pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCarParkName = null;
        java.lang.String beanCarParkLocation = null;
        agi.wwyl.common.beans.CarParkListResponse.CarParkDetailInfo bean = mBean;

        // Either bit triggers a refresh: 0x1 & 0x3 = 1 after setBean, and 0x2 & 0x3 = 2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and they are still written, so the
                // previous name and location are cleared.
                if (bean != null) {
                    // read bean.carParkName
                    beanCarParkName = bean.getCarParkName();
                    // read bean.carParkLocation
                    beanCarParkLocation = bean.getCarParkLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanCarParkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCarParkLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
