/*
 * Concrete binding for activity_main that maps its views once and never updates them. The
 * constructor runs mapBindings with the ids in sViewsWithIds to fill an eleven-slot array. It
 * passes slots 1 to 10 to the superclass fields in parameter order and keeps slot 0 as the root
 * ConstraintLayout. No variables are declared and no fields are observed, so invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are assigned here. Slot 0 is the root, which has no id entry.
        sViewsWithIds.put(R.id.layout_fragment, 1);
        sViewsWithIds.put(R.id.view_community, 2);
        sViewsWithIds.put(R.id.rlAi, 3);
        sViewsWithIds.put(R.id.imgAI, 4);
        sViewsWithIds.put(R.id.imgTest, 5);
        sViewsWithIds.put(R.id.view_mine, 6);
        sViewsWithIds.put(R.id.new_input_view, 7);
        sViewsWithIds.put(R.id.llPermissionTips, 8);
        sViewsWithIds.put(R.id.tvPermissionTitle, 9);
        sViewsWithIds.put(R.id.tvPermissionContent, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to the superclass order: imgAI from slot 4, imgTest 5,
        // layoutFragment 1, llPermissionTips 8, newInputView 7, rlAi 3, tvPermissionContent 10,
        // tvPermissionTitle 9, viewCommunity 2 and viewMine 6. The 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (agi.wwyl.common.customview.NewInputContentView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (agi.wwyl.common.customview.MainTabView) bindings[2]
            , (agi.wwyl.common.customview.MainTabView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, because
            // invalidateAll leaves bit 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change notice can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this swap, hasPendingBindings returns false. No view is written, because
            // nothing here is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
