/*
 * Implements the comment-action binding by turning each setter call into a bit in one dirty-flag
 * word and applying only the affected view changes when executeBindings later runs. A setter
 * stores its value, sets its bit under the object's lock, sends a property-change notice and asks
 * for a rebind. executeBindings takes and clears the flags together, maps the Boolean inputs to
 * VISIBLE or GONE, and writes text or visibility only to views whose inputs changed. Bit 0x40
 * stands for a full refresh and is part of every mask, so invalidateAll makes all five written
 * views update on the next pass.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFeedCommentActionBindingImpl extends DialogFeedCommentActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land in slots 6 to 8 of the array that mapBindings fills, and the
        // constructor reads them back by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_to_top, 6);
        sViewsWithIds.put(R.id.tv_copy, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogFeedCommentActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are allocated, which covers the highest index the constructor reads (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFeedCommentActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. Slot order must match the parent's parameters: 2 is
        // rlToTop, 8 tvCancel, 7 tvCopy, 5 tvDelete, 3 tvReply, 4 tvReport, 6 tvToTop.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlToTop.setTag(null);
        this.tvDelete.setTag(null);
        this.tvReply.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        // The starting mDirtyFlags of all ones is narrowed here to the full-refresh bit. The first
        // pass then shows the initial values: both Boolean fields are null and both flags are
        // false, so tvReport, tvDelete, tvReply and rlToTop all start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag updates and the read-and-clear in executeBindings share this lock, so a bit set
        // during a pass is kept for the next one rather than lost.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the full-refresh bit the
        // constructor leaves until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for an id this layout does
        // not declare. showReplay and showToTop are unboxed into primitive parameters, so a null
        // value for them throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isShowReport == variableId) {
            setIsShowReport((Boolean) variable);
        }
        else if (BR.isShowDel == variableId) {
            setIsShowDel((Boolean) variable);
        }
        else if (BR.showReplay == variableId) {
            setShowReplay((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData) variable);
        }
        else if (BR.copyTxt == variableId) {
            setCopyTxt((java.lang.String) variable);
        }
        else if (BR.showToTop == variableId) {
            setShowToTop((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowReport(@Nullable Boolean IsShowReport) {
        this.mIsShowReport = IsShowReport;
        synchronized(this) {
            // Bit 0x1 only meets the 0x41 mask in executeBindings, so only tvReport's visibility
            // is recomputed.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // executeBindings instead of touching the views right away.
        notifyPropertyChanged(BR.isShowReport);
        super.requestRebind();
    }
    @Override
    public void setIsShowDel(@Nullable Boolean IsShowDel) {
        this.mIsShowDel = IsShowDel;
        synchronized(this) {
            // Bit 0x2 only meets the 0x42 mask, which drives tvDelete's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowDel);
        super.requestRebind();
    }
    @Override
    public void setShowReplay(boolean ShowReplay) {
        this.mShowReplay = ShowReplay;
        synchronized(this) {
            // Bit 0x4 only meets the 0x44 mask, which drives tvReply's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showReplay);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable agi.wwyl.huoling.bean.GroupSubjectFeedResponse.SubjectFeedData Bean) {
        this.mBean = Bean;
    }
    @Override
    public void setCopyTxt(@Nullable String CopyTxt) {
        this.mCopyTxt = CopyTxt;
        synchronized(this) {
            // Bit 0x10 only meets the 0x50 mask, so the text of mboundView1 is rewritten and no
            // visibility is touched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.copyTxt);
        super.requestRebind();
    }
    @Override
    public void setShowToTop(boolean ShowToTop) {
        this.mShowToTop = ShowToTop;
        synchronized(this) {
            // Bit 0x20 only meets the 0x60 mask, which sets the visibility of rlToTop; tvToTop
            // itself is never written here.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showToTop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it in one locked step means a setter that runs after
        // this point sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass is written from the
        // same set of values.
        java.lang.Boolean isShowReport = mIsShowReport;
        java.lang.Boolean isShowDel = mIsShowDel;
        boolean showReplay = mShowReplay;
        java.lang.String copyTxt = mCopyTxt;
        boolean showToTop = mShowToTop;
        boolean safeUnboxIsShowReport = false;
        boolean safeUnboxIsShowDel = false;
        int isShowReportVisibility = 0;
        int isShowDelVisibility = 0;
        int showReplayVisibility = 0;
        int showToTopVisibility = 0;

        // Example: after setIsShowReport(Boolean.TRUE) the flags are 0x1, and 0x1 & 0x41 is
        // nonzero, so the value unboxes to true and tvReport becomes VISIBLE; after null or FALSE
        // it becomes GONE.
        if ((dirtyFlags & 0x41L) != 0) {

                if (isShowReport != null) {
                    // a null Boolean counts as false
                    safeUnboxIsShowReport = androidx.databinding.ViewDataBinding.safeUnbox(isShowReport);
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(safeUnboxIsShowReport) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
                isShowReportVisibility = (safeUnboxIsShowReport) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x42L) != 0) {

                if (isShowDel != null) {
                    // a null Boolean counts as false
                    safeUnboxIsShowDel = androidx.databinding.ViewDataBinding.safeUnbox(isShowDel);
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(safeUnboxIsShowDel) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                isShowDelVisibility = (safeUnboxIsShowDel) ? View.VISIBLE : View.GONE;
        }
        // showReplay is a primitive, so no null check is needed before choosing VISIBLE or GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(showReplay) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                showReplayVisibility = (showReplay) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(showToTop) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                showToTopVisibility = (showToTop) ? View.VISIBLE : View.GONE;
        }
        // Example: setCopyTxt("abc") leaves the flags at 0x10, and 0x10 & 0x50 is nonzero, so
        // mboundView1 shows abc; the masks 0x41, 0x42, 0x44 and 0x60 all give zero, so those views
        // keep their current visibility.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, copyTxt);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rlToTop.setVisibility(showToTopVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.tvDelete.setVisibility(isShowDelVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.tvReply.setVisibility(showReplayVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.tvReport.setVisibility(isShowReportVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x40 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowReport
        flag 1 (0x2L): isShowDel
        flag 2 (0x4L): showReplay
        flag 3 (0x8L): bean
        flag 4 (0x10L): copyTxt
        flag 5 (0x20L): showToTop
        flag 6 (0x40L): all
        flag 7 (0x80L): isShowDel false
        flag 8 (0x100L): isShowDel true
        flag 9 (0x200L): showToTop false
        flag 10 (0x400L): showToTop true
        flag 11 (0x800L): isShowReport false
        flag 12 (0x1000L): isShowReport true
        flag 13 (0x2000L): showReplay false
        flag 14 (0x4000L): showReplay true
    flag mapping end*/
}
