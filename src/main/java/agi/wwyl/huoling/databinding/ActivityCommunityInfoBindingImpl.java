/*
 * Holds and fills the views of a community detail screen from three variables: a brief info bean,
 * an isCreate flag and a hasDes flag. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later reads and clears those bits under the object lock.
 * It then pushes only the affected values into the cover image, the name and description texts,
 * the description's visibility and the exit or delete label. Bit 0x8 means a full refresh, and
 * every group mask also tests it, so the first pass after construction fills all bound views.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommunityInfoBindingImpl extends ActivityCommunityInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the layout ids of views without binding expressions to their slot in the bindings
        // array, from v_top_bg at 5 up to recyclerMembers at 11. Slot 0 and slots 1 to 4 hold the
        // root and the views that receive bound values.
        sViewsWithIds.put(R.id.v_top_bg, 5);
        sViewsWithIds.put(R.id.v_action_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tv_qrcode, 9);
        sViewsWithIds.put(R.id.tv_all_members, 10);
        sViewsWithIds.put(R.id.recyclerMembers, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommunityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: slot 0 for the root ConstraintLayout plus slots
        // 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments must follow the base class constructor's parameter order, not the
        // slot order, or a view lands in the wrong field or fails its cast. The 0 is the count of
        // observed local fields, which is why onFieldChange below always answers false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Resets the tags of the views that receive bound values, so each starts with no tag.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvExit.setTag(null);
        this.tvName.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit only, and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already selects every group in
                // executeBindings: 0x9, 0xa and 0xc all include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns whether the id named one of the three variables. An unknown id changes nothing
        // and gives false.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((agi.wwyl.common.beans.CommunityBriefInfoBean) variable);
        }
        else if (BR.isCreate == variableId) {
            // Casting the Object to boolean unboxes it, so passing null for isCreate or hasDes
            // throws NullPointerException.
            setIsCreate((boolean) variable);
        }
        else if (BR.hasDes == variableId) {
            setHasDes((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable agi.wwyl.common.beans.CommunityBriefInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bits accumulate (bean 0x1, isCreate 0x2, hasDes 0x4) until executeBindings
            // clears them. Setting several variables before a pass therefore leaves all their bits
            // for that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setIsCreate(boolean IsCreate) {
        this.mIsCreate = IsCreate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCreate);
        super.requestRebind();
    }
    public void setHasDes(boolean HasDes) {
        this.mHasDes = HasDes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasDes);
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
            // Snapshots and clears the bits inside the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        agi.wwyl.common.beans.CommunityBriefInfoBean bean = mBean;
        java.lang.String beanCover = null;
        java.lang.String beanName = null;
        java.lang.String beanDescription = null;
        boolean isCreate = mIsCreate;
        java.lang.String isCreateTvExitAndroidStringCommunityInfoDeleteTvExitAndroidStringCommunityInfoExit = null;
        boolean hasDes = mHasDes;
        int hasDesViewVISIBLEViewGONE = 0;

        // 0x9 is bean (0x1) or full refresh (0x8). For example, after setBean alone the flags are
        // 0x1, so only this group and its view update run. 0x1 & 0xa and 0x1 & 0xc are both zero,
        // so the exit label and visibility are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean the three strings stay null and are still passed to the cover
                // and text adapters as null.
                if (bean != null) {
                    // read bean.cover
                    beanCover = bean.getCover();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.description
                    beanDescription = bean.getDescription();
                }
        }
        // 0xa is isCreate (0x2) or full refresh. A true isCreate picks the delete text and false
        // picks the exit text, both read from resources on each such pass.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isCreate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isCreate ? @string/community_info_delete : @string/community_info_exit
                isCreateTvExitAndroidStringCommunityInfoDeleteTvExitAndroidStringCommunityInfoExit = ((isCreate) ? (tvExit.getResources().getString(R.string.community_info_delete)) : (tvExit.getResources().getString(R.string.community_info_exit)));
        }
        // 0xc is hasDes (0x4) or full refresh. A false hasDes gives View.GONE, so the description
        // then takes no layout space.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(hasDes) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read hasDes ? View.VISIBLE : View.GONE
                hasDesViewVISIBLEViewGONE = ((hasDes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setRoundImageUrl(this.ivCover, beanCover, 8.0f, false, 0, false);
            // Name and description are written in the same group as the cover, all from the same
            // bean snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, beanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
        // Visibility is applied apart from the text, so toggling hasDes does not rewrite the
        // description.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.tvDes.setVisibility(hasDesViewVISIBLEViewGONE);
        }
        // Only an isCreate change or a full refresh rewrites the exit or delete label.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExit, isCreateTvExitAndroidStringCommunityInfoDeleteTvExitAndroidStringCommunityInfoExit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isCreate
        flag 2 (0x4L): hasDes
        flag 3 (0x8L): null
        flag 4 (0x10L): isCreate ? @string/community_info_delete : @string/community_info_exit
        flag 5 (0x20L): isCreate ? @string/community_info_delete : @string/community_info_exit
        flag 6 (0x40L): hasDes ? View.VISIBLE : View.GONE
        flag 7 (0x80L): hasDes ? View.VISIBLE : View.GONE
    flag mapping end*/
}
