/*
 * Shows the current user's profile, keeps it fresh, and routes taps on this screen to other pages,
 * the feedback SDK, or a logout prompt. setBindingData wires all clicks to onClick and binds the
 * locally stored user and invite flag at once. onResume and pull-to-refresh both ask
 * PersonalCenterPresenter for an update, and the presenter answers through onUpdateInfoSuccess,
 * onUpdateInfoComplete and getItemControlSuccess, which rebind the layout or stop the spinner.
 * Before the feedback SDK requests camera, album or audio permission, a dialog explains the use
 * and lets the user continue or stop.
 */
package agi.wwyl.huoling.ui.mine;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.ResponseUserInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityPersonalCenterBinding;
import agi.wwyl.huoling.dialog.LogoutDialog;
import agi.wwyl.huoling.presenter.PersonalCenterPresenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;

/**
 * 个人中心
 */
@Route(path = ARouterPath.PERSONAL_CENTER_ACTIVITY)
public class PersonalCenterActivity extends BaseDataBindingActivity<PersonalCenterPresenter, ActivityPersonalCenterBinding> implements View.OnClickListener {

    /**
     * User shown by the layout; first read from the local store, then replaced by each
     * onUpdateInfoSuccess.
     */
    private UserBean userBean;

    private ResponseUserInfoBean.ItemControlBean itemControlBean;
    /**
     * Read from preferences with a default of true, so a missing key shows the invite entry as
     * available.
     */
    private boolean inviteActivityAvailable;

    private int height;
    private int width;

    @Override
    public void setBindingData() {

        // Every listener is this activity, so onClick tells the views apart by id.
        mBinding.ivBack.setOnClickListener(this);
        mBinding.vUserInfo.setOnClickListener(this);
        mBinding.ivUserHead.setOnClickListener(this);
        mBinding.tvUsername.setOnClickListener(this);
        mBinding.tvUserBrief.setOnClickListener(this);
        mBinding.tvAboutUs.setOnClickListener(this);
        mBinding.tvFeedback.setOnClickListener(this);
        mBinding.tvLogout.setOnClickListener(this);


        //下拉刷新
        initSwipeRefreshLayout();

        // Bound right away from the local store so the screen has content before the presenter's
        // update replaces it.
        userBean = UserManager.selectCurrentUserInfo();
        mBinding.setBean(userBean);

        // Written each time the screen sets up its data, marking that the personal center has been
        // opened.
        SpUtils.getInstance().put(SpKey.PERSONAL_CENTER_OPENED, true);

        inviteActivityAvailable = SpUtils.getInstance().get(SpKey.INVITE_ACTIVITY_AVAILABLE, true);
        mBinding.setInviteActivityAvailable(inviteActivityAvailable);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in the pages opened from here show when the user
        // comes back.
        mPresenter.updateUserInfo(UserManager.selectUid());
    }

    /**
     * 下拉刷新
     */
    private void initSwipeRefreshLayout() {
        mBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            // The spinner stays on until the presenter calls onUpdateInfoComplete.
            mBinding.refreshLayout.setRefreshing(true);
            mPresenter.updateUserInfo(UserManager.selectUid());
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The header area and the avatar both open the account info page.
        if (id == R.id.v_user_info || id == R.id.iv_user_head) { // 跳转到账号信息页面
            ActivitySkipUtil.skipActivity(this, "/app/account_info_activity");
        } else if (id == R.id.tv_username) {//修改昵称
            ActivitySkipUtil.skipActivity(this, "/app/update_nickname_activity");
        } else if (id == R.id.tv_user_brief) {//修改简介
            ActivitySkipUtil.skipActivity(this, "/app/introduction_edit_activity");
        } else if (id == R.id.tv_about_us) {//关于我们
            ActivitySkipUtil.skipActivity(this, "/app/about_us_activity");
        } else if (id == R.id.tv_feedback) {//意见反馈
            // The nickname and the three permission interceptors are set again on each tap of the
            // feedback entry.
            FeedbackAPI.openFeedbackActivity();
            FeedbackAPI.setUserNick(UserManager.selectNickname());
            // Each interceptor passes a permission label and its purpose to showDialog, whose
            // buttons decide whether the SDK goes on with the request.
            FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {

                /**
                 * 拍照问题反馈
                 */
                @Override
                public void interrupt(Context context,
                                      String action,
                                      String[] permissions,
                                      InterruptCallback interruptCallback) {

                    showDialog(context, "相机", "拍照问题进行反馈", interruptCallback);


                }
            });

            //相册授权的弹出窗口可以自定义
            FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {

                /**
                 * 相册
                 */
                @Override
                public void interrupt(Context context, String action, String[] permissions, InterruptCallback interruptCallback) {
                    showDialog(context, "相册", "选择问题照片进行反馈", interruptCallback);
                }
            });

            FeedbackAPI.setPermissionInterrupt("audio_record", new IPermissionRequestInterrupt() {

                /**
                 * 录音问题反馈
                 */
                @Override
                public void interrupt(Context context, String action, String[] permissions, InterruptCallback interruptCallback) {
                    showDialog(context, "录音", "录制语音描述进行反馈", interruptCallback);

                }
            });

        } else if (id == R.id.tv_logout) {//退出登录
            showLogoutDialog();
        } else if (id == R.id.iv_back) {// 返回键点击事件
            finish();
        }
    }

    /**
     * 显示请求授权对话框
     */
    private void showDialog(Context context, String permission, String message, final InterruptCallback interruptCallback) {
        // Confirm calls goOnRequest, while the negative button and a cancel (for example the back
        // key) both call stopRequest. Without the cancel listener, a dialog closed that way would
        // leave the permission request unanswered.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("即将进行敏感权限授权");
        // For the camera prompt this reads "相机权限作用：拍照问题进行反馈".
        builder.setMessage(permission + "权限作用：" + message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interruptCallback.goOnRequest();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interruptCallback.stopRequest();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                interruptCallback.stopRequest();
            }
        });
        builder.show();
    }

    /**
     * 显示退出登录确定对话框
     */
    private void showLogoutDialog() {
        // The lambda passed to LogoutDialog is what calls the presenter's logout, so logout only
        // happens through that dialog.
        new LogoutDialog(this, () -> mPresenter.logout()).show();
    }

    /**
     * 更新用户信息成功
     */
    public void onUpdateInfoSuccess(UserBean userBean) {
        this.userBean = userBean;
        mBinding.setBean(this.userBean);
    }

    /**
     * 更新用户信息结束
     */
    public void onUpdateInfoComplete() {
        // Turns off the spinner started by pull-to-refresh.
        mBinding.refreshLayout.setRefreshing(false);
    }

    /**
     * 获取功能控制成功
     */
    public void getItemControlSuccess(ResponseUserInfoBean.ItemControlBean itemControlBean) {
        this.itemControlBean = itemControlBean;
        // The flag is read again from preferences rather than from itemControlBean, so the layout
        // follows whatever value is stored when the presenter reports.
        inviteActivityAvailable = SpUtils.getInstance().get(SpKey.INVITE_ACTIVITY_AVAILABLE, true);
        mBinding.setInviteActivityAvailable(inviteActivityAvailable);
    }
}
