/*
 * Connects the input-context layout to its typed binding. A static table gives each view with an
 * id a slot from 1 to 21 in the array that mapBindings fills, and slot 0 holds the root
 * RelativeLayout. The private constructor casts those slots to their view types and passes them to
 * the superclass fields. The layout binds no variables or observables, so the dirty flag only
 * records whether a rebind was requested, and executeBindings just clears it.
 */
package com.belbevan.common.databinding;

import agi.wwyl.common.customview.MsgEditText;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbevan.common.R;

public class ModuleCommonLayoutNewInputContextViewBindingImpl extends ModuleCommonLayoutNewInputContextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; for example,
        // R.id.buttonSendMessage maps to 21, which becomes bindings[21] and then
        // buttonSendMessage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSpeechCoverage, 1);
        sViewsWithIds.put(R.id.llBubble, 2);
        sViewsWithIds.put(R.id.tvVoiceLength, 3);
        sViewsWithIds.put(R.id.editContent, 4);
        sViewsWithIds.put(R.id.llCancel, 5);
        sViewsWithIds.put(R.id.tvCancelTop, 6);
        sViewsWithIds.put(R.id.imgCancel, 7);
        sViewsWithIds.put(R.id.llImgToTxt, 8);
        sViewsWithIds.put(R.id.imgToTxt, 9);
        sViewsWithIds.put(R.id.tvSendTips, 10);
        sViewsWithIds.put(R.id.rlBottom, 11);
        sViewsWithIds.put(R.id.imgSpeechRecognition, 12);
        sViewsWithIds.put(R.id.imgKeyBord, 13);
        sViewsWithIds.put(R.id.llVoiceToTxt, 14);
        sViewsWithIds.put(R.id.tvVoiceToTxtChehui, 15);
        sViewsWithIds.put(R.id.tvVoiceToTxtSendVoice, 16);
        sViewsWithIds.put(R.id.imgVoiceToTxtSendTxt, 17);
        sViewsWithIds.put(R.id.rlKeyBord, 18);
        sViewsWithIds.put(R.id.imgChangeToVoice, 19);
        sViewsWithIds.put(R.id.et_keyboard_input, 20);
        sViewsWithIds.put(R.id.buttonSendMessage, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleCommonLayoutNewInputContextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ModuleCommonLayoutNewInputContextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because this layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (MsgEditText) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root has no entry in the id table, so it fills slot 0, and its tag is cleared after
        // it is captured.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x1 set, so one binding pass runs.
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
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a pass only clears the pending bit, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
