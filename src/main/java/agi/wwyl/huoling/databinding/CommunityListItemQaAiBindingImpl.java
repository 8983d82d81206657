/*
 * Drives one feed entry that pairs a user's question with a robot reply. Nine setters each store a
 * value, set their own dirty bit, notify listeners and request a rebind. executeBindings takes and
 * clears the pending bits and derives a visibility for each group of views whose mask is touched.
 * It reads the user's and robot's names, selfies and reply text through null-guarded getters, then
 * applies each group under the same mask it was computed with. Every mask also holds the
 * full-rebind bit, so invalidateAll recomputes every view, while a single setter refreshes only
 * the groups that depend on it.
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
 * Binds a question to an AI robot and the robot's answer. The dirty bits are 0x1 bean, 0x2 aiBean,
 * 0x4 isOwner, 0x8 isVip, 0x10 isMj, 0x20 showMjResult, 0x40 showAIInfo, 0x80 onTop, 0x100 onDetail
 * and 0x200 full rebind. A text robot (isMj false) shows clGpt once its answer is there and
 * lottieGpt until then; a painting robot shows the progress, then the pictures (fllBox) or a text
 * result (layoutScreenShot).
 */
public class CommunityListItemQaAiBindingImpl extends CommunityListItemQaAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 17 to 26 are views that only need ids; indices 1 to 16 are views that get bound
        // values.
        sViewsWithIds.put(R.id.iv_more, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.cb_switch, 19);
        sViewsWithIds.put(R.id.tv_ai_content, 20);
        sViewsWithIds.put(R.id.cb_ai_switch, 21);
        sViewsWithIds.put(R.id.lottie_mj, 22);
        sViewsWithIds.put(R.id.paint_progress_txt, 23);
        sViewsWithIds.put(R.id.painter_progress_bar, 24);
        sViewsWithIds.put(R.id.tv_share, 25);
        sViewsWithIds.put(R.id.tv_commit, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container shown while a painting robot has no reply yet (isMj true, showAIInfo false).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    // variables
    private long mDirtyFlags = -1L;

    public CommunityListItemQaAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, covering indices 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CommunityListItemQaAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: none of the nine variables is observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (agi.wwyl.common.widget.ClickSpanTextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (agi.wwyl.common.widget.ClickSpanTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            );
        this.clGpt.setTag(null);
        this.fllBox.setTag(null);
        this.ivAiHead.setTag(null);
        this.ivHead.setTag(null);
        this.ivMjHead.setTag(null);
        this.ivMjTag.setTag(null);
        this.ivOwnerTag.setTag(null);
        this.ivTag.setTag(null);
        this.ivVipTag.setTag(null);
        this.layoutScreenShot.setTag(null);
        this.lottieGpt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.rlOnTop.setTag(null);
        this.text.setTag(null);
        this.tvMjName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask below (0x201, 0x202, 0x204, 0x208, 0x210, 0x230,
                // 0x250, 0x270, 0x280 and 0x300), so every view is recomputed.
                mDirtyFlags = 0x200L;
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
        if (BR.bean == variableId) {
            // Reference variables are cast directly, so a value of the wrong type throws
            // ClassCastException.
            setBean((agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData) variable);
        }
        else if (BR.aiBean == variableId) {
            setAiBean((agi.wwyl.huoling.bean.GroupSubjectFeedResponse.RobotReplyFeedItemBean) variable);
        }
        else if (BR.isOwner == variableId) {
            // The boolean casts unbox, so a null value throws NullPointerException.
            setIsOwner((boolean) variable);
        }
        else if (BR.isVip == variableId) {
            setIsVip((boolean) variable);
        }
        else if (BR.isMj == variableId) {
            setIsMj((boolean) variable);
        }
        else if (BR.showMjResult == variableId) {
            setShowMjResult((boolean) variable);
        }
        else if (BR.showAIInfo == variableId) {
            setShowAIInfo((boolean) variable);
        }
        else if (BR.onTop == variableId) {
            setOnTop((boolean) variable);
        }
        else if (BR.onDetail == variableId) {
            setOnDetail((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so the next pass refreshes just the user's head image and name.
     */
    @Override
    public void setBean(@Nullable agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives both robot heads, the robot name and the reply text together.
     */
    @Override
    public void setAiBean(@Nullable agi.wwyl.huoling.bean.GroupSubjectFeedResponse.RobotReplyFeedItemBean AiBean) {
        this.mAiBean = AiBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.aiBean);
        super.requestRebind();
    }
    @Override
    public void setIsOwner(boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOwner);
        super.requestRebind();
    }
    @Override
    public void setIsVip(boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }
    @Override
    public void setIsMj(boolean IsMj) {
        // Bit 0x10 appears in the 0x210, 0x230, 0x250 and 0x270 masks, so this one change
        // refreshes the heads, the tag and all five reply-state views.
        this.mIsMj = IsMj;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isMj);
        super.requestRebind();
    }
    @Override
    public void setShowMjResult(boolean ShowMjResult) {
        // Bit 0x20 reaches only fllBox (0x270) and layoutScreenShot (0x230).
        this.mShowMjResult = ShowMjResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showMjResult);
        super.requestRebind();
    }
    @Override
    public void setShowAIInfo(boolean ShowAIInfo) {
        // Bit 0x40 reaches clGpt, lottieGpt and the painting container (0x250), as well as fllBox
        // (0x270).
        this.mShowAIInfo = ShowAIInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showAIInfo);
        super.requestRebind();
    }
    @Override
    public void setOnTop(boolean OnTop) {
        this.mOnTop = OnTop;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onTop);
        super.requestRebind();
    }
    @Override
    public void setOnDetail(boolean OnDetail) {
        this.mOnDetail = OnDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onDetail);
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
            // Taken and cleared together under the lock, so a setter called during the pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every condition below sees the same values within this pass.
        agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData bean = mBean;
        agi.wwyl.huoling.bean.GroupSubjectFeedResponse.RobotReplyFeedItemBean aiBean = mAiBean;
        boolean isOwner = mIsOwner;
        boolean isVip = mIsVip;
        boolean isMj = mIsMj;
        boolean showMjResult = mShowMjResult;
        boolean showAIInfo = mShowAIInfo;
        boolean onTop = mOnTop;
        boolean onDetail = mOnDetail;
        int isOwnerViewVISIBLEViewGONE = 0;
        int isVipViewVISIBLEViewGONE = 0;
        int onTopViewVISIBLEViewGONE = 0;
        int onDetailViewGONEViewVISIBLE = 0;
        int isMjViewGONEViewVISIBLE = 0;
        int isMjViewVISIBLEViewGONE = 0;
        int isMjShowAIInfoGpt = 0;
        int isMjShowAIInfoGptLoading = 0;
        int isMjShowAIInfoPainting = 0;
        int isMjShowAIInfoShowMjResultPictures = 0;
        int isMjShowMjResultText = 0;
        java.lang.String beanUserInfoSelfie = null;
        java.lang.String beanUserInfoNickname = null;
        UserBean beanUserInfo = null;
        UserBean aiBeanRobotInfo = null;
        java.lang.String aiBeanRobotInfoSelfie = null;
        java.lang.String aiBeanRobotInfoNickname = null;
        agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedItemData aiBeanRobotSubjectFeedItem = null;
        java.lang.String aiBeanRobotSubjectFeedItemContent = null;

        // The bits 0x400 to 0x200000 set in these branches live only in the local copy and are
        // never read afterwards.
        if ((dirtyFlags & 0x204L) != 0) {
                if((dirtyFlags & 0x204L) != 0) {
                    if(isOwner) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isOwner ? View.VISIBLE : View.GONE
                    isOwnerViewVISIBLEViewGONE = ((isOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x208L) != 0) {
                if((dirtyFlags & 0x208L) != 0) {
                    if(isVip) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isVip ? View.VISIBLE : View.GONE
                    isVipViewVISIBLEViewGONE = ((isVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x280L) != 0) {
                if((dirtyFlags & 0x280L) != 0) {
                    if(onTop) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read onTop ? View.VISIBLE : View.GONE
                    onTopViewVISIBLEViewGONE = ((onTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x300L) != 0) {
                if((dirtyFlags & 0x300L) != 0) {
                    if(onDetail) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read onDetail ? View.GONE : View.VISIBLE
                    onDetailViewGONEViewVISIBLE = ((onDetail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This block and the next both test isMj and yield opposite values: the text-robot head on
        // one side, the painting head and tag on the other.
        if ((dirtyFlags & 0x210L) != 0) {
                if((dirtyFlags & 0x210L) != 0) {
                    if(isMj) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read isMj ? View.GONE : View.VISIBLE
                    isMjViewGONEViewVISIBLE = ((isMj) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x210L) != 0) {
                if((dirtyFlags & 0x210L) != 0) {
                    if(isMj) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read isMj ? View.VISIBLE : View.GONE
                    isMjViewVISIBLEViewGONE = ((isMj) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x250 is full rebind, showAIInfo or isMj. Example: isMj false and showAIInfo true makes
        // clGpt VISIBLE, while lottieGpt and the painting container are GONE.
        if ((dirtyFlags & 0x250L) != 0) {


                    // read !isMj && showAIInfo ? View.VISIBLE : View.GONE
                    isMjShowAIInfoGpt = ((!isMj && showAIInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x250L) != 0) {


                    // read !isMj && !showAIInfo ? View.VISIBLE : View.GONE
                    isMjShowAIInfoGptLoading = ((!isMj && !showAIInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x250L) != 0) {


                    // read isMj && !showAIInfo ? View.VISIBLE : View.GONE
                    isMjShowAIInfoPainting = ((isMj && !showAIInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isMj true, showAIInfo true and showMjResult false shows fllBox and hides
        // layoutScreenShot; setting showMjResult to true swaps the two.
        if ((dirtyFlags & 0x270L) != 0) {


                    // read isMj && showAIInfo && !showMjResult ? View.VISIBLE : View.GONE
                    isMjShowAIInfoShowMjResultPictures = ((isMj && showAIInfo && !showMjResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x230L) != 0) {


                    // read isMj && showMjResult ? View.VISIBLE : View.GONE
                    isMjShowMjResultText = ((isMj && showMjResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null bean or a null userInfo leaves both strings null, and the null values are still
        // passed to the adapters below.
        if ((dirtyFlags & 0x201L) != 0) {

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
        if ((dirtyFlags & 0x202L) != 0) {

                // With a null aiBean, robotInfo and the feed item stay null, so all three robot
                // strings reach the views as null.
                if (aiBean != null) {
                    // read aiBean.robotInfo
                    aiBeanRobotInfo = aiBean.getRobotInfo();
                    // read aiBean.robotSubjectFeedItem
                    aiBeanRobotSubjectFeedItem = aiBean.getRobotSubjectFeedItem();
                }

                if (aiBeanRobotInfo != null) {
                    // read aiBean.robotInfo.nickname
                    aiBeanRobotInfoNickname = aiBeanRobotInfo.getNickname();
                    // read aiBean.robotInfo.selfie
                    aiBeanRobotInfoSelfie = aiBeanRobotInfo.getSelfie();
                }

                if (aiBeanRobotSubjectFeedItem != null) {
                    // read aiBean.robotSubjectFeedItem.content
                    aiBeanRobotSubjectFeedItemContent = aiBeanRobotSubjectFeedItem.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x202L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivAiHead, aiBeanRobotInfoSelfie, 0.0f, 0, 0);
            // Both robot heads load the same selfie; which one is visible is decided by isMj in
            // the 0x210 block.
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivMjHead, aiBeanRobotInfoSelfie, 0.0f, 0, 0);
            // text shows the robot's reply content, not the user's question.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, aiBeanRobotSubjectFeedItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMjName, aiBeanRobotInfoNickname);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead, beanUserInfoSelfie, 0.0f, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUserInfoNickname);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // api target 1

            this.ivOwnerTag.setVisibility(isOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // api target 1

            this.ivVipTag.setVisibility(isVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            this.rlOnTop.setVisibility(onTopViewVISIBLEViewGONE);
        }
        // ivTag is hidden when onDetail is true and shown otherwise.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.ivTag.setVisibility(onDetailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // api target 1

            this.ivAiHead.setVisibility(isMjViewGONEViewVISIBLE);
            this.ivMjHead.setVisibility(isMjViewVISIBLEViewGONE);
            this.ivMjTag.setVisibility(isMjViewVISIBLEViewGONE);
        }
        // With isMj false, exactly one of clGpt and lottieGpt is visible and the painting
        // container is hidden; with isMj true, clGpt and lottieGpt are both hidden.
        if ((dirtyFlags & 0x250L) != 0) {
            // api target 1

            this.clGpt.setVisibility(isMjShowAIInfoGpt);
            this.lottieGpt.setVisibility(isMjShowAIInfoGptLoading);
            this.mboundView16.setVisibility(isMjShowAIInfoPainting);
        }
        if ((dirtyFlags & 0x270L) != 0) {
            // api target 1

            this.fllBox.setVisibility(isMjShowAIInfoShowMjResultPictures);
        }
        // Depends only on isMj and showMjResult; showAIInfo plays no part here.
        if ((dirtyFlags & 0x230L) != 0) {
            // api target 1

            this.layoutScreenShot.setVisibility(isMjShowMjResultText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): aiBean
        flag 2 (0x4L): isOwner
        flag 3 (0x8L): isVip
        flag 4 (0x10L): isMj
        flag 5 (0x20L): showMjResult
        flag 6 (0x40L): showAIInfo
        flag 7 (0x80L): onTop
        flag 8 (0x100L): onDetail
        flag 9 (0x200L): null
        flags 10-21 (0x400L-0x200000L): branches of the ternaries
    flag mapping end*/
}
