/*
 * Pushes a LoadMoreModel into the load_more views. The root LinearLayout is shown only while
 * model.visible holds true, two further views are shown only when noData is true and
 * isPrivacyModel is not, and the TextView shows model.getMsg(). setModel and changes in the three
 * observed ObservableFields set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and recomputes only the outputs whose input bits are
 * set. Each observable is re-registered in its own local field slot whenever it is read (0 noData,
 * 1 visible, 2 isPrivacyModel).
 */
package com.belbevan.common.databinding;

import agi.wwyl.common.models.others.LoadMoreModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbevan.common.BR;

public class LoadMoreBindingImpl extends LoadMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id table, so mapBindings fills the four slots from
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound view in slot 1; its visibility follows the noData and isPrivacyModel rule.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * TextView in slot 2, which shows model.getMsg().
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public LoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each ObservableField of the model that is observed.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root so this binding can later be looked up from its root view.
        setRootTag(root);
        // Forces a first full bind; this replaces the all-ones start value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so every output is
                // recomputed; any other pending bits are dropped because they would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable exists here; any other id leaves state untouched and returns
        // false. A value that is not a LoadMoreModel makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((LoadMoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoadMoreModel Model) {
        // The field is written before the dirty bit is set, so the rebind reads the new model; bit
        // 0x8 appears in the masks of all three output groups.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that its model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; any slot other
        // than 0, 1 or 2 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsPrivacyModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNoData(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoData, int fieldId) {
        // Only a whole-object notification (BR._all, which an ObservableField sends on set) marks
        // noData dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelVisible, int fieldId) {
        // Same rule as for noData, but it sets bit 0x2, which is part of only the 0x1a mask for
        // the root's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPrivacyModel(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsPrivacyModel, int fieldId) {
        // Sets bit 0x4, which is part of the 0x1d mask, so only views 1 and 3 are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the rest of this method sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ModelNoDataGet = null;
        agi.wwyl.common.models.others.LoadMoreModel model = mModel;
        java.lang.String msgGetMsg = null;
        java.lang.Boolean ModelVisibleGet = null;
        int ModelVisibleGetIsShowContentViewGONEViewVISIBLE = 0;
        int ModelVisibleGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNoDataGet = false;
        java.lang.Boolean ModelIsPrivacyModelGet = null;
        boolean ModelIsShowContent = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsPrivacyModelGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsPrivacyModel = null;

        // 0x1f covers every input bit. The sub-masks are 0x1d for noData, isPrivacyModel, model or
        // full invalidation; 0x18 for model or full invalidation; and 0x1a for visible, model or
        // full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (model != null) {
                        // read Model.noData
                        modelNoData = model.noData;
                    }
                    // A null field is registered too, so any earlier listener in slot 0 is dropped
                    // when the model or its field is absent.
                    updateRegistration(0, modelNoData);


                    if (modelNoData != null) {
                        // read Model.noData.get()
                        ModelNoDataGet = modelNoData.get();
                    }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // counts as no data.
                androidxDatabindingViewDataBindingSafeUnboxModelNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelNoDataGet);
                if((dirtyFlags & 0x1dL) != 0) {
                    // Bits 0x40 and 0x20 record the noData result only in the local copy; 0x40
                    // decides below whether isPrivacyModel is read at all.
                    if(androidxDatabindingViewDataBindingSafeUnboxModelNoDataGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {



                    // msg comes from a plain getter and is not observed, so a changed message
                    // appears only after setModel or invalidateAll sets 0x8 or 0x10.
                    if (model != null) {
                        // read Model.msg
                        msgGetMsg = model.getMsg();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read Model.visible
                        modelVisible = model.visible;
                    }
                    // Slot 1 follows the current visible field, and a null field drops the earlier
                    // listener.
                    updateRegistration(1, modelVisible);


                    if (modelVisible != null) {
                        // read Model.visible.get()
                        ModelVisibleGet = modelVisible.get();
                    }
                // A null field or null value gives false and therefore GONE for the root;
                // visible.get() returning TRUE gives VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelVisibleGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Model.visible.get() ? View.VISIBLE : View.GONE
                    ModelVisibleGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isPrivacyModel is read and observed only when noData is true; when noData is false the
        // AND below is false anyway, so the read is skipped.
        if ((dirtyFlags & 0x40L) != 0) {


            if (model != null) {
                // read Model.isPrivacyModel
                modelIsPrivacyModel = model.isPrivacyModel;
            }
            updateRegistration(2, modelIsPrivacyModel);


            if (modelIsPrivacyModel != null) {
                // read Model.isPrivacyModel.get()
                ModelIsPrivacyModelGet = modelIsPrivacyModel.get();
            }
            // A null isPrivacyModel value unboxes to false, so the content counts as shown.
            androidxDatabindingViewDataBindingSafeUnboxModelIsPrivacyModelGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsPrivacyModelGet);

                // read (!safe(Model.isPrivacyModel.get()))
                ModelIsShowContent = (!androidxDatabindingViewDataBindingSafeUnboxModelIsPrivacyModelGet);
        }
        // Example: noData true with isPrivacyModel false gives VISIBLE for views 1 and 3; noData
        // true with isPrivacyModel true, or noData false or null, gives GONE.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read safe(Model.noData.get()) && (!safe(Model.isPrivacyModel.get()))
                ModelIsShowContent = ((androidxDatabindingViewDataBindingSafeUnboxModelNoDataGet) ? (ModelIsShowContent) : (false));
                if((dirtyFlags & 0x1dL) != 0) {
                    if(ModelIsShowContent) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safe(Model.noData.get()) && (!safe(Model.isPrivacyModel.get())) ? View.VISIBLE : View.GONE
                    ModelVisibleGetIsShowContentViewGONEViewVISIBLE = ((ModelIsShowContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Root visibility is written only when visible, model or full invalidation is dirty,
            // so other updates leave it untouched.
            this.mboundView0.setVisibility(ModelVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Views 1 and 3 always receive the same visibility value.
            this.mboundView1.setVisibility(ModelVisibleGetIsShowContentViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(ModelVisibleGetIsShowContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The binding adapter passes null text through to the TextView, which then shows empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msgGetMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.noData
        flag 1 (0x2L): model.visible
        flag 2 (0x4L): model.isPrivacyModel
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): safe(model.noData.get()) is false
        flag 6 (0x40L): safe(model.noData.get()) is true
        flag 7 (0x80L): safe(model.noData.get()) && (!safe(model.isPrivacyModel.get())) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safe(model.noData.get()) && (!safe(model.isPrivacyModel.get())) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.visible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
