/*
 * Implements the question-card binding through a dirty-bit cycle. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the object's lock, fires a property change and requests a
 * rebind. executeBindings later takes the whole mask and clears it in one locked step. It then
 * recomputes only the values whose own bit or the full-rebind bit is set, and pushes them to the
 * views. No observable fields are registered, so edits made inside the bean only show after
 * another setBean or invalidateAll.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a user's question card. The dirty bits are 0x1 isOwner, 0x2 isVip, 0x4 onTop, 0x8 onDetail,
 * 0x10 bean and 0x20 full rebind; on the detail page the time is hidden.
 */
public class CommunityListItemQaUserBindingImpl extends CommunityListItemQaUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.cb_switch, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.tv_commit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public CommunityListItemQaUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must match the slot count in sViewsWithIds; mapBindings walks root and fills each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must line up with the superclass parameter order. A wrong index either fails the
     * cast or wires the wrong view.
     */
    private CommunityListItemQaUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (agi.wwyl.common.widget.ClickSpanTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are only needed while mapBindings finds the views, so they are cleared once
        // each view is in its slot.
        this.ivHead.setTag(null);
        this.ivOwnerTag.setTag(null);
        this.ivVipTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlOnTop.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. 0x20 alone makes every block in
                // executeBindings run, because each mask tested there includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after any
        // setter until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter; an unknown id returns false so the caller knows this
        // layout has no such variable. The four flag variables must not be passed as null, because
        // unboxing null throws NullPointerException.
        boolean variableSet = true;
        if (BR.isOwner == variableId) {
            setIsOwner((boolean) variable);
        }
        else if (BR.isVip == variableId) {
            setIsVip((boolean) variable);
        }
        else if (BR.onTop == variableId) {
            setOnTop((boolean) variable);
        }
        else if (BR.onDetail == variableId) {
            setOnDetail((boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOwner(boolean IsOwner) {
        // There is no equality check, so setting the same value again still marks the bit and
        // triggers a rebind.
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOwner);
        super.requestRebind();
    }
    @Override
    public void setIsVip(boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }
    @Override
    public void setOnTop(boolean OnTop) {
        this.mOnTop = OnTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onTop);
        super.requestRebind();
    }
    @Override
    public void setOnDetail(boolean OnDetail) {
        this.mOnDetail = OnDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onDetail);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData Bean) {
        // Null is allowed. The next pass then passes a null avatar url, name and time to the
        // views.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered (local field count 0), so there
        // are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock first. A setter that runs during this pass
        // then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same snapshot.
        boolean isOwner = mIsOwner;
        boolean isVip = mIsVip;
        boolean onTop = mOnTop;
        boolean onDetail = mOnDetail;
        agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData bean = mBean;
        int isOwnerViewVISIBLEViewGONE = 0;
        int isVipViewVISIBLEViewGONE = 0;
        int onTopViewVISIBLEViewGONE = 0;
        int onDetailViewGONEViewVISIBLE = 0;
        java.lang.String beanUserInfoSelfie = null;
        java.lang.String beanUserInfoNickname = null;
        UserBean beanUserInfo = null;
        java.lang.String beanTime = null;

        // Each mask pairs one variable's bit with 0x20. For example, after setIsVip alone
        // dirtyFlags is 0x2, so only the 0x22 blocks run and only ivVipTag changes.
        if ((dirtyFlags & 0x21L) != 0) {
                if((dirtyFlags & 0x21L) != 0) {
                    if(isOwner) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read isOwner ? View.VISIBLE : View.GONE
                    isOwnerViewVISIBLEViewGONE = ((isOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if((dirtyFlags & 0x22L) != 0) {
                    if(isVip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read isVip ? View.VISIBLE : View.GONE
                    isVipViewVISIBLEViewGONE = ((isVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if((dirtyFlags & 0x24L) != 0) {
                    if(onTop) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read onTop ? View.VISIBLE : View.GONE
                    onTopViewVISIBLEViewGONE = ((onTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if((dirtyFlags & 0x28L) != 0) {
                    if(onDetail) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read onDetail ? View.GONE : View.VISIBLE
                    onDetailViewGONEViewVISIBLE = ((onDetail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x30 covers the bean bit and the full-rebind bit. A null bean or a null userInfo leaves
        // the matching strings null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (bean != null) {
                    // read bean.userInfo
                    beanUserInfo = bean.getUserInfo();
                }

                if (beanUserInfo != null) {
                    // read bean.userInfo.nickname
                    beanUserInfoNickname = beanUserInfo.getNickname();
                    // read bean.userInfo.selfie
                    beanUserInfoSelfie = beanUserInfo.getSelfie();
                }

                // createTime and fromString are joined by string concatenation with nothing added
                // between them.
                if (bean != null) {
                    // read bean.createTime + bean.fromString
                    beanTime = (bean.getCreateTime()) + (bean.getFromString());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead, beanUserInfoSelfie, 0.0f, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUserInfoNickname);
            // tvTime gets its text here and its visibility in the 0x28 block below. The text stays
            // bound even while onDetail hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanTime);
        }
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.ivOwnerTag.setVisibility(isOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.ivVipTag.setVisibility(isVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.rlOnTop.setVisibility(onTopViewVISIBLEViewGONE);
        }
        // This mapping is the inverse of the others: true means GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.tvTime.setVisibility(onDetailViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isOwner
        flag 1 (0x2L): isVip
        flag 2 (0x4L): onTop
        flag 3 (0x8L): onDetail
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
        flags 6-13 (0x40L-0x2000L): branches of the ternaries
    flag mapping end*/
}
