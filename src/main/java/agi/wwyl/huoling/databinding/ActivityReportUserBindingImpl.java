/*
 * Binds the activity_report_user layout to three variables: an ObservableBoolean that chooses
 * between the report form and the success panel, a string for one text view, and a nickname shown
 * after "@". Setters OR a bit into mDirtyFlags and request a rebind; executeBindings then reads
 * and clears those bits and updates only the affected views. Bits are 0x1 isReportSuccess, 0x2
 * str, 0x4 nickname and 0x8 full refresh; the constructor's call to invalidateAll sets 0x8 so the
 * first pass fills every view.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReportUserBindingImpl extends ActivityReportUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 11 of the bindings array go to these views, which take no expression; slots 0
        // to 5 are the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top_bg, 6);
        sViewsWithIds.put(R.id.v_action_bar, 7);
        sViewsWithIds.put(R.id.imgBack, 8);
        sViewsWithIds.put(R.id.rv_type, 9);
        sViewsWithIds.put(R.id.etMoreContent, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityReportUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, covering the six bound views and the six ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityReportUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked, under local id 0, which is the ObservableBoolean registered
        // in setIsReportSuccess.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
        );
        // Removes the tags by which mapBindings found the bound views.
        this.layoutReport.setTag(null);
        this.layoutSuccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 matches every mask in executeBindings (0x9, 0xc, 0xa, 0x8), so each
            // view is recomputed on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and casts the value for the matching setter; a value of the wrong
     * type throws ClassCastException, and an unknown id returns false with nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isReportSuccess == variableId) {
            setIsReportSuccess((androidx.databinding.ObservableBoolean) variable);
        } else if (BR.str == variableId) {
            setStr((String) variable);
        } else if (BR.nickname == variableId) {
            setNickname((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsReportSuccess(@Nullable androidx.databinding.ObservableBoolean IsReportSuccess) {
        // Unregisters the listener from the previous ObservableBoolean and registers it on the new
        // one, so its later set() calls come back through onFieldChange.
        updateRegistration(0, IsReportSuccess);
        this.mIsReportSuccess = IsReportSuccess;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isReportSuccess);
        super.requestRebind();
    }

    public void setStr(@Nullable String Str) {
        this.mStr = Str;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.str);
        super.requestRebind();
    }

    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsReportSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for a BR._all notification; other field ids return false and trigger no
     * rebind.
     */
    private boolean onChangeIsReportSuccess(androidx.databinding.ObservableBoolean IsReportSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags inside the lock means a setter that runs during this
            // pass leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isReportSuccess
        androidx.databinding.ObservableBoolean isReportSuccess = mIsReportSuccess;
        // str
        String str = mStr;
        // isReportSuccess != null ? isReportSuccess.get() : false
        boolean isReportSuccessGet = false;
        // isReportSuccess.get() ? View.GONE : View.VISIBLE
        int isReportSuccessGetViewGONEViewVISIBLE = 0;
        // isReportSuccess.get() ? View.VISIBLE : View.GONE
        int isReportSuccessGetViewVISIBLEViewGONE = 0;
        // "@" + nickname
        String nicknameWithAnimation = null;
        // nickname
        String nickname = mNickname;

        // Runs when bit 0x1 or a full refresh is pending. A null observable counts as false: the
        // report form shows and the success panel is gone; true reverses them.
        if ((dirtyFlags & 0x9L) != 0) {


            // read isReportSuccess != null ? isReportSuccess.get() : false
            isReportSuccessGet = (isReportSuccess != null) ? isReportSuccess.get() : false;
            if ((dirtyFlags & 0x9L) != 0) {
                if (isReportSuccessGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read isReportSuccess.get() ? View.GONE : View.VISIBLE
            isReportSuccessGetViewGONEViewVISIBLE = ((isReportSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isReportSuccess.get() ? View.VISIBLE : View.GONE
            isReportSuccessGetViewVISIBLEViewGONE = ((isReportSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a nickname change or a full refresh. Nickname "Ann" becomes "@Ann"; a null
        // nickname becomes "@null" through string concatenation.
        if ((dirtyFlags & 0xcL) != 0) {


            // read "@" + nickname
            nicknameWithAnimation = "@" + nickname;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutReport.setVisibility(isReportSuccessGetViewGONEViewVISIBLE);
            this.layoutSuccess.setVisibility(isReportSuccessGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The bold weight uses no variable, so only a full refresh applies it.
            agi.wwyl.common.bindingadapter.TextViewBindingAdapter.setTextStyleWeight(this.mboundView1, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nicknameWithAnimation);
        }
        // Example: after setNickname("Ann") alone the flags are 0x4, which meets 0xc but not 0xa,
        // so this text view keeps its current string.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, str);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
