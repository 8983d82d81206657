/*
 * Binds a user, an isCommunity flag and a community bean onto the views of a share-picture screen.
 * Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings then
 * takes a snapshot of the bits under the lock and clears them, reads only the sources whose bits
 * are set, and pushes images, text, a drawable and visibility onto the views. All views come from
 * one 24-slot array that mapBindings fills. invalidateAll sets a separate setup bit, so the bold
 * text styling runs only after a full invalidation.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCommunityQrcodeBindingImpl extends ActivityCommunityQrcodeBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slots used here run from 13 to
        // 23, above the 0 to 12 range that holds the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top_bg, 13);
        sViewsWithIds.put(R.id.v_action_bar, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.cv_share_pic, 16);
        sViewsWithIds.put(R.id.cl_share_pic, 17);
        sViewsWithIds.put(R.id.ll_share_pic, 18);
        sViewsWithIds.put(R.id.iv_active_cover, 19);
        sViewsWithIds.put(R.id.iv_qrcode, 20);
        sViewsWithIds.put(R.id.tv_moments, 21);
        sViewsWithIds.put(R.id.tv_wechat, 22);
        sViewsWithIds.put(R.id.tv_save, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the share title chosen by isCommunity, and is set bold on the setup pass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the owner line built from the bean owner's nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visible only when isCommunity is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Visible only when isCommunity is false, like mboundView5.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Visible only when isCommunity is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the bean name, and is set bold on the setup pass.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityCommunityQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size and must stay one above the highest slot index, 23, or a mapped
        // view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The views are passed in the order
        // the base constructor declares its parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the tag on each of the thirteen views from slots 0 to 12 once they have been
        // mapped.
        this.ivActiveHead.setTag(null);
        this.ivCommunityPic.setTag(null);
        this.ivUserPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvActiveNickname.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvUserName.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass so the views show the initial, still-null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x8 alone. Every block mask in executeBindings (0x9,
                // 0xa, 0xc, 0x8) contains 0x8, so this one bit makes all blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. A null value
     * for isCommunity fails, because the Boolean cast is unboxed into setIsCommunity's primitive
     * parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((agi.wwyl.common.beans.common.UserBean) variable);
        }
        else if (BR.isCommunity == variableId) {
            setIsCommunity((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((agi.wwyl.common.beans.CommunityBriefInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable agi.wwyl.common.beans.common.UserBean User) {
        // The field is written before the lock, and the bit 0x1 is then set under it.
        // notifyPropertyChanged informs any observers of the property, and the rebind is only
        // requested, not run here.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setIsCommunity(boolean IsCommunity) {
        // Sets bit 0x2. Only the isCommunity block (mask 0xa) reacts to it.
        this.mIsCommunity = IsCommunity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCommunity);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable agi.wwyl.common.beans.CommunityBriefInfoBean Bean) {
        // Sets bit 0x4, which triggers the bean block (mask 0xc).
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change made inside the user or bean objects does not reach
        // the views until the matching setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        agi.wwyl.common.beans.common.UserBean user = mUser;
        java.lang.String userSelfie = null;
        java.lang.String userNickname = null;
        java.lang.String beanCover = null;
        int isCommunityViewGONEViewVISIBLE = 0;
        int isCommunityViewVISIBLEViewGONE = 0;
        java.lang.String isCommunityShareTitle = null;
        boolean isCommunity = mIsCommunity;
        android.graphics.drawable.Drawable beanOwnerTipDrawable = null;
        agi.wwyl.common.beans.CommunityBriefInfoBean bean = mBean;
        java.lang.Boolean beanOwner = null;
        java.lang.String beanName = null;
        agi.wwyl.common.beans.common.UserBean beanOwnerInfo = null;
        java.lang.String beanOwnerInfoNickname = null;
        java.lang.String communityQrcodeOwnerText = null;

        // Mask 0x9 is the user bit or the setup bit. With a null user, the nickname and selfie
        // stay null and are still pushed to the views.
        if ((dirtyFlags & 0x9L) != 0) {
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.selfie
                    userSelfie = user.getSelfie();
                }
        }
        // Mask 0xa is the isCommunity bit or the setup bit. For example, with isCommunity true,
        // mboundView5 and mboundView6 get GONE, mboundView7 and tvCommunityName get VISIBLE, and
        // the title is community_qa_share. With false the visibilities flip and the title is
        // share_invite_frend.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isCommunity) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read isCommunity ? View.GONE : View.VISIBLE
                isCommunityViewGONEViewVISIBLE = ((isCommunity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isCommunity ? View.VISIBLE : View.GONE
                isCommunityViewVISIBLEViewGONE = ((isCommunity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isCommunity ? R.string.community_qa_share : R.string.share_invite_frend
                isCommunityShareTitle = mboundView1.getResources().getString((isCommunity) ? (R.string.community_qa_share) : (R.string.share_invite_frend));
        }
        // Mask 0xc is the bean bit or the setup bit. With a null bean, owner stays null, safeUnbox
        // turns it into false, the non-owner tip drawable is chosen, and a null nickname is
        // formatted into the owner string.
        if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.cover
                    beanCover = bean.getCover();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.owner
                    beanOwner = bean.getOwner();
                    // read bean.ownerInfo
                    beanOwnerInfo = bean.getOwnerInfo();
                }

                // read safeUnbox(bean.owner)
                boolean beanOwnerSafeUnboxOwner = androidx.databinding.ViewDataBinding.safeUnbox(beanOwner);
            if((dirtyFlags & 0xcL) != 0) {
                if(beanOwnerSafeUnboxOwner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A bean without ownerInfo leaves the nickname null for the format call below.
                if(beanOwnerInfo != null) {
                    // read bean.ownerInfo.nickname
                    beanOwnerInfoNickname = beanOwnerInfo.getNickname();
                }

                // read safeUnbox(bean.owner) ? R.drawable.community_share_invite_tip_owner : R.drawable.community_share_invite_tip
                beanOwnerTipDrawable = ((beanOwnerSafeUnboxOwner) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCommunityName.getContext(), R.drawable.community_share_invite_tip_owner)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCommunityName.getContext(), R.drawable.community_share_invite_tip)));

                // read R.string.community_qrcode_owner with bean.ownerInfo.nickname
                communityQrcodeOwnerText = mboundView10.getResources().getString(R.string.community_qrcode_owner, beanOwnerInfoNickname);
        }
        // The same selfie URL feeds a circular image and an image with 32-unit rounded corners,
        // and the same nickname fills both name views.
        if ((dirtyFlags & 0x9L) != 0) {
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivActiveHead, userSelfie, 1.0f, 0, 0);
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setRoundImageUrl(this.ivUserPic, userSelfie, 32.0f, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveNickname, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNickname);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The cover uses 8-unit rounded corners. tvCommunityName receives the owner-tip
            // drawable through the image-drawable adapter.
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setRoundImageUrl(this.ivCommunityPic, beanCover, 8.0f, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, communityQrcodeOwnerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvCommunityName, beanOwnerTipDrawable);
        }
        // Only the setup bit reaches this block, so the bold weight is applied after invalidateAll
        // and never after a setter alone.
        if ((dirtyFlags & 0x8L) != 0) {
            agi.wwyl.common.bindingadapter.TextViewBindingAdapter.setTextStyleWeight(this.mboundView1, true);
            agi.wwyl.common.bindingadapter.TextViewBindingAdapter.setTextStyleWeight(this.mboundView9, true);
        }
        // Title text and the four visibility values were computed in the 0xa block above from the
        // same snapshot.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, isCommunityShareTitle);
            this.mboundView5.setVisibility(isCommunityViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isCommunityViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(isCommunityViewVISIBLEViewGONE);
            this.tvCommunityName.setVisibility(isCommunityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isCommunity
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flags 4-11 (0x10L-0x800L): branches of the isCommunity and safeUnbox(bean.owner) ternaries
    flag mapping end*/
}
