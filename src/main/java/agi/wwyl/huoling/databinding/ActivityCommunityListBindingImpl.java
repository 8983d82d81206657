/*
 * Concrete binding for the community list layout. It maps all 23 views, including the root and an
 * included hint layout whose binding is kept as clHint. The parent treats clHint as observed local
 * field 0, forwards invalidation and the lifecycle owner to it, and counts its pending work as its
 * own. On each pass it applies the bold title style when a full refresh is flagged and then lets
 * clHint run its own bindings. mDirtyFlags is guarded by a lock on this: bit 0x1 marks a change
 * reported by clHint and bit 0x2 marks a full refresh.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommunityListBindingImpl extends ActivityCommunityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 23 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Declares one include under the view at index 0. Its binding goes into slot 2 and is
        // inflated from community_layout_input_hint_view.
        sIncludes.setIncludes(0, 
            new String[] {"community_layout_input_hint_view"},
            new int[] {2},
            new int[] {R.layout.community_layout_input_hint_view});
        // Fills slots 3 to 22. Slot 0 is the root, slot 1 is tvTitle and slot 2 is the include,
        // none of which appear in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_view, 3);
        sViewsWithIds.put(R.id.v_top_bg, 4);
        sViewsWithIds.put(R.id.v_action_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_head1, 7);
        sViewsWithIds.put(R.id.iv_head2, 8);
        sViewsWithIds.put(R.id.iv_head3, 9);
        sViewsWithIds.put(R.id.iv_head4, 10);
        sViewsWithIds.put(R.id.tv_head4, 11);
        sViewsWithIds.put(R.id.iv_info, 12);
        sViewsWithIds.put(R.id.v_top_expand, 13);
        sViewsWithIds.put(R.id.v_computing_power, 14);
        sViewsWithIds.put(R.id.v_invite, 15);
        sViewsWithIds.put(R.id.tv_computing_power_num, 16);
        sViewsWithIds.put(R.id.tvInvite, 17);
        sViewsWithIds.put(R.id.smart_refresh, 18);
        sViewsWithIds.put(R.id.myRecyclerview, 19);
        sViewsWithIds.put(R.id.input_view2, 20);
        sViewsWithIds.put(R.id.rl_bottom_loading, 21);
        sViewsWithIds.put(R.id.la_loading, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommunityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, here only clHint with id 0. Each index
        // selects the matching entry from bindings, for example bindings[20] is inputView2.
        super(bindingComponent, root, 1
            , (agi.wwyl.huoling.databinding.CommunityLayoutInputHintViewBinding) bindings[2]
            , (agi.wwyl.common.customview.NewInputContentView) bindings[3]
            , (agi.wwyl.common.customview.InputContentView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers clHint as a child of this binding, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.clHint);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the included layout.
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
        // Pending work in the included layout counts as pending work for this binding.
        if (clHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        clHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the clHint binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClHint((agi.wwyl.huoling.databinding.CommunityLayoutInputHintViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClHint(agi.wwyl.huoling.databinding.CommunityLayoutInputHintViewBinding ClHint, int fieldId) {
        // Only a BR._all notification from clHint marks bit 0x1. Other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A change from clHint alone, flags 0x1, skips this step; only a full refresh, 0x2,
        // restyles the title.
        if ((dirtyFlags & 0x2L) != 0) {

            agi.wwyl.common.bindingadapter.TextViewBindingAdapter.setTextStyleWeight(this.tvTitle, true);
        }
        // Runs on every pass whatever the flags; the child decides from its own state whether it
        // has work to do.
        executeBindingsOn(clHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clHint
        flag 1 (0x2L): null
    flag mapping end*/
}
