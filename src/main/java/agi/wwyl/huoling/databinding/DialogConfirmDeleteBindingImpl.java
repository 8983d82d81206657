/*
 * Fills in the title and content text of the delete confirmation dialog and hides the content line
 * when it is empty. setTitle and setContent store their value, set a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits, then updates only the views whose bit is
 * set, or all of them when the catch-all bit 0x8 from invalidateAll is set. setSelectedCount only
 * stores its value.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogConfirmDeleteBindingImpl extends DialogConfirmDeleteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two views have no expressions, so they are found by id into slots 3 and 4 of the
        // five-slot array. Slots 0 to 2 hold the root, the title view and the content view.
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogConfirmDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogConfirmDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The root, title and content views were found through layout tags, which are cleared
        // here; the two id-found views are left alone.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the catch-all bit remains, and masks 0x9 and 0xa both include it, so the next
            // pass sets the title, the content and its visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.content == variableId) {
            setContent((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.selectedCount == variableId) {
            setSelectedCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            // Bit 0x1 marks content and bit 0x2 marks title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSelectedCount(@Nullable Integer SelectedCount) {
        // No dirty bit, property notification or rebind follows. executeBindings never reads
        // mSelectedCount, so the views do not change.
        this.mSelectedCount = SelectedCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setter that runs later
            // sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        boolean androidTextTextUtilsIsEmptyContent = false;
        int mboundView2VFAndroidVisibilityAndroidTextTextUtilsIsEmptyContentVfGoneVfVisible = 0;

        // 0x9 means the content bit or the catch-all bit. TextUtils.isEmpty is true for both null
        // and "", so either one yields GONE, while any non-empty content yields VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            // read android.text.TextUtils.isEmpty(content)
            androidTextTextUtilsIsEmptyContent = android.text.TextUtils.isEmpty(content);
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidTextTextUtilsIsEmptyContent) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read android.text.TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE
            mboundView2VFAndroidVisibilityAndroidTextTextUtilsIsEmptyContentVfGoneVfVisible = ((androidTextTextUtilsIsEmptyContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for mask 0xa. After only setTitle the flags are 0x2, so the 0x9 block below is
            // skipped and the content view is left unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
            // The text is set even when the view is then hidden, so the view always holds the
            // current content.
            this.mboundView2.setVisibility(mboundView2VFAndroidVisibilityAndroidTextTextUtilsIsEmptyContentVfGoneVfVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
