/*
 * Fills the item_ai_community_robot row from an AICommunityRobotBean: the selfie goes into a
 * circular avatar, and the nickname, illustration and button status go into three text views.
 * setBean stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2 to force a full refresh. executeBindings takes and clears the dirty bits under the lock,
 * reads the bean's fields once and pushes them to the views. The views therefore change only on
 * the rebind pass, not inside setBean.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAiCommunityRobotBindingImpl extends ItemAiCommunityRobotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by plain id, so mapBindings locates every bound view by the binding
        // tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAiCommunityRobotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots: index 0 is the root ConstraintLayout and 1 to 4 are the
        // bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAiCommunityRobotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags, not field order: 1 is the avatar, 2 the name, 3 the
        // description, 4 the status. Passing them in another order would put text into the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once each view is captured, so the views no longer carry binding
        // markers.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view to this binding so later lookups on it find this instance.
        setRootTag(root);
        // Schedules the first full bind, so the views are set, to empty text and a null url, even
        // before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with just 0x2, which executeBindings handles like a
                // bean change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException in the cast.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.huoling.bean.AICommunityRobotBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable agi.wwyl.huoling.bean.AICommunityRobotBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that bean changed; the views follow on the
        // scheduled rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBean call made during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNickname = null;
        java.lang.String beanIllustration = null;
        agi.wwyl.huoling.bean.AICommunityRobotBean bean = mBean;
        java.lang.String beanButtonStatus = null;
        java.lang.String beanSelfie = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit; either one refreshes all four
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, so the text views are emptied and
                // the avatar adapter receives a null url.
                if (bean != null) {
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.illustration
                    beanIllustration = bean.getIllustration();
                    // read bean.buttonStatus
                    beanButtonStatus = bean.getButtonStatus();
                    // read bean.selfie
                    beanSelfie = bean.getSelfie();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead, beanSelfie, 0.0f, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, beanIllustration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanButtonStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
