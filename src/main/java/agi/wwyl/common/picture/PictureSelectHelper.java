/*
 * Starts a single-image pick from the camera or the gallery once the needed runtime permissions
 * are held, and turns the picker's result into one file path. A caller first registers a launcher
 * with getPictureSelectListener, then passes that launcher to startPhotoPickForResultCode; the
 * picker reports back through it. When permissions are missing, an explanatory dialog comes first,
 * then the system request, and on a permanent denial a second dialog offers to open the app
 * settings. The result handler forwards only the first picked item, preferring its cropped path.
 */
package agi.wwyl.common.picture;

import agi.wwyl.common.dialog.PermissionTipsDialog;
import agi.wwyl.common.dialog.PermissionToSetDialog;
import agi.wwyl.common.imgloader.GlideEngine;
import agi.wwyl.common.utils.JumpPermissionManagement;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectHelper {

    /**
     * Receives the path of the picked image: the cropped file when cropping produced one,
     * otherwise the real path.
     */
    public interface OnPictureSelectListener {
        void onSelectSuccess(String localMedia);
    }

    /**
     * The camera flag decides both which picker opens and which permissions are checked: camera
     * permission for true, storage read and write for false. The launcher must come from
     * getPictureSelectListener so the result reaches the listener.
     */
    public static void startPhotoPickForResultCode(FragmentActivity activity, boolean camera, ActivityResultLauncher<Intent> launcher) {
        if (camera) {

            if (XXPermissions.isGrantedPermission(activity, PermissionLists.getCameraPermission())) {
                startRealPhotoPick(activity, camera, launcher);
            } else {
                // The system permission request is made only after the user confirms this
                // explanatory dialog.
                new PermissionTipsDialog(activity, "火灵需要相机权限、读写权限", "应用需要您同意才能使用相机", () -> {
                    XXPermissions.with(activity).permission(PermissionLists.getCameraPermission()).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<IPermission> permissions, boolean allGranted) {
                            // A partial grant does nothing, so the picker opens only when every
                            // requested permission was granted.
                            if (allGranted) {
                                startRealPhotoPick(activity, camera, launcher);
                            }
                        }

                        @Override
                        public void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
                            // Only a permanent denial leads anywhere; an ordinary denial ends
                            // silently and the next call shows the tips dialog again.
                            if (doNotAskAgain) {
                                new PermissionToSetDialog(activity, "开启相机权限", "您的相机权限未开启，媒体功能将会受限", () -> JumpPermissionManagement.GoToSetting(activity)).show();
                            }
                        }
                    });
                }).show();
            }
        } else {
            // Both storage permissions must already be held to skip the dialog; having just one
            // still goes through the request flow.
            if (XXPermissions.isGrantedPermission(activity, PermissionLists.getWriteExternalStoragePermission()) && XXPermissions.isGrantedPermission(activity, PermissionLists.getReadExternalStoragePermission())) {
                startRealPhotoPick(activity, camera, launcher);
            } else {
                new PermissionTipsDialog(activity, "火灵需要读写权限", "应用需要您同意才能使用相册", () -> {
                    XXPermissions.with(activity)
                            .permission(PermissionLists.getWriteExternalStoragePermission())
                            .permission(PermissionLists.getReadExternalStoragePermission())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<IPermission> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        startRealPhotoPick(activity, camera, launcher);
                                    }
                                }

                                @Override
                                public void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
                                    if (doNotAskAgain) {
                                        new PermissionToSetDialog(activity, "开启文件读写权限", "您的文件读写权限未开启，媒体功能将会受限", () -> JumpPermissionManagement.GoToSetting(activity)).show();
                                    }
                                }
                            });
                }).show();
            }
        }
    }

    /**
     * Assumes the permissions were already checked by startPhotoPickForResultCode; it only builds
     * and launches the picker.
     */
    private static void startRealPhotoPick(FragmentActivity activity, boolean camera, ActivityResultLauncher<Intent> launcher) {
        PictureSelectionModel pictureSelector;
        if (camera) {
            // Both branches limit the picker to images, the camera opening directly and the
            // gallery showing a grid.
            pictureSelector = PictureSelector.create(activity).openCamera(PictureMimeType.ofImage());
        } else {
            pictureSelector = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage());
        }
        // Configures single selection in a three-column grid, portrait only, with a square crop
        // and no compression, and hands the result to the given launcher instead of
        // onActivityResult.
        pictureSelector.imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(true)// 是否可预览视频 true or false
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true) // 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .isCompress(false)// 是否压缩
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒目录的操作
                .forResult(launcher);
    }

    public static ActivityResultLauncher<Intent> getPictureSelectListener(FragmentActivity activity, OnPictureSelectListener onPictureSelectListener) {
        // As with any registerForActivityResult call, this has to run before the activity is
        // started, typically during onCreate, and the returned launcher is reused for every pick.
        return activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Cancelled or failed results are dropped without calling the listener.
            if (result.getResultCode() == Activity.RESULT_OK) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(result.getData());
                // Single-selection mode means only the first item is expected; an empty or null
                // list is ignored.
                if (localMediaList != null && localMediaList.size() > 0) {
                    LocalMedia localMedia = localMediaList.get(0);
                    if (localMedia != null) {
                        String path = getUploadPath(localMedia);
                        if (onPictureSelectListener != null) {
                            onPictureSelectListener.onSelectSuccess(path);
                        }
                    }
                }
            }
        });
    }

    /**
     * Example: with no crop the cut path is empty, so the real path is returned; after cropping,
     * the cropped file path is returned.
     */
    private static String getUploadPath(LocalMedia localMedia) {
        String pathFile = localMedia.getCutPath();
        return TextUtils.isEmpty(pathFile) ? localMedia.getRealPath() : pathFile;
    }


}
