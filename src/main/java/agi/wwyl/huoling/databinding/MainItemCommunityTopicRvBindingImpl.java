/*
 * Binds a community list item to a CommunityBriefInfoBean. setBean stores the bean and marks flag
 * 0x1, invalidateAll marks the whole-layout flag 0x2, and each request schedules executeBindings
 * rather than running it. The pass reads the cover, name, member count and up to three members'
 * selfies, then pushes them into three round head images, a rounded cover image and two TextViews.
 * The dirty flags are the only state shared between setters and the pass, and they are guarded by
 * this object's lock.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainItemCommunityTopicRvBindingImpl extends MainItemCommunityTopicRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings fills all seven slots from the views' binding tags
        // alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainItemCommunityTopicRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainItemCommunityTopicRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots hold: the cover image at 1, the two texts at 2 and 3, and the heads at 4, 5
        // and 6. They are passed in the base constructor's order, which is not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapping is done, each bound view's tag is cleared.
        this.ivHead1.setTag(null);
        this.ivHead2.setTag(null);
        this.ivHead3.setTag(null);
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag. executeBindings tests the mask 0x3, so a full
                // invalidation reruns every expression just as a bean change does.
                mDirtyFlags = 0x2L;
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
        // Only BR.bean is accepted; any other id returns false. A value that is not a
        // CommunityBriefInfoBean fails the cast with a ClassCastException.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.common.beans.CommunityBriefInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable agi.wwyl.common.beans.CommunityBriefInfoBean Bean) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change now, while the views update only in the
        // scheduled pass.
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
        java.lang.String beanMainMemberListGet0Selfie = null;
        java.lang.String beanMainMemberListGet1Selfie = null;
        java.lang.String beanMainMemberListGet2Selfie = null;
        agi.wwyl.common.beans.common.UserBean beanMainMemberListGet0 = null;
        agi.wwyl.common.beans.common.UserBean beanMainMemberListGet1 = null;
        agi.wwyl.common.beans.common.UserBean beanMainMemberListGet2 = null;
        java.util.List<agi.wwyl.common.beans.common.UserBean> beanMainMemberList = null;
        java.lang.String beanCover = null;
        java.lang.String beanName = null;
        java.lang.String beanMemberCount = null;
        // mBean is read once into a local, so the whole pass uses one bean even if setBean runs
        // meanwhile.
        agi.wwyl.common.beans.CommunityBriefInfoBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, so the images get null URLs and both
                // TextViews get null text, clearing a recycled item.
                if (bean != null) {
                    // read bean.mainMemberList
                    beanMainMemberList = bean.getMainMemberList();
                    // read bean.cover
                    beanCover = bean.getCover();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.memberCount
                    beanMemberCount = bean.getMemberCount();
                }


                // getFromList returns null for an index past the end. With two members, index 2 is
                // null, so ivHead3 receives a null selfie.
                if (beanMainMemberList != null) {
                    // read bean.mainMemberList[0]
                    beanMainMemberListGet0 = getFromList(beanMainMemberList, 0);
                    // read bean.mainMemberList[1]
                    beanMainMemberListGet1 = getFromList(beanMainMemberList, 1);
                    // read bean.mainMemberList[2]
                    beanMainMemberListGet2 = getFromList(beanMainMemberList, 2);
                }


                if (beanMainMemberListGet0 != null) {
                    // read bean.mainMemberList[0].selfie
                    beanMainMemberListGet0Selfie = beanMainMemberListGet0.getSelfie();
                }
                if (beanMainMemberListGet1 != null) {
                    // read bean.mainMemberList[1].selfie
                    beanMainMemberListGet1Selfie = beanMainMemberListGet1.getSelfie();
                }
                if (beanMainMemberListGet2 != null) {
                    // read bean.mainMemberList[2].selfie
                    beanMainMemberListGet2Selfie = beanMainMemberListGet2.getSelfie();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead1, beanMainMemberListGet0Selfie, 1.0f, getColorFromResource(ivHead1, R.color.white), 0);
            // The second and third heads get the same arguments as the first. Each border colour
            // is resolved from R.color.white against that view's own context.
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead2, beanMainMemberListGet1Selfie, 1.0f, getColorFromResource(ivHead2, R.color.white), 0);
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivHead3, beanMainMemberListGet2Selfie, 1.0f, getColorFromResource(ivHead3, R.color.white), 0);
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setRoundImageUrl(this.ivPic, beanCover, 8.0f, true, 0, false);
            // The name and the member count string are shown as they come from the bean, with no
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, beanMemberCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
