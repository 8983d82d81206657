/*
 * Fills a robot row: it keeps the current BaseRobotInfoBean and, on each rebind, copies the bean's
 * nickname into a text view and its selfie into the head image through a circle-image adapter. All
 * state is a single dirty-flag word guarded by synchronized(this). setBean and invalidateAll set
 * bits and call requestRebind, and executeBindings takes and clears the bits before it touches any
 * view. Because the bits are read and reset together under the lock, a bean set during a rebind
 * sets fresh bits for a later pass instead of being wiped.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.BaseRobotInfoBean;
import agi.wwyl.huoling.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommunityItemAtRobotBindingImpl extends CommunityItemAtRobotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CommunityItemAtRobotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root RelativeLayout, 1 the head image and 2 the
        // name text. No ids are looked up, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommunityItemAtRobotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Tags on the found views are cleared once they are resolved.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves the full-refresh bit set, so the first executeBindings fills the views even if no
        // bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning instead of OR-ing can drop a pending
                // bean bit, which changes nothing because both bits fall under the same 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted. A value of another type throws ClassCastException from the
        // cast, and any other id returns false without changing state.
        if (BR.bean == variableId) {
            setBean((BaseRobotInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable BaseRobotInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; setBean makes them 0x3, and one
            // executeBindings pass clears both.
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
        // The flags are copied and zeroed inside the lock, so setters called while the views
        // update are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNickname = null;
        agi.wwyl.common.beans.BaseRobotInfoBean bean = mBean;
        java.lang.String beanSelfie = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and are still passed on, so the image
                // adapter gets a null url and the text is set to null.
                if (bean != null) {
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.selfie
                    beanSelfie = bean.getSelfie();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead, beanSelfie, 0.0f, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
