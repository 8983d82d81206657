/*
 * Concrete binding for the introduction details layout. It locates the views once, then on each
 * pass of pending bindings copies the content string into tvContent and applies a bold title style
 * to tvTitle. Pending work is tracked in mDirtyFlags under a lock on this: bit 0x1 marks content
 * and bit 0x2 marks a full refresh. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits before acting on them.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommunityIntroductionDetailsBindingImpl extends ActivityCommunityIntroductionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 3 to 6 of the bindings array. The root, tvTitle and tvContent
        // fill slots 0 to 2 and do not appear here.
        sViewsWithIds.put(R.id.v_top_bg, 3);
        sViewsWithIds.put(R.id.v_action_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_introduction_num, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommunityIntroductionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view at indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityIntroductionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are watched. Each index picks a view from bindings, for
        // example bindings[2] is tvContent and bindings[1] is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title style is applied even if setContent is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x2 still refreshes the text, because the text step in
                // executeBindings tests the mask 0x3.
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
        // Only BR.content is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.content == variableId) {
            // The cast throws ClassCastException when variable is not a String or null.
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so calling setContent before the first pass does not
            // drop the title styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        // Only schedules the work; the TextView changes when executeBindings runs.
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
            // Reading and clearing the flags under the lock lets setters called during this pass
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        // Mask 0x3 covers both a content change and a full refresh. Flags 0x1 update the text
        // only; flags 0x2 update the text and the title style.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        // The title style is reapplied only on a full refresh, not when content alone changes.
        if ((dirtyFlags & 0x2L) != 0) {

            agi.wwyl.common.bindingadapter.TextViewBindingAdapter.setTextStyleWeight(this.tvTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
