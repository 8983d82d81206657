/*
 * Fills a member row: the current UserBean's nickname goes into the name text and its selfie into
 * the icon through a rounded-image adapter. The box and bottom VIP tag images are located by id so
 * the base class can expose them, but no expression here writes to them. setBean and invalidateAll
 * set bits in one dirty-flag word under synchronized(this) and then call requestRebind.
 * executeBindings takes and clears those bits, and it updates the views only if the bean bit or
 * the full-refresh bit was set.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommunityItemMemberDeleteBindingImpl extends CommunityItemMemberDeleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id. These two land in slots 3 and 4 of
        // the array built by mapBindings, after the root, icon and name at slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_box, 3);
        sViewsWithIds.put(R.id.iv_vip_tag_bottom, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunityItemMemberDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root ConstraintLayout, 1 the icon, 2 the name, 3 the box
        // and 4 the bottom VIP tag, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunityItemMemberDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root, icon and name; the other two views were found by id.
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills the icon and name even with no bean.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException from the cast, and an unknown id
        // returns false with no side effects.
        if (BR.bean == variableId) {
            setBean((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable UserBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any pending full-refresh bit; after construction, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified right away, while the views only change when the
        // requested rebind runs.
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
        // Reading and zeroing the flags together means a setBean during this pass sets new bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNickname = null;
        java.lang.String beanSelfie = null;
        agi.wwyl.common.beans.common.UserBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both values stay null and are still passed on, so the icon gets
                // a null url and the name text is set to null.
                if (bean != null) {
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.selfie
                    beanSelfie = bean.getSelfie();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setRoundImageUrl(this.imgIcon, beanSelfie, 8.0f, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
