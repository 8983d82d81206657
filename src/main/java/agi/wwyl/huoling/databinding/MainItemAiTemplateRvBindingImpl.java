/*
 * Implements the AI template item binding by turning setBean calls into a rounded image load.
 * setBean stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings,
 * run later by the library, takes and clears the bits under a lock. If either bit was set, it
 * passes the bean's URL to ImageviewBindingAdapter.setRoundImageUrl on ivImg.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainItemAiTemplateRvBindingImpl extends MainItemAiTemplateRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds views only through their binding tags: the root goes
        // in slot 0 and ivImg in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainItemAiTemplateRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainItemAiTemplateRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find ivImg.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning instead of OR-ing drops the bean bit,
                // but the 0x3 mask in executeBindings covers both bits.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.huoling.bean.ResponseAiTemplateBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable agi.wwyl.huoling.bean.ResponseAiTemplateBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The lock is the same one executeBindings holds
            // while it swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers of the bean change, then schedules
        // executeBindings.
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
            // Copying and then zeroing under the lock means a setBean during the bind sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        agi.wwyl.huoling.bean.ResponseAiTemplateBean.ListBean bean = mBean;
        java.lang.String beanUrl = null;

        // Example: after only setBean, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the URL is
        // read. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves beanUrl null, and that null is still passed to the adapter
                // below.
                if (bean != null) {
                    beanUrl = bean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 8.0f and the other literal arguments are the same for every item; only the URL
            // varies.
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setRoundImageUrl(this.ivImg, beanUrl, 8.0f, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
