/*
 * Renders an AIRobotRoleBean into the item_ai_robot row. The cover becomes a rounded image, the
 * title and description become text, and the selection mark is shown or hidden from the bean's
 * select flag. setBean and invalidateAll only set dirty bits and request a rebind. executeBindings
 * later snapshots and clears those bits, reads the bean once and updates all four views. Bits 0x4
 * and 0x8 record which branch of the select test was taken during a pass.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAiRobotBindingImpl extends ItemAiRobotBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAiRobotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAiRobotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout tags: 1 cover, 4 select mark, 3 description, 2 title.
        // The arguments are reordered to match the constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag after capture removes the binding markers from the views.
        this.ivCover.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first bind, so ivSelect visibility is set even if no bean ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit and drops any branch bits; the 0x3 mask in executeBindings
                // still refreshes everything.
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
        // Any id other than BR.bean is reported back as not handled.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.common.beans.AIRobotRoleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable agi.wwyl.common.beans.AIRobotRoleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; the views are updated on the scheduled rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRoleCover = null;
        java.lang.String beanRoleDesc = null;
        // The default false means a null bean hides the selection mark.
        boolean beanSelect = false;
        agi.wwyl.common.beans.AIRobotRoleBean bean = mBean;
        int beanSelectViewVISIBLEViewGONE = 0;
        java.lang.String beanRoleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves cover, description and title null and select false, which
                // gives empty texts and ivSelect set to GONE.
                if (bean != null) {
                    // read bean.roleCover
                    beanRoleCover = bean.getRoleCover();
                    // read bean.roleDesc
                    beanRoleDesc = bean.getRoleDesc();
                    // read bean.select
                    beanSelect = bean.isSelect();
                    // read bean.roleTitle
                    beanRoleTitle = bean.getRoleTitle();
                }
            // Records the chosen branch in the local copy of the flags: 0x8 when selected, 0x4
            // when not.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.select ? View.VISIBLE : View.GONE
                beanSelectViewVISIBLEViewGONE = ((beanSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setRoundImageUrl(this.ivCover, beanRoleCover, 8.0f, false, 0, false);
            // GONE rather than INVISIBLE, so in an unselected row the mark gives up its space in
            // the layout; select true gives VISIBLE.
            this.ivSelect.setVisibility(beanSelectViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanRoleDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanRoleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.select ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.select ? View.VISIBLE : View.GONE
    flag mapping end*/
}
