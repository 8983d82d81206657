/*
 * Shows the current user's account details and lets the user change sex, nickname, introduction
 * and avatar. The avatar flow starts from a choice dialog and goes through a runtime permission
 * request, with an explanatory banner, into the picture selector with a square crop.
 * onActivityResult then uploads the chosen file through the presenter, parses the returned JSON
 * for a file id and asks the presenter to save that id as the selfie. After a successful sex or
 * selfie change the screen asks the presenter to reload the user. onUpdateInfoSuccess rebinds the
 * view from UserManager and broadcasts a UserInfoUpdateEvent over EventBus.
 */
package agi.wwyl.huoling.ui.mine;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.ResponseFileUpload;
import agi.wwyl.common.constants.CommonUploadTypeConstants;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.dialog.PermissionToSetDialog;
import agi.wwyl.common.eventbus.UserInfoUpdateEvent;
import agi.wwyl.common.imgloader.GlideEngine;
import agi.wwyl.common.interfaces.UploadFileListener;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.JumpPermissionManagement;
import agi.wwyl.common.utils.ProgressDialogUtils;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityAccountInfoBinding;
import agi.wwyl.huoling.dialog.AmendHeadPortraitsDialog;
import agi.wwyl.huoling.dialog.UpdateSexDialog;
import agi.wwyl.huoling.presenter.AccountInfoPresenter;
import agi.wwyl.rx.utils.BLog;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户信息
 */
@Route(path = ARouterPath.ACCOUNT_INFO_ACTIVITY)
public class AccountInfoActivity extends BaseDataBindingActivity<AccountInfoPresenter, ActivityAccountInfoBinding> {

    private static final String TAG = "AccountInfoActivity";
    /**
     * Request code shared by camera and gallery picks; onActivityResult handles only results that
     * carry it.
     */
    private static final int CODE_GALLERY_REQUEST = 1000;

