/*
 * Data-binding implementation for a list layout. It keeps a bitmask of dirty flags, sets bits when
 * the model is replaced or when its observable showEmptyView or emptyText fields change, and reads
 * only what the set bits need in executeBindings. Reading each observable also re-registers it
 * under local id 0 or 1, so a later change to it comes back through onFieldChange and sets its
 * bit. The empty container's visibility and the empty text are the only view properties written;
 * the other views are only handed to the base binding. The flags are read and cleared under the
 * object's lock.
 */
package com.belbevan.common.databinding;

import agi.wwyl.common.models.core.BaseListModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbevan.common.BR;
import com.belbevan.common.R;

/**
 * The empty view follows model.showEmptyView (null counts as hidden) and its text follows
 * model.emptyText. groupName is only stored.
 */
public class BindingRecyclerviewBindingImpl extends BindingRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no included bindings to wire.
        sIncludes = null;
        // Slots 1 and 2 (llEmptyRootView, tvEmpty) are found by tag, so they are missing here.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the array that mapBindings fills; for example, recycler_view
        // lands in bindings[4] and is cast to RecyclerView below.
        sViewsWithIds.put(R.id.frame_root_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.btn_empty, 6);
        sViewsWithIds.put(R.id.btn_empty2, 7);
        sViewsWithIds.put(R.id.txt_empty_below_btn, 8);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;

    public BindingRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BindingRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields (showEmptyView, emptyText) are registered as local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Tags used to locate views during mapBindings are cleared once the views are found.
        this.llEmptyRootView.setTag(null);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        // Marks the root view so DataBindingUtil can find this binding from it.
        setRootTag(root);
        // Schedules a first full bind, so the views reflect the model being null until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit 0x10; every read and write mask below includes
                // it, so all expressions run again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR ids; an id this layout does not use returns false, so the
        // caller can tell the value was not applied.
        if (BR.groupName == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else if (BR.model == variableId) {
            setModel((BaseListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupName(@Nullable java.lang.String GroupName) {
        // No flag is set and no rebind is requested, because no expression reads groupName.
        this.mGroupName = GroupName;
    }

    @Override
    public void setModel(@Nullable BaseListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 passes both the 0x19 and 0x1a masks, so both observables are read again and
            // the registrations move to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding hear that its model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These local ids match updateRegistration(0, ...) and updateRegistration(1, ...) in
            // executeBindings.
            case 0 :
                return onChangeModelShowEmptyView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEmptyView, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks the field
        // dirty; any other id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmptyText(androidx.databinding.ObservableField<java.lang.String> ModelEmptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving during the bind
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowEmptyView = null;
        java.lang.Boolean ModelShowEmptyViewGet = null;
        int ModelShowEmptyViewGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelEmptyText = null;
        java.lang.String ModelEmptyTextGet = null;

        // 0x1b is showEmptyView, emptyText, model and full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Mask 0x19 covers showEmptyView, model and full invalidation. For example, a setModel
            // leaves 0x8, which passes this test.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read Model.showEmptyView
                        modelShowEmptyView = model.showEmptyView;
                    }
                    // Called even with null, which drops the old registration when the model is
                    // null.
                    updateRegistration(0, modelShowEmptyView);


                    if (modelShowEmptyView != null) {
                        // read Model.showEmptyView.get()
                        ModelShowEmptyViewGet = modelShowEmptyView.get();
                    }

                    // read safe(Model.showEmptyView.get()) ? View.VISIBLE : View.GONE
                    ModelShowEmptyViewGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(ModelShowEmptyViewGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1a covers emptyText, model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read Model.emptyText
                        modelEmptyText = model.emptyText;
                    }
                    updateRegistration(1, modelEmptyText);


                    if (modelEmptyText != null) {
                        // read Model.emptyText.get()
                        ModelEmptyTextGet = modelEmptyText.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its input was
        // recomputed. For example, with only 0x2 set, the visibility is left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.llEmptyRootView.setVisibility(ModelShowEmptyViewGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, ModelEmptyTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showEmptyView
        flag 1 (0x2L): model.emptyText
        flag 2 (0x4L): groupName
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
