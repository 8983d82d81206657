/*
 * Concrete binding for activity_new_login. The constructor maps the layout into a 7-slot array,
 * passes six views to the parent and starts with a full refresh pending. setCountryCodeInfo,
 * called directly or through setVariable with BR.countryCodeInfo, stores the value, sets flag 0x1
 * and requests a rebind. executeBindings then takes and clears the flags under the lock, and if
 * either 0x1 or the full-refresh bit 0x2 is set it writes "+" and the code into tvCountryCode.
 * Every flag access holds synchronized(this), so a setter never overlaps the read-and-clear.
 */
package agi.wwyl.login_module.databinding;

import agi.wwyl.login_module.BR;
import agi.wwyl.login_module.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are views found by id; slot 0 is the root, and slot 1, tvCountryCode, is
        // found by the tag data binding places on views with expressions.
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
        sViewsWithIds.put(R.id.ip_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent's arguments by position: 3 is the code field, 2 the phone field,
        // 6 ip_view, 1 tvCountryCode, 4 get-code and 5 login.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (agi.wwyl.login_module.customview.IPView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the root and tvCountryCode now that both are held in fields.
        this.tvCountryCode.setTag(null);
        setRootTag(root);
        // The first pass runs even if no value is ever set, so the label starts as "+null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it passes the 0x3 test in executeBindings just
                // as a changed countryCodeInfo does.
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
        // Only BR.countryCodeInfo is known; other ids return false and change nothing. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.countryCodeInfo == variableId) {
            setCountryCodeInfo((agi.wwyl.login_module.bean.CountryCodeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountryCodeInfo(@Nullable agi.wwyl.login_module.bean.CountryCodeInfo CountryCodeInfo) {
        // The field is written before the flag is set, so a pass that sees the flag also reads the
        // new value.
        this.mCountryCodeInfo = CountryCodeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once; the label itself changes only on the next
        // rebind pass.
        notifyPropertyChanged(BR.countryCodeInfo);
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
        agi.wwyl.login_module.bean.CountryCodeInfo countryCodeInfo = mCountryCodeInfo;
        java.lang.String countryCodeInfoCode = null;
        java.lang.String stringCountryCodeInfoCode = null;

        // Example: code "86" gives "+86"; a null info or null code gives "+null" through string
        // concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no info is set, countryCodeInfoCode stays null.
                if (countryCodeInfo != null) {
                    // read countryCodeInfo.code
                    countryCodeInfoCode = countryCodeInfo.getCode();
                }


                // read ("+") + (countryCodeInfo.code)
                stringCountryCodeInfoCode = ("+") + (countryCodeInfoCode);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, stringCountryCodeInfoCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryCodeInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
