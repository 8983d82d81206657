/*
 * Binds a UserBean to the personal-center views. setBean stores the bean, sets bit 0x2 in a
 * dirty-flag mask guarded by this object's monitor, and asks for a rebind. executeBindings later
 * takes a snapshot of the mask, clears it, and copies the bean's selfie, nickname and synopsis
 * into the head image and two text views. Bit 0x4 means a full refresh, set by invalidateAll; the
 * constructor calls invalidateAll so the first pass fills every view.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that is looked up by id its slot in the bindings array. Slots 0 to 4 hold
     * the views reached by tag, so the two ranges must not overlap.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top_bg, 5);
        sViewsWithIds.put(R.id.v_action_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.v_user_info, 8);
        sViewsWithIds.put(R.id.tv_ip_address, 9);
        sViewsWithIds.put(R.id.tv_about_us, 10);
        sViewsWithIds.put(R.id.v_line, 11);
        sViewsWithIds.put(R.id.tv_feedback, 12);
        sViewsWithIds.put(R.id.tv_logout, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the bindings array for slots 0 through 13, the highest slot used
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Each cast must match the view
        // at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clearing the tag that was used to find a bound view frees it for other code.
        this.ivUserHead.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvUserBrief.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone passes every mask test in
                // executeBindings, because both 0x6 and 0x4 contain it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false. The boolean branch unboxes its argument,
        // so passing null there throws NullPointerException.
        if (BR.inviteActivityAvailable == variableId) {
            setInviteActivityAvailable((boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((agi.wwyl.common.beans.common.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteActivityAvailable(boolean InviteActivityAvailable) {
        this.mInviteActivityAvailable = InviteActivityAvailable;
    }
    /**
     * The views change only when executeBindings runs later, not inside this call.
     */
    public void setBean(@Nullable agi.wwyl.common.beans.common.UserBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and zeroing the flags under one lock means a setter that runs during the rest of
        // this pass keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        agi.wwyl.common.beans.common.UserBean bean = mBean;
        // bean.selfie
        java.lang.String beanSelfie = null;
        // bean.nickname
        java.lang.String beanNickname = null;
        boolean beanSynopsisIsEmpty = false;
        // bean.synopsis
        java.lang.String beanSynopsis = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all three strings null. The image gets a null url, the name
                // is cleared, and the brief uses the fallback text.
                if (bean != null) {
                    // read bean.selfie
                    beanSelfie = bean.getSelfie();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.synopsis
                    beanSynopsis = bean.getSynopsis();
                }


                // read TextUtils.isEmpty(bean.synopsis)
                beanSynopsisIsEmpty = android.text.TextUtils.isEmpty(beanSynopsis);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanSynopsisIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        java.lang.String tvUserBriefJavaLangStringDetailsBriefIntroductionContentAndBeanSynopsis = null;
        // A null or empty synopsis shows the details_brief_introduction_content resource. For
        // example, "" gives that text, while "Hi" is shown unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(bean.synopsis) ? @string/details_brief_introduction_content : bean.synopsis
                tvUserBriefJavaLangStringDetailsBriefIntroductionContentAndBeanSynopsis = beanSynopsisIsEmpty ? tvUserBrief.getResources().getString(R.string.details_brief_introduction_content) : beanSynopsis;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivUserHead, beanSelfie, 0f, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBrief, tvUserBriefJavaLangStringDetailsBriefIntroductionContentAndBeanSynopsis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, beanNickname);
        }
        // Only a full refresh reapplies the bold weight. After setBean alone the flags are 0x2,
        // 0x2 & 0x4 is 0, and this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

                agi.wwyl.common.bindingadapter.TextViewBindingAdapter.setTextStyleWeight(this.mboundView1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
