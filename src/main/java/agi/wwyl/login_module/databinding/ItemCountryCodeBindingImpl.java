/*
 * Fills one country row from a CountryCodeInfo: the name goes to the first TextView, and the code
 * prefixed with "+" goes to the second. setBean, or setVariable with BR.bean, stores the bean,
 * sets flag 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock. When the bean bit or the full-invalidation bit is set, it reads the bean and writes both
 * texts. The three views are private, so the row is driven only through the bean.
 */
package agi.wwyl.login_module.databinding;

import agi.wwyl.login_module.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCountryCodeBindingImpl extends ItemCountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the two text views through the layout's binding tags;
        // the tags are cleared below once the views are held.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root and the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from the bean bit 0x1, so either
                // one alone triggers the write in executeBindings.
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
        // Only BR.bean is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.bean == variableId) {
            setBean((agi.wwyl.login_module.bean.CountryCodeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable agi.wwyl.login_module.bean.CountryCodeInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to take and clear it,
            // so the change cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable bean, then schedules executeBindings instead of
        // writing the views at once, so several sets before the pass cost a single write.
        notifyPropertyChanged(BR.bean);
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
            mDirtyFlags = 0;
        }
        // Copied to a local so both texts come from the same bean within one pass.
        agi.wwyl.login_module.bean.CountryCodeInfo bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanCode = null;
        java.lang.String stringBeanCode = null;

        // 0x3 covers both bits: a new bean (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the name view is set to null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.code
                    beanCode = bean.getCode();
                }


                // read ("+") + (bean.code)
                stringBeanCode = ("+") + (beanCode);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            // For a bean with code "86", the second view shows "+86".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBeanCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
