/*
 * Implements the personal center binding. It maps fifteen view slots and keeps one text view that
 * has no id entry. On each rebind it shows the bean's selfie as a circular image, its nickname,
 * and its synopsis or a fallback string. Pending work lives as bits in mDirtyFlags: setBean sets
 * 0x2 and invalidateAll sets 0x4, and each requests a rebind. executeBindings takes and clears the
 * flags under the lock, applies the user fields again when 0x2 or 0x4 is set, and calls
 * setTextStyleWeight on mboundView1 only when 0x4 is set.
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

public class FragmentMainPersonalCenterBindingImpl extends FragmentMainPersonalCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 4 have no id entry here. They are the refresh root, the head image, mboundView1,
    // the username and the brief.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_top_bg, 5);
    sViewsWithIds.put(R.id.v_action_bar, 6);
    sViewsWithIds.put(R.id.v_user_info, 7);
    sViewsWithIds.put(R.id.tv_ip_address, 8);
    sViewsWithIds.put(R.id.tvRobotWallet, 9);
    sViewsWithIds.put(R.id.v_line1, 10);
    sViewsWithIds.put(R.id.tv_about_us, 11);
    sViewsWithIds.put(R.id.v_line, 12);
    sViewsWithIds.put(R.id.tv_feedback, 13);
    sViewsWithIds.put(R.id.tv_logout, 14);
  }

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Starts at -1 so that every bit is set until invalidateAll, called at the end of the
   * constructor, replaces the value with 0x4.
   */
  private long mDirtyFlags = -1;
  public FragmentMainPersonalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 15 is the highest slot index, 14, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentMainPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        );
    this.ivUserHead.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.refreshLayout.setTag(null);
    this.tvUserBrief.setTag(null);
    this.tvUsername.setTag(null);
    setRootTag(root);
    // Makes the first rebind run both the 0x6 branch and the 0x4 branch, so mboundView1 gets its
    // style at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x2, but the 0x6 mask also matches 0x4, so the user fields
        // are still applied.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.inviteActivityAvailable == variableId) {
      // Casts to Boolean and unboxes, so a null or non-Boolean value throws instead of returning
      // false.
      setInviteActivityAvailable((boolean) variable);
    }
    else if (BR.bean == variableId) {
      setBean((agi.wwyl.common.beans.common.UserBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInviteActivityAvailable(boolean InviteActivityAvailable) {
    // Only stores the flag. No dirty bit is set, no rebind is requested, and executeBindings never
    // reads the value.
    this.mInviteActivityAvailable = InviteActivityAvailable;
  }

  @Override
  public void setBean(@Nullable agi.wwyl.common.beans.common.UserBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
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
      // Takes the flags and clears them under the lock, so a setBean during the rebind is kept for
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String userSynopsis = null;
    boolean androidTextUtilsIsEmptyUserSynopsis = false;
    java.lang.String userNickname = null;
    java.lang.String userSynopsisDetailsBriefIntroductionContentTvUserBriefAndroidStringDetailsBriefIntroductionContent = null;
    agi.wwyl.common.beans.common.UserBean bean = mBean;
    java.lang.String userSelfie = null;

    // The mask 0x6 covers both bean (0x2) and invalidateAll (0x4), so either one recomputes the
    // three user fields.
    if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.nickname
                    userNickname = bean.getNickname();
                    // read bean.synopsis
                    userSynopsis = bean.getSynopsis();
                    // read bean.selfie
                    userSelfie = bean.getSelfie();
                }


                // read TextUtils.isEmpty(bean.synopsis)
                androidTextUtilsIsEmptyUserSynopsis = android.text.TextUtils.isEmpty(userSynopsis);
        if((dirtyFlags & 0x6L) != 0) {
            if(androidTextUtilsIsEmptyUserSynopsis) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Example: a synopsis of null or "" makes TextUtils.isEmpty return true, and the
        // details_brief_introduction_content string is loaded through tvUserBrief's resources. A
        // synopsis of "Hi" is shown unchanged.
        if((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(bean.synopsis) ? @string/details_brief_introduction_content : bean.synopsis
                userSynopsisDetailsBriefIntroductionContentTvUserBriefAndroidStringDetailsBriefIntroductionContent = androidTextUtilsIsEmptyUserSynopsis ? tvUserBrief.getResources().getString(R.string.details_brief_introduction_content) : userSynopsis;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Passes the selfie URL together with 0.0f and two zeros as extra arguments. A null bean
        // passes a null URL.
        agi.wwyl.common.bindingadapter.ImageviewBindingAdapter.setCircleImageUrl(this.ivUserHead, userSelfie, 0.0f, 0, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBrief, userSynopsisDetailsBriefIntroductionContentTvUserBriefAndroidStringDetailsBriefIntroductionContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userNickname);
    }
    // Only invalidateAll sets 0x4, so the style call runs on the first bind and after later
    // invalidateAll calls, but never after setBean alone.
    if ((dirtyFlags & 0x4L) != 0) {

        agi.wwyl.common.bindingadapter.TextViewBindingAdapter.setTextStyleWeight(this.mboundView1, true);
    }
  }
  /* flag mapping
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(bean.synopsis) ? @string/details_brief_introduction_content : bean.synopsis
        flag 4 (0x10L): TextUtils.isEmpty(bean.synopsis) ? @string/details_brief_introduction_content : bean.synopsis
      flag mapping end*/
}
