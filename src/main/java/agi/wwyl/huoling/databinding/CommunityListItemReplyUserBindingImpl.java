/*
 * Writes a reply row's data into its views using dirty-bit tracking. Each setter stores its value,
 * marks its bit and schedules a rebind. executeBindings later takes and clears the bits under the
 * instance lock and rewrites only the views whose bits are set; the full-rebind bit 0x20 forces
 * every view. The bean drives the avatar, name and time text, while each flag switches one view
 * between VISIBLE and GONE. mDirtyFlags is the state shared between the setters and the binding
 * pass, and every read or write of it happens inside synchronized(this).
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
 * Binds one reply row from a SubjectFeedData plus four flags. The dirty bits are 0x1 isVip, 0x2
 * isOwner, 0x4 hasMore, 0x8 isRobot, 0x10 bean and 0x20 full rebind.
 */
public class CommunityListItemReplyUserBindingImpl extends CommunityListItemReplyUserBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids go by id into slots 8 to 10 of the bindings array. Slots 0 to 7 are the
        // root and the views found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.cb_switch, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public CommunityListItemReplyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: the root in slot 0, tagged views in 1 to 7, and id views in
        // 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunityListItemReplyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor. If two slots
        // were swapped, a view would be bound to the wrong field, or a TextView would reach an
        // ImageView cast and fail.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (agi.wwyl.common.widget.ClickSpanTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Drops the tags used to locate these views, so they carry no leftover binding tag.
        this.ivHead.setTag(null);
        this.ivOwnerTag.setTag(null);
        this.ivVipTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvOpenComment.setTag(null);
        this.tvTime.setTag(null);
        this.vRobotLine.setTag(null);
        // Records this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass, which binds every view because 0x20 matches every mask that
        // executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit already covers every other
                // bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the bean bit alone, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The four flags must arrive as non-null Boolean objects, because the cast to boolean
        // unboxes them. An unknown id leaves variableSet false, so the caller can tell that this
        // binding has no such variable.
        if (BR.isVip == variableId) {
            setIsVip((boolean) variable);
        }
        else if (BR.isOwner == variableId) {
            setIsOwner((boolean) variable);
        }
        else if (BR.hasMore == variableId) {
            setHasMore((boolean) variable);
        }
        else if (BR.isRobot == variableId) {
            setIsRobot((boolean) variable);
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
    public void setIsVip(boolean IsVip) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value. For example, setIsVip(true) sets 0x1, the next pass matches mask 0x21, and
        // ivVipTag becomes VISIBLE.
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }
    @Override
    public void setIsOwner(boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOwner);
        super.requestRebind();
    }
    @Override
    public void setHasMore(boolean HasMore) {
        this.mHasMore = HasMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasMore);
        super.requestRebind();
    }
    @Override
    public void setIsRobot(boolean IsRobot) {
        this.mIsRobot = IsRobot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRobot);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData Bean) {
        // This setter sets only bit 0x10. The four tag views keep their visibility, and the next
        // pass rereads userInfo and the time from this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. The local field count is 0, so no observable field is registered
        // and no field change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are cleared. A value written by a setter at the same
        // time is therefore either used now or flagged for the next pass.
        boolean isVip = mIsVip;
        boolean isOwner = mIsOwner;
        boolean hasMore = mHasMore;
        boolean isRobot = mIsRobot;
        agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData bean = mBean;
        int isVipViewVISIBLEViewGONE = 0;
        int isOwnerViewVISIBLEViewGONE = 0;
        int hasMoreViewVISIBLEViewGONE = 0;
        int isRobotViewVISIBLEViewGONE = 0;
        java.lang.String beanUserInfoSelfie = null;
        java.lang.String beanUserInfoNickname = null;
        UserBean beanUserInfo = null;
        java.lang.String beanTime = null;

        // Mask 0x21 means isVip or a full rebind. The bits 0x40 to 0x2000 set in these branches go
        // only into the local copy, never into mDirtyFlags.
        if ((dirtyFlags & 0x21L) != 0) {
                if((dirtyFlags & 0x21L) != 0) {
                    if(isVip) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read isVip ? View.VISIBLE : View.GONE
                    isVipViewVISIBLEViewGONE = ((isVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if((dirtyFlags & 0x22L) != 0) {
                    if(isOwner) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read isOwner ? View.VISIBLE : View.GONE
                    isOwnerViewVISIBLEViewGONE = ((isOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setHasMore(false) alone leaves dirty at 0x4. Since 0x4 & 0x24 is nonzero,
        // tvOpenComment becomes GONE; since 0x4 & 0x30 is zero, the avatar and text views are not
        // touched.
        if ((dirtyFlags & 0x24L) != 0) {
                if((dirtyFlags & 0x24L) != 0) {
                    if(hasMore) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read hasMore ? View.VISIBLE : View.GONE
                    hasMoreViewVISIBLEViewGONE = ((hasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if((dirtyFlags & 0x28L) != 0) {
                    if(isRobot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isRobot ? View.VISIBLE : View.GONE
                    isRobotViewVISIBLEViewGONE = ((isRobot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 means bean or a full rebind. With a null bean, or a bean whose userInfo is
        // null, the selfie and nickname stay null and are passed as null to the adapters below.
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

                // The time line is the create time followed directly by the from string, with
                // nothing placed between them.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanTime);
        }
        // Each visibility write uses the same mask as its compute block, so a value is applied
        // only in a pass that computed it. Otherwise the local would still be 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.ivVipTag.setVisibility(isVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.ivOwnerTag.setVisibility(isOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.tvOpenComment.setVisibility(hasMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.vRobotLine.setVisibility(isRobotViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isVip
        flag 1 (0x2L): isOwner
        flag 2 (0x4L): hasMore
        flag 3 (0x8L): isRobot
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
        flags 6-13 (0x40L-0x2000L): branches of the ternaries
    flag mapping end*/
}
