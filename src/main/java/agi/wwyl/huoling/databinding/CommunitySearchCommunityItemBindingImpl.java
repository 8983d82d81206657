/*
 * Fills one searched-community row from a CommunityBriefInfoBean. setBean stores the bean and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock. Because every bound view depends on the bean, any set bit rewrites the cover, join icon,
 * description and member count together.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one searched community: cover, description, member count and the join state icon. The
 * dirty bits are 0x1 bean and 0x2 full rebind.
 */
public class CommunitySearchCommunityItemBindingImpl extends CommunitySearchCommunityItemBinding  {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvTitle is found by its id and placed in slot 5. Slots 0 to 4 are the root and the views
        // found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the description text. mboundView3 below shows the formatted member count line.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public CommunitySearchCommunityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slots must match the superclass parameter order: slot 4 is imgJoin, slot 1 is ivCover
     * and slot 5 is tvTitle.
     */
    private CommunitySearchCommunityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.imgJoin.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, because bit 0x2 matches mask 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false, and a value of another type fails the cast.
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
        // The field is written before the bit, so a pass that sees 0x1 reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Taking and clearing the bits under the lock means a setBean call during the pass sets a
        // fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        agi.wwyl.common.beans.CommunityBriefInfoBean bean = mBean;
        java.lang.String beanCoverThumbnail = null;
        java.lang.String beanDescription = null;
        java.lang.String beanMemberCount = null;
        java.lang.Boolean beanJoin = null;
        android.graphics.drawable.Drawable beanJoinIcon = null;
        java.lang.String communitySearchMemberCountText = null;

        // Either bit leads to the same work, because the bean is the only variable. For example, a
        // bean whose join is null unboxes to false through safeUnbox and gets
        // icon_community_search_join.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, every read stays null, but the icon and member count steps
                // below still run.
                if (bean != null) {
                    // read bean.coverThumbnail
                    beanCoverThumbnail = bean.getCoverThumbnail();
                    // read bean.description
                    beanDescription = bean.getDescription();
                    // read bean.memberCount
                    beanMemberCount = bean.getMemberCount();
                    // read bean.join
                    beanJoin = bean.getJoin();
                }

                // read safeUnbox(bean.join)
                boolean beanJoinSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(beanJoin);
                // read safeUnbox(bean.join) ? R.drawable.icon_community_search_joined : R.drawable.icon_community_search_join
                beanJoinIcon = ((beanJoinSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgJoin.getContext(), R.drawable.icon_community_search_joined)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgJoin.getContext(), R.drawable.icon_community_search_join)));
                // read R.string.community_search_member_count with bean.memberCount
                communitySearchMemberCountText = mboundView3.getResources().getString(R.string.community_search_member_count, beanMemberCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setRoundImageUrl(this.ivCover, beanCoverThumbnail, 8.0f, false, 0, false);
            // The icon is a Drawable resolved from imgJoin's context in the block above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgJoin, beanJoinIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDescription);
            // The member count line is the resource string formatted with memberCount, read
            // through mboundView3's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, communitySearchMemberCountText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
