/*
 * Implements the painting reply binding with the same cycle as the question card. Setters store a
 * value, set a dirty bit under the lock and request a rebind. executeBindings then takes the mask,
 * recomputes only the flagged values and updates the views. Only the avatar, the nickname and two
 * visibilities are bound here. fllBox and tvResult are only looked up by id and never written by
 * this class.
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
 * Binds a painting reply row. The dirty bits are 0x1 isCallBack, 0x2 hasMore, 0x4 bean and 0x8 full
 * rebind.
 */
public class CommunityListItemReplyMjBindingImpl extends CommunityListItemReplyMjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold the root and the tag-bound views, and slots 5 and 6 hold the id-only
        // views, for 7 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.fll_box, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public CommunityListItemReplyMjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices must match the superclass parameter order, or a cast fails or the wrong view
     * is wired.
     */
    private CommunityListItemReplyMjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // These tags were only needed by mapBindings, so they are cleared once the views are
        // mapped.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCallName.setTag(null);
        this.tvName.setTag(null);
        this.tvOpenComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings (0x9, 0xa and 0xc), so it
                // forces a full pass.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. isCallBack and hasMore must not be null, because unboxing
        // null throws NullPointerException.
        boolean variableSet = true;
        if (BR.isCallBack == variableId) {
            setIsCallBack((boolean) variable);
        }
        else if (BR.hasMore == variableId) {
            setHasMore((boolean) variable);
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
    public void setIsCallBack(boolean IsCallBack) {
        this.mIsCallBack = IsCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCallBack);
        super.requestRebind();
    }
    @Override
    public void setHasMore(boolean HasMore) {
        this.mHasMore = HasMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasMore);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData Bean) {
        // A null bean makes the next pass bind a null avatar url and a null nickname.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the bean need another setBean
        // or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step, so a setter that races this pass
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCallBack = mIsCallBack;
        boolean hasMore = mHasMore;
        agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData bean = mBean;
        int isCallBackViewVISIBLEViewGONE = 0;
        int hasMoreViewVISIBLEViewGONE = 0;
        java.lang.String beanUserInfoSelfie = null;
        java.lang.String beanUserInfoNickname = null;
        UserBean beanUserInfo = null;

        // Worked case: setHasMore(true) alone leaves 0x2. Only the 0xa blocks run, so
        // tvOpenComment becomes VISIBLE and the avatar and name are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(isCallBack) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read isCallBack ? View.VISIBLE : View.GONE
                    isCallBackViewVISIBLEViewGONE = ((isCallBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(hasMore) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read hasMore ? View.VISIBLE : View.GONE
                    hasMoreViewVISIBLEViewGONE = ((hasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc covers the bean bit and the full-rebind bit. A null bean or a null userInfo leaves
        // both strings null.
        if ((dirtyFlags & 0xcL) != 0) {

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
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead, beanUserInfoSelfie, 0.0f, 0, 0);
            // The avatar and the nickname always update together, in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUserInfoNickname);
        }
        // Hidden labels are set to GONE, so they take no layout space.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.tvCallName.setVisibility(isCallBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.tvOpenComment.setVisibility(hasMoreViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isCallBack
        flag 1 (0x2L): hasMore
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of the ternaries
    flag mapping end*/
}
