/*
 * Implements the community binding: it maps the layout's views into an array, keeps the root and
 * two text views that have no id entry, and copies the bean's name and description into those two
 * text views. Pending work is tracked as bits in mDirtyFlags, where setBean sets 0x1 and
 * invalidateAll sets 0x2, and each of these requests a rebind. When the rebind runs,
 * executeBindings takes and clears the flags under the lock and applies both texts again if either
 * bit was set. hasPendingBindings reports whether any bit is still waiting.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.BR;
import agi.wwyl.huoling.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMainCommunityBindingImpl extends FragmentMainCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view that has an id to its slot in the bindings array. Slots 0 to 2 get no id
    // entry here and hold the root, mboundView1 and mboundView2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llData, 3);
    sViewsWithIds.put(R.id.smart_refresh, 4);
    sViewsWithIds.put(R.id.rv_topic, 5);
    sViewsWithIds.put(R.id.llCommunity, 6);
    sViewsWithIds.put(R.id.tvInCommunity, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts at -1 so that every bit is set until invalidateAll, called at the end of the
   * constructor, replaces the value with 0x2.
   */
  private long mDirtyFlags = -1;
  public FragmentMainCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns 8 slots, numbered 0 to 7, which the private constructor
    // casts to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMainCommunityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (agi.wwyl.common.widget.SlideRecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills both texts even if setBean is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, which drops a pending 0x1. This is harmless because the 0x3
        // mask in executeBindings covers both bits.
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
    // Only the bean id is accepted, and any other id returns false. A value of the wrong type
    // fails the cast with ClassCastException.
    if (BR.bean == variableId) {
      setBean((agi.wwyl.common.beans.CommunityBriefInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable agi.wwyl.common.beans.CommunityBriefInfoBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told about the change before the rebind is requested, and the texts are
    // applied later in executeBindings rather than here.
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
      // Takes the flags and clears them under the lock, so that a setBean arriving during the
      // rebind sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    agi.wwyl.common.beans.CommunityBriefInfoBean bean = mBean;
    java.lang.String beanDescription = null;
    java.lang.String beanName = null;

    // Example: flags of 0x2 with a null bean pass this check but leave beanName and
    // beanDescription null, so both text views receive null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.description
                    beanDescription = bean.getDescription();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDescription);
    }
  }
  /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
      flag mapping end*/
}
