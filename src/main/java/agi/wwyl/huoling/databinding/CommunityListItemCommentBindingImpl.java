/*
 * Binds a comment row in a community list: four variables (isVip, isOwner, hasMore and a feed item
 * bean) drive the avatar, the name, the time text and the visibility of the VIP tag, owner tag and
 * open-comment view. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, then touches only the
 * views whose inputs changed. Bit 0x10, set by invalidateAll, is part of every mask, so the first
 * pass after construction refreshes every bound view.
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

public class CommunityListItemCommentBindingImpl extends CommunityListItemCommentBinding  {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions, each with its slot in the bindings
        // array. Slots 0 to 6 hold the bound views and 7 to 10 hold these, which gives the 11
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_robot_line, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.cb_switch, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public CommunityListItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array, which the private constructor
        // then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunityListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (agi.wwyl.common.widget.ClickSpanTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Bound views have their tags cleared once they are mapped; the root gets the binding's
        // tag through setRootTag.
        this.ivHead.setTag(null);
        this.ivOwnerTag.setTag(null);
        this.ivVipTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvOpenComment.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views show values before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x10 alone matches all four masks in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        if (BR.isVip == variableId) {
            setIsVip((boolean) variable);
        }
        else if (BR.isOwner == variableId) {
            setIsOwner((boolean) variable);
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

    public void setIsVip(boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            // Bit 0x1 marks isVip; the setters below use 0x2 for isOwner, 0x4 for hasMore and 0x8
            // for bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }
    public void setIsOwner(boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOwner);
        super.requestRebind();
    }
    public void setHasMore(boolean HasMore) {
        this.mHasMore = HasMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasMore);
        super.requestRebind();
    }
    public void setBean(agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Snapshot and clear under the lock, so that a setter running during the bind sets its bit
        // for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVip = mIsVip;
        boolean isOwner = mIsOwner;
        boolean hasMore = mHasMore;
        agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData bean = mBean;
        int isVipViewVISIBLEViewGONE = 0;
        int isOwnerViewVISIBLEViewGONE = 0;
        java.lang.String getFromStringBeanCreateTime = null;
        java.lang.String beanUserInfoSelfie = null;
        boolean beanIsNull = false;
        int hasMoreViewVISIBLEViewGONE = 0;
        java.lang.String beanUserInfoNickname = null;
        UserBean beanUserInfo = null;

        // Mask 0x11 is isVip's bit plus the invalidate-all bit; the same pairing gives 0x12, 0x14
        // and 0x18 below. Bits 0x20 and above record which branch each condition took.
        if ((dirtyFlags & 0x11L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(isVip) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isVip ? View.VISIBLE : View.GONE
                    isVipViewVISIBLEViewGONE = ((isVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if((dirtyFlags & 0x12L) != 0) {
                    if(isOwner) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read isOwner ? View.VISIBLE : View.GONE
                    isOwnerViewVISIBLEViewGONE = ((isOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if((dirtyFlags & 0x14L) != 0) {
                    if(hasMore) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read hasMore ? View.VISIBLE : View.GONE
                    hasMoreViewVISIBLEViewGONE = ((hasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, after only setBean the flags are 0x8: this block runs, and the isVip,
        // isOwner and hasMore blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                if (bean != null) {
                    // read bean != null
                    beanIsNull = (bean) != (null);
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(beanIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                if (bean != null) {
                    // read bean.userInfo
                    beanUserInfo = bean.getUserInfo();
                }


                // With no bean or no userInfo, the nickname and selfie stay null and are still
                // passed to the adapters below.
                if (beanUserInfo != null) {
                    // read bean.userInfo.nickname
                    beanUserInfoNickname = beanUserInfo.getNickname();
                    // read bean.userInfo.selfie
                    beanUserInfoSelfie = beanUserInfo.getSelfie();
                }
        }

        // Bit 0x1000 is set only when beanIsNull is true, that is when bean is non-null, so these
        // getters are never called on a null bean.
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read bean.createTime + bean.fromString
                    getFromStringBeanCreateTime = (bean.getCreateTime()) + (bean.getFromString());
        }

        if ((dirtyFlags & 0x18L) != 0) {

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead, beanUserInfoSelfie, 0.0f, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUserInfoNickname);
            // The time shows createTime followed directly by fromString, with no separator; a null
            // bean gives an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ((beanIsNull) ? (getFromStringBeanCreateTime) : (""))
);
        }
        // Visibility uses GONE and not INVISIBLE, so hidden tags give up their space in the
        // ConstraintLayout.
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivOwnerTag.setVisibility(isOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivVipTag.setVisibility(isVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvOpenComment.setVisibility(hasMoreViewVISIBLEViewGONE);
        }
    }
}
