/*
 * Fills a user row from showFollow, followed and bean: the follow ImageView's visibility and icon,
 * the circular avatar, and the title's text weight. Each setter stores its value, ORs its own bit
 * into mDirtyFlags (0x1 showFollow, 0x2 followed, 0x4 bean), notifies BR listeners and requests a
 * rebind; invalidateAll sets 0x8 instead. executeBindings takes and clears the bits under the
 * lock, then tests each view's bit together with 0x8. A full invalidation therefore updates
 * everything, while a single setter updates only the views it feeds. tvRemain is located by id,
 * but nothing here writes to it.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.bindingadapter.ImageviewBindingAdapter;
import agi.wwyl.common.bindingadapter.TextViewBindingAdapter;
import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class CommunitySearchUserItemBindingImpl extends CommunitySearchUserItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvRemain is the only view located by id, in slot 4. That is why it is the only child
        // whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.tvRemain, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L keeps hasPendingBindings true until the constructor's invalidateAll sets the 0x8
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;



    public CommunitySearchUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 ivHead, 2 tvTitle and 3 imgFollow, all found by tag, and 4
        // tvRemain, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunitySearchUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );

        this.imgFollow.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full redraw, because every mask tested in
                // executeBindings includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showFollow == variableId) {
            // The boolean cast unboxes the value. A null variable throws NullPointerException and
            // a non-Boolean throws ClassCastException, rather than returning false.
            setShowFollow((boolean) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((agi.wwyl.huoling.bean.ResponseFollowDataBean.FollowListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowFollow(boolean ShowFollow) {
        this.mShowFollow = ShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showFollow);
        super.requestRebind();
    }
    public void setFollowed(boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    public void setBean(@Nullable agi.wwyl.huoling.bean.ResponseFollowDataBean.FollowListInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFollow = mShowFollow;
        boolean followed = mFollowed;
        ResponseFollowDataBean.FollowListInfo bean = mBean;
        // Locals start at neutral values. A group whose bits are not set never computes its local,
        // and the matching write below uses the same mask, so the neutral value is never applied.
        int showFollowViewVISIBLEViewGONE = 0;
        Drawable followedIconCommunitySearchUserFollowedIconCommunitySearchUserUnfollowed = null;
        java.lang.String beanUserInfoSelfie = null;
        UserBean beanUserInfo = null;

        // Example: setShowFollow(false) leaves the flags at 0x1. 0x1 & 0x9 is nonzero, so
        // visibility becomes View.GONE. 0x1 & 0xa and 0x1 & 0xc are zero, so the icon and the
        // avatar keep their current state.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(showFollow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read showFollow ? View.VISIBLE : View.GONE
                showFollowViewVISIBLEViewGONE = ((showFollow) ? (View.VISIBLE) : (View.GONE));
        }
        // On each followed change the drawable is resolved through AppCompatResources with
        // imgFollow's own context, choosing the followed or the unfollowed icon.
        if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(followed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read followed ? @drawable/icon_community_search_user_followed : @drawable/icon_community_search_user_unfollowed
                followedIconCommunitySearchUserFollowedIconCommunitySearchUserUnfollowed = ((followed) ? (AppCompatResources.getDrawable(imgFollow.getContext(), R.drawable.icon_community_search_user_followed)) : (AppCompatResources.getDrawable(imgFollow.getContext(), R.drawable.icon_community_search_user_unfollowed)));
        }
        // A null bean, or a bean whose userInfo is null, leaves beanUserInfoSelfie null. That null
        // is still passed on to the avatar adapter below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (bean != null) {
                    // read bean.userInfo
                    beanUserInfo = bean.getUserInfo();
                }


                if (beanUserInfo != null) {
                    // read bean.userInfo.selfie
                    beanUserInfoSelfie = beanUserInfo.getSelfie();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.imgFollow, followedIconCommunitySearchUserFollowedIconCommunitySearchUserUnfollowed);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.imgFollow.setVisibility(showFollowViewVISIBLEViewGONE);
        }
        // Runs on a bean change or a full invalidation. The selfie string goes to the project's
        // setCircleImageUrl with 0.0f, 0 and 0 as its remaining arguments.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            ImageviewBindingAdapter.setCircleImageUrl(this.ivHead, beanUserInfoSelfie, 0.0f, 0, 0);
        }
        // The title weight depends on no variable, so it is set only when bit 0x8 is present, that
        // is, after construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextStyleWeight(this.tvTitle, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showFollow
        flag 1 (0x2L): followed
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): showFollow ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showFollow ? View.VISIBLE : View.GONE
        flag 6 (0x40L): followed ? @drawable/icon_community_search_user_followed : @drawable/icon_community_search_user_unfollowed
        flag 7 (0x80L): followed ? @drawable/icon_community_search_user_followed : @drawable/icon_community_search_user_unfollowed
    flag mapping end*/
}