    @Override
    public void setBindingData() {
        // Binds from the locally stored user. Sex is set separately because the stored tag has to
        // be mapped to a string resource.
        mBinding.setBean(UserManager.selectCurrentUserInfo());
        mBinding.tvSex.setText(getSexString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    protected AccountInfoPresenter createPresenter() {
        return new AccountInfoPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter to refresh the current user on every resume, so changes made in the
        // nickname or introduction screens can show on return.
        mPresenter.updateUserInfo(UserManager.selectUid());
    }

    public void onclickTurnBack(View view) {
        finish();
    }

    public void onClickNickname(View view) {
        ActivitySkipUtil.skipActivity(this, "/app/update_nickname_activity");
    }

    public void onSexClick(View view) {
        new UpdateSexDialog(this, sexTag -> mPresenter.updateSex(sexTag)).show();
    }

    public void onBriefIntroductionClick(View view) {
        ActivitySkipUtil.skipActivity(this, "/app/introduction_edit_activity");
    }

    /**
     * Maps the stored tag: "1" is man, "2" is woman and "3" is neutral. Any other string,
     * including an empty one, shows as not set.
     */
    private @StringRes int getSexString() {
        String sexTag = UserManager.selectSex();
        switch (sexTag) {
            case "1":
                return R.string.man;
            case "2":
                return R.string.woman;
            case "3":
                return R.string.neutral;
            default:
                return R.string.not_setup;
        }
    }

    /**
     * 设置权限说明
     * @param title 标题
     * @param content 内容
     */
    public void setPermissionTipsContent(String title, String content) {
        mBinding.tvPermissionContent.setText(content);
        mBinding.tvPermissionTitle.setText(title);
    }

    /**
     * 调用相机
     */
    private void openCamera() {
        // Taking a photo needs the camera permission plus both storage permissions. Only when all
        // three are already held does the picker open directly.
        if (XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission())
                &&XXPermissions.isGrantedPermission(this, PermissionLists.getWriteExternalStoragePermission())
                &&XXPermissions.isGrantedPermission(this, PermissionLists.getReadExternalStoragePermission())) {
            startPhotoPickForResult(true);
        } else {
            // The banner explains the request while the system prompt is showing, and it is hidden
            // again on every outcome.
            mBinding.llPermissionTips.setVisibility(View.VISIBLE);
            setPermissionTipsContent("获取相机权限和读写权限说明", "需要您的相机权限来使用相机，需要读写权限来存储拍照结果到相册");
            XXPermissions.with(this)
                    .permissions(new IPermission[] {PermissionLists.getWriteExternalStoragePermission(),PermissionLists.getReadExternalStoragePermission(), PermissionLists.getCameraPermission()})
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<IPermission> permissions, boolean allGranted) {
                            // A partial grant is treated like a refusal: the settings dialog is
                            // offered and the picker does not open.
                            if (!allGranted) {
                                mBinding.llPermissionTips.setVisibility(View.GONE);
                                new PermissionToSetDialog(mContext, "开启相机权限或读写权限", "您的相机权限或者读写权限未开启，媒体功能将会受限", () -> {
                                    JumpPermissionManagement.GoToSetting(AccountInfoActivity.this);
                                }).show();
                                return;
                            }
                            mBinding.llPermissionTips.setVisibility(View.GONE);
                            startPhotoPickForResult(true);
                        }

                        @Override
                        public void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
                            mBinding.llPermissionTips.setVisibility(View.GONE);
                            // The user is pointed to settings only when the system will no longer
                            // prompt; a plain denial just hides the banner.
                            if (doNotAskAgain) {
                                mBinding.llPermissionTips.setVisibility(View.GONE);
                                new PermissionToSetDialog(mContext, "开启相机权限", "您的相机权限未开启，媒体功能将会受限", () -> {
                                    JumpPermissionManagement.GoToSetting(AccountInfoActivity.this);
                                }).show();
                            }
                        }
                    });
        }
    }

    /**
     * 调用相册
     */
    public void openGallery() {
        // The gallery needs only the two storage permissions; otherwise the flow matches
        // openCamera.
        if (XXPermissions.isGrantedPermission(this, PermissionLists.getWriteExternalStoragePermission())
                && XXPermissions.isGrantedPermission(this, PermissionLists.getReadExternalStoragePermission())) {
            startPhotoPickForResult(false);
        } else {
            mBinding.llPermissionTips.setVisibility(View.VISIBLE);
            setPermissionTipsContent("获取读写权限说明", "需要您的文件读写权限来访问您的相册");
            XXPermissions.with(this)
                    .permissions(new IPermission[] {PermissionLists.getWriteExternalStoragePermission(), PermissionLists.getReadExternalStoragePermission()})
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<IPermission> permissions, boolean allGranted) {
                            if (!allGranted) {
                                mBinding.llPermissionTips.setVisibility(View.GONE);
                                new PermissionToSetDialog(mContext, "开启文件读写权限", "您的文件读写权限未开启，媒体功能将会受限", () -> {
                                    JumpPermissionManagement.GoToSetting(AccountInfoActivity.this);
                                }).show();
                                return;
                            }
                            mBinding.llPermissionTips.setVisibility(View.GONE);
                            startPhotoPickForResult(false);
                        }

                        @Override
                        public void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
                            mBinding.llPermissionTips.setVisibility(View.GONE);
                            if (doNotAskAgain) {
                                mBinding.llPermissionTips.setVisibility(View.GONE);
                                new PermissionToSetDialog(mContext, "开启文件读写权限", "您的文件读写权限未开启，媒体功能将会受限", () -> {
                                    JumpPermissionManagement.GoToSetting(AccountInfoActivity.this);
                                }).show();
                            }
                        }
                    });
        }
    }

    /**
     * 图片选择
     * @param isCameraMode true 打开相机, false 打开相册
     */
    private void startPhotoPickForResult(boolean isCameraMode) {
        // Camera and gallery share one configuration: a single image, a 1:1 crop, portrait
        // orientation and no compression. The result comes back to onActivityResult under
        // CODE_GALLERY_REQUEST.
        PictureSelectionModel selectionModel = isCameraMode ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                : PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        selectionModel.imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE) // 单选
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .withAspectRatio(1 ,1)
                .isCompress(false)
                .isAndroidQTransform(false)
                .forResult(CODE_GALLERY_REQUEST);
    }

    /**
     * resultUrl is the upload response as JSON, and its id field, not a URL, is what updateSelfie
     * receives. An empty response or a missing id shows the upload-failed toast.
     */
    private void toUpdateSelfie(String resultUrl) {
        if (TextUtils.isEmpty(resultUrl)) {
            showToast(R.string.upload_head_failed);
            return;
        }

        ResponseFileUpload fileUpload = JSON.parseObject(resultUrl, ResponseFileUpload.class);
        if (TextUtils.isEmpty(fileUpload.getId())) {
            showToast(R.string.upload_head_failed);
            return;
        }
        mPresenter.updateSelfie(fileUpload.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns without uploading anything.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == CODE_GALLERY_REQUEST) {
            // Only the first item is used, which matches single-selection mode.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                LocalMedia media = list.get(0);
                if (media == null) {
                    return;
                }
                String path = getUploadPath(media);
                if (!TextUtils.isEmpty(path)) {
                    // The progress dialog opened here is dismissed in the upload's onSuccess and
                    // onFail callbacks.
                    ProgressDialogUtils.showProgressDialog(this, ResourceUtils.getString(R.string.img_uploading));
                    uploadPhoto(new File(path));
                }
            }
        }
    }

    /**
     * Prefers the cropped file and falls back to the real path when no crop path is set.
     */
    private String getUploadPath(LocalMedia image) {
        String mPath = image.getCutPath();
        if (TextUtils.isEmpty(mPath)) {
            mPath = image.getRealPath();
        }
        return mPath;
    }

    /**
     * 用户头像
     * @param photoFile 图片file
     */
    private void uploadPhoto(File photoFile) {
        // Both callbacks dismiss the progress dialog. A failure is only logged, with no message
        // shown to the user.
        mPresenter.commonUploadFile(1, CommonUploadTypeConstants.IMAGE, photoFile, new UploadFileListener() {
            @Override
            public void onSuccess(String resultUrl) {
                ProgressDialogUtils.dismissProgressDialog();
                toUpdateSelfie(resultUrl);
            }

            @Override
            public void onFail(String errorMsg) {
                ProgressDialogUtils.dismissProgressDialog();
                BLog.e(TAG, "上传图片失败:" + errorMsg);
            }
        });
    }

    public void onSelfieClick(View view) {
        // The dialog routes each choice to its permission-checked opener.
        new AmendHeadPortraitsDialog(this, new AmendHeadPortraitsDialog.AmendHeadPortraitsDialogListener() {
            @Override
            public void onAlbum() {
                openGallery();
            }

            @Override
            public void onTakePicture() {
                openCamera();
            }
        }).show();
    }

    public void onUpdateInfoSuccess() {
        // Rebinds from UserManager and then posts the refreshed user over EventBus, so subscribers
        // to UserInfoUpdateEvent can update too.
        mBinding.setBean(UserManager.selectCurrentUserInfo());
        mBinding.tvSex.setText(getSexString());
        EventBus.getDefault().post(new UserInfoUpdateEvent(UserManager.selectCurrentUserInfo()));
    }

    public void onUpdateSexSuccess() {
        // After a sex change the user is fetched again rather than patched locally; the selfie
        // callback below does the same.
        mPresenter.updateUserInfo(UserManager.selectUid());
    }

    public void onUpdateSelfieSuccess() {
        mPresenter.updateUserInfo(UserManager.selectUid());
    }

    public void onUpdateSelfieError(String msg) {
        // Shows the presenter's error text as is.
        showToast(msg);
    }
}
