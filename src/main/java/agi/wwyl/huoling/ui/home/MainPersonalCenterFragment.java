/*
 * Shows the signed-in user's profile on a personal-center screen and sends taps to the account,
 * nickname, introduction, wallet, about-us, feedback and logout flows. setBindingData binds the
 * user stored locally, records in preferences that the screen was opened, and binds the invite
 * flag read from preferences. Pull-to-refresh asks the presenter to reload the user by uid. The
 * presenter reports back through onUpdateInfoSuccess, onUpdateInfoComplete and
 * getItemControlSuccess, and an event-bus subscriber can also rebind a user and stop the spinner.
 * Before the feedback screen asks for camera, album or audio permission, a dialog explains why.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.beans.ResponseUserInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.eventbus.UserInfoUpdateEvent;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.FragmentMainPersonalCenterBinding;
import agi.wwyl.huoling.dialog.LogoutDialog;
import agi.wwyl.huoling.presenter.MainPersonalCenterPresenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPersonalCenterFragment extends BaseDataBindingFragment<MainPersonalCenterPresenter,
        FragmentMainPersonalCenterBinding> implements View.OnClickListener {

    private UserBean userBean;
    private int width;
    private int height;
    private ResponseUserInfoBean.ItemControlBean itemControlBean;
    private boolean inviteActivityAvailable;
    @Override
    protected void initViews(View view) {

    }

    @Override
    public void setBindingData() {
        // Every clickable view shares this fragment as its listener, and onClick tells them apart
        // by view id.
        mBinding.vUserInfo.setOnClickListener(this);
        mBinding.ivUserHead.setOnClickListener(this);
        mBinding.tvUsername.setOnClickListener(this);
        mBinding.tvUserBrief.setOnClickListener(this);
        mBinding.tvAboutUs.setOnClickListener(this);
        mBinding.tvFeedback.setOnClickListener(this);
        mBinding.tvLogout.setOnClickListener(this);
        mBinding.tvRobotWallet.setOnClickListener(this);

        initSwipeRefreshLayout();

        // The first display uses the locally stored user, so the screen has data before any
        // refresh finishes.
        userBean = UserManager.selectCurrentUserInfo();
        mBinding.setBean(userBean);
        // This writes true every time binding data is set, not only on the first visit.
        SpUtils.getInstance().put(SpKey.PERSONAL_CENTER_OPENED, true);

        // If the key was never stored, the invite entry counts as available.
        inviteActivityAvailable = SpUtils.getInstance().get(SpKey.INVITE_ACTIVITY_AVAILABLE, true);
        mBinding.setInviteActivityAvailable(inviteActivityAvailable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_personal_center;
    }

    @Override
    protected MainPersonalCenterPresenter createPresenter() {
        return new MainPersonalCenterPresenter(this);
    }

    private void initSwipeRefreshLayout() {
        mBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The listener sets refreshing explicitly and leaves it on until onUpdateInfoComplete or
        // onUserInfoUpdateEvent turns it off.
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            mBinding.refreshLayout.setRefreshing(true);
            mPresenter.updateUserInfo(UserManager.selectUid());
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // These cases fall through, so the info area and the avatar both open the account
            // screen.
            case R.id.v_user_info:
            case R.id.iv_user_head:
                ActivitySkipUtil.skipActivity(getActivity(), "/app/account_info_activity");
                break;
            case R.id.tv_username:
                ActivitySkipUtil.skipActivity(getActivity(), "/app/update_nickname_activity");
                break;
            case R.id.tv_user_brief:
                ActivitySkipUtil.skipActivity(getActivity(), "/app/introduction_edit_activity");
                break;
            case R.id.tvRobotWallet:
                ActivitySkipUtil.skipActivity(getActivity(), "/app/robot_wallet_activity");
                break;

            case R.id.tv_about_us:
                ActivitySkipUtil.skipActivity(getActivity(), "/app/about_us_activity");
                break;
            case R.id.tv_feedback:
                // After the open call, the nickname and three permission interrupts are set, keyed
                // "camera", "album" and "audio_record". Each interrupt hands its callback to
                // showDialog with a permission label and a purpose text.
                FeedbackAPI.openFeedbackActivity();
                FeedbackAPI.setUserNick(UserManager.selectNickname());
                FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {

                    @Override
                    public void interrupt(Context context, String permissionName, String[] permissions, InterruptCallback callback) {
                        showDialog(context, "相机", "拍照问题进行反馈", callback);
                    }
                });
                FeedbackAPI.setPermissionInterrupt("album",new IPermissionRequestInterrupt() {

                    @Override
                    public void interrupt(Context context, String permissionName, String[] permissions, InterruptCallback callback) {
                        showDialog(context, "相册", "选择问题照片进行反馈", callback);
                    }
                });
                FeedbackAPI.setPermissionInterrupt("audio_record",new IPermissionRequestInterrupt() {

                    @Override
                    public void interrupt(Context context, String permissionName, String[] permissions, InterruptCallback callback) {
                        showDialog(context, "录音", "录制语音描述进行反馈", callback);
                    }
                });
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    /**
     * OK resumes the pending permission request and Cancel stops it. Closing the dialog with back
     * or outside it also stops it.
     */
    private void showDialog(Context context, String permissionName, String functionDesc, final InterruptCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("即将进行敏感权限授权");
        builder.setMessage(permissionName + "权限作用：" + functionDesc);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.goOnRequest();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.stopRequest();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.stopRequest();
            }
        });
        builder.show();
    }

    private void showLogoutDialog() {
        // Showing the dialog logs nothing out; the presenter's logout runs only when LogoutDialog
        // invokes the passed callback.
        LogoutDialog logoutDialog = new LogoutDialog(getActivity(), () -> mPresenter.logout());
        logoutDialog.show();
    }

    /**
     * Keeps the returned user in the field and rebinds the layout to it, which replaces the values
     * loaded in setBindingData.
     */
    public void onUpdateInfoSuccess(UserBean userBean) {
        this.userBean = userBean;
        mBinding.setBean(this.userBean);
    }

    /**
     * Turns off the spinner that the refresh listener started.
     */
    public void onUpdateInfoComplete() {
        mBinding.refreshLayout.setRefreshing(false);
    }

    /**
     * The invite flag is read again from preferences, not from the passed bean, so the view shows
     * whatever value is stored now.
     */
    public void getItemControlSuccess(ResponseUserInfoBean.ItemControlBean itemControlBean) {
        this.itemControlBean = itemControlBean;

        inviteActivityAvailable = SpUtils.getInstance().get(SpKey.INVITE_ACTIVITY_AVAILABLE, true);
        mBinding.setInviteActivityAvailable(inviteActivityAvailable);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the binding and spinner can be
     * changed directly. The event's user is bound, but the userBean field is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent userInfoUpdateEvent) {
        mBinding.refreshLayout.setRefreshing(false);
        UserBean userBean = userInfoUpdateEvent.getUserBean();
        mBinding.setBean(userBean);
    }
}
