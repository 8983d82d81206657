/*
 * Fills the user and community "more" labels of the search-result layout from four variables,
 * using a bit mask of dirty flags. Each setter stores its value, sets its bit under the object
 * lock, notifies property observers and requests a rebind. executeBindings then takes and clears
 * the mask, and updates only the labels whose inputs changed. The user label depends on totalUser
 * and showAllUser, and the community label depends on totalCommunity and showAllCommunity. Each
 * show-all flag also picks the label's right-hand icon. The constructor sets the invalidateAll
 * bit, so the first pass refreshes both labels.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCommunitySearchResultAllBindingImpl extends FragmentCommunitySearchResultAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places rvUsers at index 3 and rvCommunity at 4; indexes 0 to 2 hold the root
        // and the two labels, which gives five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvUsers, 3);
        sViewsWithIds.put(R.id.rvCommunity, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCommunitySearchResultAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array: root, tvMoreUser, tvMoreCommunity, rvUsers,
        // rvCommunity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommunitySearchResultAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; the argument order must match the superclass
        // constructor, where slot 4 is rvCommunity and slot 2 is tvMoreCommunity.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view tags after mapBindings has located the views.
        this.mboundView0.setTag(null);
        this.tvMoreCommunity.setTag(null);
        this.tvMoreUser.setTag(null);
        // Lets the binding be looked up later from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the invalidateAll bit 0x10. Every section's mask in
                // executeBindings includes it, so every label is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not know. A wrong type throws ClassCastException, and a
        // null Boolean for either flag fails on unboxing.
        boolean variableSet = true;
        if (BR.totalUser == variableId) {
            setTotalUser((String) variable);
        }
        else if (BR.showAllUser == variableId) {
            setShowAllUser((Boolean) variable);
        }
        else if (BR.totalCommunity == variableId) {
            setTotalCommunity((String) variable);
        }
        else if (BR.showAllCommunity == variableId) {
            setShowAllCommunity((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalUser(@Nullable String TotalUser) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // value.
        this.mTotalUser = TotalUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalUser);
        // Only schedules the rebind, so several setter calls in a row are folded into one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setShowAllUser(boolean ShowAllUser) {
        this.mShowAllUser = ShowAllUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showAllUser);
        super.requestRebind();
    }
    @Override
    public void setTotalCommunity(@Nullable String TotalCommunity) {
        this.mTotalCommunity = TotalCommunity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalCommunity);
        super.requestRebind();
    }
    @Override
    public void setShowAllCommunity(boolean ShowAllCommunity) {
        this.mShowAllCommunity = ShowAllCommunity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showAllCommunity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter called during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String totalUser = mTotalUser;
        boolean showAllUser = mShowAllUser;
        String totalCommunity = mTotalCommunity;
        boolean showAllCommunity = mShowAllCommunity;
        Drawable tvMoreUserDrawable = null;
        Drawable tvMoreCommunityDrawable = null;
        String tvMoreUserOpenText = null;
        String tvMoreCommunityOpenText = null;
        String tvMoreUserText = null;
        String tvMoreCommunityText = null;

        // 0x13 is totalUser, showAllUser or invalidateAll. The branch bits record which text
        // variant applies: 0x20 means collapsed, which needs the open text built from totalUser.
        if ((dirtyFlags & 0x13L) != 0) {
            if(showAllUser) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(showAllUser) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The icon depends only on showAllUser, so mask 0x12 leaves out totalUser. A change to
            // totalUser alone keeps the current drawable.
            if ((dirtyFlags & 0x12L) != 0) {
                tvMoreUserDrawable = AppCompatResources.getDrawable(tvMoreUser.getContext(), showAllUser ? R.drawable.icon_search_more_pack_up : R.drawable.icon_search_more_unfold);
            }
        }
        // 0x1c covers totalCommunity, showAllCommunity and invalidateAll, and 0x18 drops
        // totalCommunity for the icon.
        if ((dirtyFlags & 0x1cL) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(showAllCommunity) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x800 marks the collapsed community case, the only one that formats totalCommunity.
            if(showAllCommunity) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                tvMoreCommunityDrawable = AppCompatResources.getDrawable(tvMoreCommunity.getContext(), showAllCommunity ? R.drawable.icon_search_more_pack_up : R.drawable.icon_search_more_unfold);
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                    // Example: setTotalUser("12") with showAllUser false gives the mask 0x1. That
                    // passes 0x13 and sets 0x20, so this formats the string with "12". The icon is
                    // skipped because 0x1 does not match 0x12.
                    tvMoreUserOpenText = tvMoreUser.getResources().getString(R.string.ai_search_all_more_user_open, totalUser);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                    tvMoreCommunityOpenText = tvMoreCommunity.getResources().getString(R.string.ai_search_all_more_community_open, totalCommunity);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                    // When all users are shown, the close string is used and totalUser is ignored.
                    tvMoreUserText = showAllUser ? tvMoreUser.getResources().getString(R.string.ai_search_all_more_user_close) : tvMoreUserOpenText;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                    tvMoreCommunityText = showAllCommunity ? tvMoreCommunity.getResources().getString(R.string.ai_search_all_more_community_close) : tvMoreCommunityOpenText;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The icon and the text are applied separately, so a change to the total alone never
            // touches the icon.
            TextViewBindingAdapter.setDrawableRight(this.tvMoreCommunity, tvMoreCommunityDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvMoreCommunity, tvMoreCommunityText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.tvMoreUser, tvMoreUserDrawable);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoreUser, tvMoreUserText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: totalUser
        0x2L: showAllUser
        0x4L: totalCommunity
        0x8L: showAllCommunity
        0x10L: invalidateAll
    */
}
