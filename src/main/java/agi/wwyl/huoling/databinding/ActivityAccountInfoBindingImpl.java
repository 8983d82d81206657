/*
 * Concrete binding for the account info layout that shows one UserBean. The static table puts each
 * view with an ID in slot 6 to 21 of the bindings array, and slots 0 to 5 keep the root and the
 * five views that the bean drives. Two dirty bits control the work: 0x1 is set by setBean and 0x2
 * by invalidateAll. executeBindings reads the bean's selfie, nickname, phone and synopsis when
 * either bit is set, but applies the fixed bold style only on a full refresh.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.bindingadapter.TextViewBindingAdapter;
import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view IDs and values are indexes in the bindings array; the parent constructor
        // call reads these same indexes.
        sViewsWithIds.put(R.id.v_top_bg, 6);
        sViewsWithIds.put(R.id.v_action_bar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.ll_head, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.ll_nickname, 11);
        sViewsWithIds.put(R.id.v_line1, 12);
        sViewsWithIds.put(R.id.ll_account, 13);
        sViewsWithIds.put(R.id.v_line2, 14);
        sViewsWithIds.put(R.id.ll_sex, 15);
        sViewsWithIds.put(R.id.tv_sex, 16);
        sViewsWithIds.put(R.id.v_line3, 17);
        sViewsWithIds.put(R.id.ll_brief, 18);
        sViewsWithIds.put(R.id.llPermissionTips, 19);
        sViewsWithIds.put(R.id.tvPermissionTitle, 20);
        sViewsWithIds.put(R.id.tvPermissionContent, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0 to 5 for views without IDs and slots 6 to
        // 21 for the mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; the bean bit is not needed, because the 0x3
                // mask in executeBindings already matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same lock.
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
        // Only the bean variable is accepted; any other ID returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.common.beans.common.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable UserBean Bean) {
        // The field is set before the flag, so the pass started by requestRebind reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a full refresh that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that bean changed, then schedules executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside a UserBean do not trigger a rebind; call
        // setBean again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setBean made while bindings run sets a new
            // flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPhone = null;
        java.lang.String beanNickname = null;
        java.lang.String beanSynopsis = null;
        agi.wwyl.common.beans.common.UserBean bean = mBean;
        java.lang.String beanSelfie = null;

        // Mask 0x3 matches either bit. A null bean leaves all four strings null, and nulls are
        // then passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.phone
                    beanPhone = bean.getPhone();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.synopsis
                    beanSynopsis = bean.getSynopsis();
                    // read bean.selfie
                    beanSelfie = bean.getSelfie();
                }
        }
        // The bold style does not depend on the bean. After setBean alone (flags 0x1) this step is
        // skipped and only the values below are refreshed.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextStyleWeight(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The selfie goes to a circle-image adapter with zero size and zero colour arguments;
            // the nickname, phone and synopsis go to the three text views.
            agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.mboundView2, beanSelfie, (float) 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanSynopsis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
