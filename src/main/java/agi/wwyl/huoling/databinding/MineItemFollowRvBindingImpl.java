/*
 * Generated data-binding class for a follow-list row that fills a round avatar image and a
 * nickname text from the bound FollowListInfo's userInfo. mapBindings looks up the views once into
 * an eight-slot array: slots 0–2 are tagged views, and slots 3–7 come from the id table below.
 * setBean stores the bean, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits and pushes the derived strings into the views. The object's monitor guards
 * mDirtyFlags, which the setters and the binding pass share.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineItemFollowRvBindingImpl extends MineItemFollowRvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to their slots in the bindings array; the
        // numbers 3 to 7 must match the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_action, 3);
        sViewsWithIds.put(R.id.v_followed, 4);
        sViewsWithIds.put(R.id.tv_followed, 5);
        sViewsWithIds.put(R.id.tv_follow, 6);
        sViewsWithIds.put(R.id.group_followed, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemFollowRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the total slot count: three tagged views plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MineItemFollowRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields to watch, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind both views even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced by 0x2; any bit inside
            // the 0x3 mask triggers the full refresh in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false so the caller knows it
        // was not set here.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.huoling.bean.ResponseFollowDataBean.FollowListInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable agi.wwyl.huoling.bean.ResponseFollowDataBean.FollowListInfo Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Example: a new bean sets bit 0x1, so executeBindings sees 0x1 & 0x3 != 0 and rebinds
            // both views.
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
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets them again and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringMBeanUserInfoSelfie = null;
        java.lang.String stringMBeanUserInfoNickname = null;
        agi.wwyl.huoling.bean.ResponseFollowDataBean.FollowListInfo mBean = this.mBean;
        agi.wwyl.common.beans.common.UserBean mBeanUserInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean or null userInfo leaves both strings null, and those nulls are passed to
            // the views rather than keeping a recycled row's previous values.
            if (mBean != null) {
                // read bean.userInfo
                mBeanUserInfo = mBean.getUserInfo();
            }


            if (mBeanUserInfo != null) {
                // read bean.userInfo.nickname
                stringMBeanUserInfoNickname = mBeanUserInfo.getNickname();
                // read bean.userInfo.selfie
                stringMBeanUserInfoSelfie = mBeanUserInfo.getSelfie();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the project's circle-image adapter with the extra arguments
            // fixed at 0.0f, 0 and 0; the nickname uses the standard TextView adapter.
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead, stringMBeanUserInfoSelfie, 0.0f, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, stringMBeanUserInfoNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
