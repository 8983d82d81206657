/*
 * Builds a shareable card for a community or an activity that carries an invite QR code, and lets
 * the user send it to two share platforms or save it to storage. The router fills the four
 * annotated fields, which setBindingData reads to set the card's bindings, show an activity cover
 * when one exists, and draw the QR code from the bean's invite URL. Each share or save action
 * renders the card view cvSharePic to a bitmap at click time, so the image matches what the card
 * currently shows. Saving checks the read and write storage permissions first. If they are
 * missing, it goes through an explanatory dialog, then a runtime request, then a path to system
 * settings.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IShareCallback;
import agi.wwyl.common.arouter.api.IShareService;
import agi.wwyl.common.arouter.api.IZxingService;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.dialog.PermissionTipsDialog;
import agi.wwyl.common.dialog.PermissionToSetDialog;
import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.common.utils.BitmapUtils;
import agi.wwyl.common.utils.DownloadPhotoUtil;
import agi.wwyl.common.utils.JumpPermissionManagement;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityCommunityQrcodeBinding;
import agi.wwyl.huoling.presenter.CommunityQRCodePresenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = ARouterPath.COMMUNITY_QRCODE_ACTIVITY)
public class CommunityQRCodeActivity extends BaseDataBindingActivity<CommunityQRCodePresenter, ActivityCommunityQrcodeBinding> {

    /**
     * 是否为社群
     */
    @Autowired(name = "extra_key_is_community")
    boolean isCommunity;

    /**
     * 社群/活动 基础信息
     */
    @Autowired(name = "intent_key_community_bean")
    CommunityBriefInfoBean communityBriefInfoBean;
    /**
     * 二维码服务
     */
    @Autowired(name = "/qrcode/zxing_service_impl")
    IZxingService iZxingService;

    /**
     * 分享服务
     */
    @Autowired
    IShareService shareService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_qrcode;
    }

    @Override
    protected CommunityQRCodePresenter createPresenter() {
        return new CommunityQRCodePresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvWechat.setOnClickListener(v -> {
            // Shares to the WEIXIN platform as a picture, using a bitmap captured from cvSharePic
            // at the moment of the click.
            shareService.toShare(this, Constant.SHARE_TYPE.PIC, Constant.SHARE_PLAT_TYPE.WEIXIN, BitmapUtils.createBitmapFromView(mBinding.cvSharePic), new IShareCallback() {
                @Override
                public void onStart(String sharePlat) {

                }

                @Override
                public void onResult(String sharePlat) {

                }

                @Override
                public void onError(String sharePlat, Throwable t) {

                }

                @Override
                public void onCancel(String sharePlat) {

                }
            });
        });
        mBinding.tvMoments.setOnClickListener(v -> {
            // Same flow as the previous button, but targeting WEIXIN_CIRCLE.
            shareService.toShare(this, Constant.SHARE_TYPE.PIC, Constant.SHARE_PLAT_TYPE.WEIXIN_CIRCLE, BitmapUtils.createBitmapFromView(mBinding.cvSharePic), new IShareCallback() {
                @Override
                public void onStart(String sharePlat) {

                }

                @Override
                public void onResult(String sharePlat) {

                }

                @Override
                public void onError(String sharePlat, Throwable t) {

                }

                @Override
                public void onCancel(String sharePlat) {

                }
            });
        });
        // Saving goes through savePicture, which handles the permission checks before writing the
        // image.
        mBinding.tvSave.setOnClickListener(v -> {
            savePicture();
        });

    }

    @Override
    public void setBindingData() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.community_icon_wechat_moments);
        if (drawable != null) {
            // Each of the three button icons gets 48dp bounds and 10dp padding and sits above its
            // text. setBounds is required because setCompoundDrawables draws with whatever bounds
            // are already set.
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(this, 48), AutoSizeUtils.dp2px(this, 48));
            mBinding.tvMoments.setCompoundDrawablePadding(AutoSizeUtils.dp2px(this, 10));
            mBinding.tvMoments.setCompoundDrawables(null, drawable, null, null);
        }
        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.community_icon_wechat);
        if (drawable2 != null) {
            drawable2.setBounds(0, 0, AutoSizeUtils.dp2px(this, 48), AutoSizeUtils.dp2px(this, 48));
            mBinding.tvWechat.setCompoundDrawablePadding(AutoSizeUtils.dp2px(this, 10));
            mBinding.tvWechat.setCompoundDrawables(null, drawable2, null, null);
        }
        Drawable drawable3 = ContextCompat.getDrawable(this, R.drawable.community_icon_save_local);
        if (drawable3 != null) {
            drawable3.setBounds(0, 0, AutoSizeUtils.dp2px(this, 48), AutoSizeUtils.dp2px(this, 48));
            mBinding.tvSave.setCompoundDrawablePadding(AutoSizeUtils.dp2px(this, 10));
            mBinding.tvSave.setCompoundDrawables(null, drawable3, null, null);
        }
        // The layout gets isCommunity so it can switch between the community and activity
        // presentations; the bean is bound only for communities.
        mBinding.setIsCommunity(isCommunity);
        if (isCommunity) {
            mBinding.setBean(communityBriefInfoBean);
        }
        mBinding.setUser(UserManager.selectCurrentUserInfo());
        // For an activity, the cover, head and nickname views become visible only when the bean
        // has a non-empty cover URL; otherwise they keep the visibility the layout gives them.
        if (!isCommunity) {
            String cover = communityBriefInfoBean.getCover();
            if (cover != null && !TextUtils.isEmpty(cover)) {
                ImgLoadManager.loadImage(this, cover, mBinding.ivActiveCover);
                mBinding.ivActiveCover.setVisibility(View.VISIBLE);
                mBinding.ivActiveHead.setVisibility(View.VISIBLE);
                mBinding.tvActiveNickname.setVisibility(View.VISIBLE);
            }
        }
        String inviteUrl = communityBriefInfoBean.getInviteUrl();
        //添加logo
        Bitmap customBm = BitmapFactory.decodeResource(getResources(), R.drawable.common_icon_logo);
        // The QR code is 500 by 500 pixels, with the logo bitmap passed to the service for
        // embedding; a null result leaves ivQrcode as the layout set it.
        Bitmap bitmap = iZxingService.createQrCode(inviteUrl, 500, 500, customBm);
        if (bitmap != null) {
            mBinding.ivQrcode.setImageBitmap(bitmap);
        }
    }

    /**
     * 保存图片
     */
    private void savePicture() {
        // The image is saved straight away only when both read and write storage permissions are
        // already granted; if either is missing, the tips dialog explains the need first.
        if (XXPermissions.isGrantedPermission(mContext, PermissionLists.getReadExternalStoragePermission()) && XXPermissions.isGrantedPermission(mContext, PermissionLists.getWriteExternalStoragePermission())) {
            //已经授权
            DownloadPhotoUtil.saveImage(this, BitmapUtils.createBitmapFromView(mBinding.cvSharePic));
        } else {
            //请求授权
            PermissionTipsDialog confirmDialog = new PermissionTipsDialog(mContext, "火灵需要读写权限", "应用需要您同意才能使用保存图片", new PermissionTipsDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // The runtime request starts only from the tips dialog's confirm callback, and
                    // it asks for both permissions in one call.
                    XXPermissions.with(CommunityQRCodeActivity.this).permission(PermissionLists.getReadExternalStoragePermission())
                            .permission(PermissionLists.getWriteExternalStoragePermission())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<IPermission> permissions, boolean allGranted) {
                                    // allGranted is false when only one of the two permissions was
                                    // granted; in that case the settings dialog is offered instead
                                    // of saving.
                                    if (allGranted) {
                                        //已经授权
                                        DownloadPhotoUtil.saveImage(CommunityQRCodeActivity.this, BitmapUtils.createBitmapFromView(mBinding.cvSharePic));
                                    } else {
                                        new PermissionToSetDialog(mContext, "开启文件读写权限", "您的文件读写权限未开启，功能将会受限", () -> {
                                            JumpPermissionManagement.GoToSetting(CommunityQRCodeActivity.this);
                                        }).show();
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<IPermission> permissions, boolean doNotAskAgain) {
                                    // A plain denial shows nothing, so a later tap on save asks
                                    // again. Only a permanent denial points to system settings,
                                    // because the runtime prompt can no longer appear.
                                    if (doNotAskAgain) {
                                        new PermissionToSetDialog(mContext, "开启文件读写权限", "您的文件读写权限未开启，功能将会受限", () -> {
                                            JumpPermissionManagement.GoToSetting(CommunityQRCodeActivity.this);
                                        }).show();
                                    }
                                }
                            });
                }
            });
            confirmDialog.show();
        }
    }
}
