/*
 * Maps the introduction-edit layout's views into an array, tracks changed inputs in a bit mask,
 * and rewrites the counter text on the next rebind. Setters and observable callbacks set bits
 * under the object lock and request a rebind. executeBindings copies and clears the mask, builds
 * "length/max" text for tvNo and, only on a full invalidation, applies the bold weight to
 * mboundView1. Bit 0x1 stands for textLength, 0x2 for maxLength and 0x4 for the whole binding.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.common.bindingadapter.TextViewBindingAdapter;
import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityIntroductionEditBindingImpl extends ActivityIntroductionEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Slots 3 to 7 are the views
    // with ids; slots 0 to 2 are the root, mboundView1 and tvNo, which have no id entry and whose
    // tags the constructor clears. That gives the size of 8 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_top_bg, 3);
    sViewsWithIds.put(R.id.v_action_bar, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.et_intro, 6);
    sViewsWithIds.put(R.id.btn_Submit, 7);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Starting with every bit set makes hasPendingBindings report true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityIntroductionEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityIntroductionEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable local fields, with slot 0 being textLength. Each cast must
    // match the view type at that index or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvNo.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so tvNo gets its counter text and mboundView1 its weight.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 rather than ORing it in. A full invalidation still recomputes the counter,
        // because executeBindings tests the 0x7 mask.
        mDirtyFlags = 0x4L;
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

  /**
   * Routes a value by its BR id to the typed setter and returns false for ids this layout does not
   * declare. A value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.textLength == variableId) {
      setTextLength((androidx.databinding.ObservableInt) variable);
    }
    else if (BR.maxLength == variableId) {
      setMaxLength((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextLength(@Nullable androidx.databinding.ObservableInt TextLength) {
    // Moves observation slot 0 to the new object and drops the listener on the old one, so later
    // value changes arrive through onFieldChange.
    updateRegistration(0, TextLength);
    this.mTextLength = TextLength;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding first, then asks for a rebind that runs executeBindings
    // later.
    notifyPropertyChanged(BR.textLength);
    super.requestRebind();
  }
  @Override
  public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
    // No registration here, because an Integer cannot signal changes.
    this.mMaxLength = MaxLength;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.maxLength);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the slot registered in setTextLength; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTextLength((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTextLength(androidx.databinding.ObservableInt TextLength, int fieldId) {
    // ObservableInt.set notifies with the whole-object id BR._all, so every value change takes
    // this path. Returning true tells the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A change made while binding then sets fresh bits and
    // causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt textLength = mTextLength;
    java.lang.Integer maxLength = mMaxLength;
    java.lang.String sSubTotalTextViewandroidTextTextView13uetExpressioninttoStringMaxLengthSlashstextLengthjavalangStringTextView13uetExpressionmaxLengthSlashStringtoString = null;
    int javalangStringValueOftextLengthGet = 0;

    // Any of the three bits rebuilds the whole string, since it depends on both variables.
    if ((dirtyFlags & 0x7L) != 0) {



            // A null textLength leaves the count at 0. For example, count 12 with max 200 gives
            // "12/200". A null textLength with a null max gives "0/null", because concatenation
            // renders a null Integer as "null".
            if (textLength != null) {
                // read textLength.get()
                javalangStringValueOftextLengthGet = textLength.get();
            }


            // read String.valueOf(textLength.get())
            sSubTotalTextViewandroidTextTextView13uetExpressioninttoStringMaxLengthSlashstextLengthjavalangStringTextView13uetExpressionmaxLengthSlashStringtoString = (java.lang.String.valueOf(javalangStringValueOftextLengthGet));


            // read String.valueOf(textLength.get()) + "/"
            sSubTotalTextViewandroidTextTextView13uetExpressioninttoStringMaxLengthSlashstextLengthjavalangStringTextView13uetExpressionmaxLengthSlashStringtoString = ((sSubTotalTextViewandroidTextTextView13uetExpressioninttoStringMaxLengthSlashstextLengthjavalangStringTextView13uetExpressionmaxLengthSlashStringtoString) + ("/"));


            // read ((String.valueOf(textLength.get()) + "/") + maxLength)
            sSubTotalTextViewandroidTextTextView13uetExpressioninttoStringMaxLengthSlashstextLengthjavalangStringTextView13uetExpressionmaxLengthSlashStringtoString = ((sSubTotalTextViewandroidTextTextView13uetExpressioninttoStringMaxLengthSlashstextLengthjavalangStringTextView13uetExpressionmaxLengthSlashStringtoString) + (maxLength));
    }
    // Only the full-invalidation bit applies the weight, so it runs on the first bind and after
    // invalidateAll, never on a variable change alone.
    if ((dirtyFlags & 0x4L) != 0) {

      TextViewBindingAdapter.setTextStyleWeight(this.mboundView1, true);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Uses the same 0x7 test as the computation, so the text is set whenever it was rebuilt.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, sSubTotalTextViewandroidTextTextView13uetExpressioninttoStringMaxLengthSlashstextLengthjavalangStringTextView13uetExpressionmaxLengthSlashStringtoString);
    }
  }
}
