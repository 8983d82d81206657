/*
 * Fills the create community page from two variables: url for the cover image and isCreate for the
 * action button label. The setters set bit 0x1 for url or 0x2 for isCreate and request a rebind,
 * and invalidateAll sets 0x4 as a full refresh. executeBindings takes and clears the bits under
 * the lock. It updates the cover when 0x5 matches and the label when 0x6 matches, so changing one
 * variable leaves the other view alone.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateCommunityBindingImpl extends ActivityCreateCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 9. Slot 1 (cover) and slot 2 (create button) hold the
        // views with expressions.
        sViewsWithIds.put(R.id.v_top_bg, 3);
        sViewsWithIds.put(R.id.v_action_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tv_upload_cover, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.et_describe, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments line up with the base constructor's order etDescribe, etName, ivBack, ivCover,
        // tvCreate, tvTitle, tvUploadCover, vActionBar, vTopBg. For example, et_describe is slot 9
        // in the table, so bindings[9] comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreate.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x4 and schedules the first pass, so cover and label are both
        // written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. A null for isCreate throws NullPointerException when unboxed.
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.isCreate == variableId) {
            setIsCreate((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // The new url takes effect on the next pass through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared together, so a setter racing this pass marks
            // the following one.
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        boolean isCreate = mIsCreate;
        java.lang.String isCreateTvCreateAndroidStringCreateCommunityCreateTvCreateAndroidStringCreateCommunitySave = null;

        // 0x6 is isCreate or full refresh. Example: setIsCreate(true) on a bound page leaves flags
        // at 0x2. 0x2 & 0x6 is nonzero, so the create text is loaded, while 0x2 & 0x5 is zero and
        // the cover is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isCreate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isCreate ? @string/create_community_create : @string/create_community_save
                isCreateTvCreateAndroidStringCreateCommunityCreateTvCreateAndroidStringCreateCommunitySave = ((isCreate) ? (tvCreate.getResources().getString(R.string.create_community_create)) : (tvCreate.getResources().getString(R.string.create_community_save)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setRoundImageUrl(this.ivCover, url, 8.0f, false, 0, false);
        }
        // The cover above goes through the shared round-image adapter with fixed arguments, and a
        // null url is passed on as is. The label below is written only on an isCreate change or a
        // full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreate, isCreateTvCreateAndroidStringCreateCommunityCreateTvCreateAndroidStringCreateCommunitySave);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): isCreate
        flag 2 (0x4L): null
        flag 3 (0x8L): isCreate ? @string/create_community_create : @string/create_community_save
        flag 4 (0x10L): isCreate ? @string/create_community_create : @string/create_community_save
    flag mapping end*/
}
