/*
 * The concrete community home binding. The constructor maps 20 slots: slot 0 is the root, slots 1
 * to 5 are the avatar and four bound text views, and slots 6 to 19 are the id'd views passed to
 * the parent. Setting userBean or socialInfo stores it, sets its dirty bit and requests a rebind.
 * executeBindings then takes the bits, calls only the getters of the dirty values and writes the
 * results into views. invalidateAll sets bit 0x4, which falls inside both masks, so one pass
 * refreshes every bound view.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommunityHomeBindingImpl extends ActivityCommunityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id'd view gets a fixed slot. Slots 1 to 5 are absent from this table because they
        // are found by their layout tag, not by id.
        sViewsWithIds.put(R.id.abl_top, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_more_action, 8);
        sViewsWithIds.put(R.id.iv_vip_tag, 9);
        sViewsWithIds.put(R.id.v_follows, 10);
        sViewsWithIds.put(R.id.v_be_follows, 11);
        sViewsWithIds.put(R.id.tv_private_letter, 12);
        sViewsWithIds.put(R.id.tv_follow, 13);
        sViewsWithIds.put(R.id.v_followed, 14);
        sViewsWithIds.put(R.id.tv_followed, 15);
        sViewsWithIds.put(R.id.group_follow, 16);
        sViewsWithIds.put(R.id.tv_my_send, 17);
        sViewsWithIds.put(R.id.smart_refresh, 18);
        sViewsWithIds.put(R.id.rv_history, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityCommunityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = the root + 5 bound views + 14 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            );
        // Each bound view has its mapping tag cleared once it is held in a field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so the next pass rewrites the user views and
                // the count views together.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.userBean == variableId) {
            setUserBean((agi.wwyl.common.beans.common.UserBean) variable);
        }
        else if (BR.socialInfo == variableId) {
            setSocialInfo((agi.wwyl.common.beans.ResponseUserInfoBean.SocialInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserBean(@Nullable agi.wwyl.common.beans.common.UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // ORed in under the lock, so the bit joins any others pending until executeBindings
            // clears them all.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are told first, then a rebind is scheduled.
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }
    public void setSocialInfo(@Nullable agi.wwyl.common.beans.ResponseUserInfoBean.SocialInfoBean SocialInfo) {
        this.mSocialInfo = SocialInfo;
        synchronized(this) {
            // 0x2 is the socialInfo bit, tested through the 0x6 mask together with 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.socialInfo);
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
            // Snapshot and reset happen under one lock. A setter that runs during this pass sets
            // its bit again and so causes another pass.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass does not mix an old bean with a new
        // one.
        agi.wwyl.common.beans.common.UserBean userBean = mUserBean;
        java.lang.String userBeanSelfie = null;
        java.lang.String userBeanNickname = null;
        java.lang.String userBeanSynopsis = null;
        agi.wwyl.common.beans.ResponseUserInfoBean.SocialInfoBean socialInfo = mSocialInfo;
        java.lang.String socialInfoFollowCountStr = null;
        java.lang.String socialInfoFanCountStr = null;

        // Example: after only setUserBean the flags are 0x1. Then 0x1 & 0x5 ≠ 0 but 0x1 & 0x6 = 0,
        // so only the user fields are read and rewritten, and the follow and fan counts keep their
        // current text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null userBean all three locals stay null, and those nulls are what the
                // views below receive.
                if (userBean != null) {
                    // read userBean.selfie
                    userBeanSelfie = userBean.getSelfie();
                    // read userBean.nickname
                    userBeanNickname = userBean.getNickname();
                    // read userBean.synopsis
                    userBeanSynopsis = userBean.getSynopsis();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null socialInfo both counts stay null and are written as null.
                if (socialInfo != null) {
                    // read socialInfo.followCountStr
                    socialInfoFollowCountStr = socialInfo.getFollowCountStr();
                    // read socialInfo.fanCountStr
                    socialInfoFanCountStr = socialInfo.getFanCountStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.mboundView1, userBeanSelfie, 0.0f, 0, 0);
            // Slot 2 gets the nickname and slot 3 the synopsis.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userBeanSynopsis);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, socialInfoFollowCountStr);
            // Slot 4 gets the follow count and slot 5 the fan count, as the bean's string getters
            // return them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, socialInfoFanCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): socialInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
