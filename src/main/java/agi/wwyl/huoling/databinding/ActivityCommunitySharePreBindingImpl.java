/*
 * Fills a share and invite screen from one bean that supplies computing power figures and an
 * invite count. setBean stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings snapshots and clears the bits under the lock.
 * If either bit is set (mask 0x3), it reads four strings from the bean and writes them to three
 * text views, joining value and unit into one string. The other views are only exposed as fields.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommunitySharePreBindingImpl extends ActivityCommunitySharePreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are found by layout id, and slots 1 to 3 belong to the three text views
        // with bound values.
        sViewsWithIds.put(R.id.view_bg_top, 4);
        sViewsWithIds.put(R.id.img_top, 5);
        sViewsWithIds.put(R.id.v_top_bg, 6);
        sViewsWithIds.put(R.id.v_action_bar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.view_hashrate, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.v_invite_bg, 12);
        sViewsWithIds.put(R.id.ll_to_share, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommunitySharePreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCommunitySharePreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter order. For example, the first
        // argument is bindings[5], the img_top slot, and the fourth to sixth are slots 3, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent1.setTag(null);
        this.tvMyReword.setTag(null);
        this.tvSuanli.setTag(null);
        setRootTag(root);
        // Starts the first pass with only the full-refresh bit 0x2 set.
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
        // Only BR.bean is handled. Any other id returns false, and a bean of another type fails
        // the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.huoling.bean.CommunitySharePreComputingPowerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable agi.wwyl.huoling.bean.CommunitySharePreComputingPowerBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 stays set until the next executeBindings takes it, so repeated setBean calls
            // before a pass cost one pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a setBean during the pass mark
            // the next pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        agi.wwyl.huoling.bean.CommunitySharePreComputingPowerBean bean = mBean;
        java.lang.String beanComputingPowerValue = null;
        java.lang.String beanComputingPowerUnit = null;
        java.lang.String beanComputingPowerValueBeanComputingPowerUnit = null;
        java.lang.String beanAcquireComputingPowerValue = null;
        java.lang.String beanSuccessInviteCount = null;

        // Both the bean bit 0x1 and the full-refresh bit 0x2 lead here, since 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all strings stay null and each text view is given null.
                // Otherwise value and unit are joined by plain string concatenation: value "12"
                // and unit "GH" give "12GH", and a null part appears as the text "null", as in
                // "12null".
                if (bean != null) {
                    // read bean.computingPowerValue
                    beanComputingPowerValue = bean.getComputingPowerValue();
                    // read bean.computingPowerUnit
                    beanComputingPowerUnit = bean.getComputingPowerUnit();
                    // read bean.computingPowerValue + bean.computingPowerUnit
                    beanComputingPowerValueBeanComputingPowerUnit = (beanComputingPowerValue) + (beanComputingPowerUnit);
                    // read bean.acquireComputingPowerValue
                    beanAcquireComputingPowerValue = bean.getAcquireComputingPowerValue();
                    // read bean.successInviteCount
                    beanSuccessInviteCount = bean.getSuccessInviteCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, beanSuccessInviteCount);
            // tvMyReword gets the acquired value as is, with no unit appended, unlike tvSuanli
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyReword, beanAcquireComputingPowerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuanli, beanComputingPowerValueBeanComputingPowerUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
