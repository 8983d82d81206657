/*
 * Builds and refreshes the view binding for R.layout.activity_community_list_detail. The
 * constructor resolves views into a 12-slot array and wires an included hint-view binding
 * (clHint). It then marks everything dirty. State lives in mDirtyFlags, guarded by this object's
 * lock: bit 0x1 is set when clHint reports a change, and bit 0x2 is set by a full invalidation.
 * executeBindings takes those flags, makes the title bold only on a full invalidation, and then
 * always runs clHint's own pending bindings.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.bindingadapter.TextViewBindingAdapter;
import agi.wwyl.common.customview.InputContentView;
import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCommunityListDetailBindingImpl extends ActivityCommunityListDetailBinding {

    /**
     * Describes the one include under the root (slot 0): the hint-view layout, whose binding is
     * stored at slot 2 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 must match the slot count passed to mapBindings, because slots 0 to 11 are all read
        // in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"community_layout_input_hint_view"},
            new int[] {2},
            new int[] {R.layout.community_layout_input_hint_view});
        // Maps view ids to slots 3 to 11. Slots 0 (root), 1 (title) and 2 (include) are absent
        // here; the root and title have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_view, 3);
        sViewsWithIds.put(R.id.v_top_bg, 4);
        sViewsWithIds.put(R.id.v_action_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.smart_refresh, 7);
        sViewsWithIds.put(R.id.myRecyclerview, 8);
        sViewsWithIds.put(R.id.input_view2, 9);
        sViewsWithIds.put(R.id.rl_bottom_loading, 10);
        sViewsWithIds.put(R.id.la_loading, 11);
    }
    /**
     * The root ConstraintLayout is held only so its tag can be cleared after mapping.
     */
    private final ConstraintLayout mboundView0;

    public ActivityCommunityListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange routes to onChangeClHint.
        super(bindingComponent, root, 1
            , (CommunityLayoutInputHintViewBinding) bindings[2]
            , (NewInputContentView) bindings[3]
            , (InputContentView) bindings[9]
            , (ImageView) bindings[6]
            , (LottieAnimationView) bindings[11]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[10]
            , (SmartRefreshLayout) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (View) bindings[4]
            );
        // Links the included binding to this one as its container before any rebind is requested.
        setContainedBinding(this.clHint);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is dropped. That does no harm
                // because executeBindings runs clHint regardless of which bits are set.
                mDirtyFlags = 0x2L;
        }
        clHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts as pending for this one.
        if (clHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe under one lifecycle.
        clHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (clHint) exists. Any other id yields false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeClHint((CommunityLayoutInputHintViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClHint(CommunityLayoutInputHintViewBinding ClHint, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks this binding dirty. Changes to other single fields of clHint
            // return false here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only onChangeClHint fires, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // title is left as is. After invalidateAll the flags are 0x2 and the title gets its style.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextStyleWeight(this.tvTitle, true);
        }
        // This runs on every pass, whatever flags were set, so clHint's own changes are applied
        // even when this binding had only bit 0x1 set.
        executeBindingsOn(clHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clHint
        flag 1 (0x2L): null
    flag mapping end*/
}
