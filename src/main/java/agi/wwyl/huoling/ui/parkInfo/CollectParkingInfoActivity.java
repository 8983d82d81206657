/*
 * Collects one parking lot entry in a few steps. The user picks a QR image by camera or gallery,
 * and the presenter's detectQrFromImage turns it into a cropped image URL and a record id. A
 * one-shot location fix then opens SelectMapPoiActivity, and the POI it returns is copied into
 * carParkDetailInfo. A reservation choice is kept in reserveType and in the record's extra map
 * under bookType, and plate photos come back from another screen through BackPhotoListEvent.
 * tvUpLoad submits everything through carParkCreate, and onCreateSuccess leaves the screen. The
 * listeners share the fields carParkDetailInfo, backPoi, reserveType, canSelectQR, hasLocation and
 * initToLocation.
 */
package agi.wwyl.huoling.ui.parkInfo;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.dialog.PermissionTipsDialog;
import agi.wwyl.common.dialog.PermissionToSetDialog;
import agi.wwyl.common.imgloader.GlideEngine;
import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.common.interfaces.DetectQrFromImageListener;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.JumpPermissionManagement;
import agi.wwyl.common.utils.ProgressDialogUtils;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityCollectParkingInfoBinding;
import agi.wwyl.huoling.dialog.NeedToReserveDialog;
import agi.wwyl.huoling.dialog.SelectPictureTypeDialog;
import agi.wwyl.huoling.dialog.UnfinishedRemindDialog;
import agi.wwyl.huoling.event.BackPhotoListEvent;
import agi.wwyl.huoling.event.UpdatePlateNoEvent;
import agi.wwyl.huoling.presenter.CollectParkingInfoPresenter;
import agi.wwyl.rx.utils.BLog;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under a router path so other screens can open it by path. It also acts as its own
 * location listener, because startLocation passes this to each client it builds.
 */
@Route(path = ARouterPath.COLLECT_PARKING_INFO_ACTIVITY)
public class CollectParkingInfoActivity extends BaseDataBindingActivity<CollectParkingInfoPresenter, ActivityCollectParkingInfoBinding> implements AMapLocationListener {

    private final static String TAG = "CollectParkingInfo";

    /**
     * Both codes return through onActivityResult. The gallery code is used for camera and gallery
     * picks alike, and the location code is used for the map screen.
     */
    private final static int CODE_GALLERY_REQUEST = 1000;
    private final static int CODE_LOCATION_REQUEST = 1001;

    private AMapLocationClient mLocationClient;
    private boolean canSelectQR = true;
    /**
     * Set only by a successful fix in onLocationChanged. It decides whether tapping tvLocation
     * opens the map at once or asks for location permission first.
     */
    private boolean hasLocation = false;
    /**
     * True for the silent fix started from setBindingData, so that result is only stored. The
     * permission path in the tvLocation listener sets it false, so the next fix also opens the map
     * screen. Nothing sets it back to true.
     */
    private boolean initToLocation = true;

    //1==需预约，2==不用预约
    int reserveType = 0;
    /**
     * The last POI picked on the map screen. tvUpLoad uses it only when carParkDetailInfo is null.
     */
    private PoiItem backPoi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_parking_info;
    }

    @Override
    protected CollectParkingInfoPresenter createPresenter() {
        return new CollectParkingInfoPresenter(this);
    }

    /**
     * Taken from the intent extras and null for a new collection. uploadPhoto creates it on
     * success if it is still null. It is later changed by the map result, the reserve dialog and
     * the plate list event, and it is the data tvUpLoad submits.
     */
    private CarParkListResponse.CarParkDetailInfo carParkDetailInfo;

    private int collectType;
    private String mCroppedQrUrl;
    /**
     * Record id returned by a successful QR upload. The backPoi branch of tvUpLoad passes it as
     * the record id.
     */
    private String mQrRecordId;


    /**
     * Coordinates of the last successful fix, paired with longitude below. Both stay 0.0 until one
     * arrives, and both are sent to SelectMapPoiActivity.
     */
    private double latitude;

    private double longitude;

    /**
     * Starts a fix only when coarse and fine location are both already granted, and never prompts
     * the user. A fix started here only stores coordinates, because initToLocation is still true.
     */
    private void checkPermissionsToLocation() {
        boolean permissionToLocation = XXPermissions.isGrantedPermission(this, PermissionLists.getAccessCoarseLocationPermission());
        boolean permissionToLocation2 = XXPermissions.isGrantedPermission(this, PermissionLists.getAccessFineLocationPermission());
        if (permissionToLocation && permissionToLocation2) {
            startLocation();
        }
    }

    @Override
    public void setBindingData() {
        // Called before the extras are read, so the fix runs while the rest of the screen is set
        // up.
        checkPermissionsToLocation();
        carParkDetailInfo = (CarParkListResponse.CarParkDetailInfo) getIntent().getSerializableExtra("extra_carpark_detail_info");
        // Falls back to NEW when the extra is missing.
        collectType = getIntent().getIntExtra("extra_collection_type", Constant.COLLECT_TYPE.NEW);
        mBinding.setBean(carParkDetailInfo);

        // bookType "1" shows "需预约" and "2" shows "不用预约". Any other non-null value leaves the label
        // untouched but is still parsed into reserveType. A missing key resets it to 0.
        if (null != carParkDetailInfo) {
            Map<String, Object> map = carParkDetailInfo.getExtra();
            if (null != map) {
                // String.valueOf accepts the value whether it is stored as text or as a number.
                // For example, the Integer 2 written by the reserve dialog becomes "2" and shows
                // 不用预约.
                final String bookType = null == map.get("bookType") ? null : String.valueOf(map.get("bookType"));
                if (null != bookType && bookType.equals("1")) {
                    mBinding.tvOrder.setText("需预约");
                } else if (null != bookType && bookType.equals("2")) {
                    mBinding.tvOrder.setText("不用预约");
                }
                if (null != bookType) {
                    // The text must be a whole number here, because Integer.parseInt throws
                    // NumberFormatException on anything else.
                    reserveType = Integer.parseInt(bookType);
                } else {
                    reserveType = 0;
                }

            }
        }

        switch (collectType) {
            case Constant.COLLECT_TYPE.NEW:
                mBinding.imgQR.setImageResource(R.drawable.img_no_qr);
                break;
            case Constant.COLLECT_TYPE.TODO:
                if (null != carParkDetailInfo) {
                    ImgLoadManager.loadRoundImage(this, carParkDetailInfo.getCroppedQrUrl(), 18, mBinding.imgQR);
                    mBinding.tvLocation.setText(carParkDetailInfo.getCarParkLocation());
                    mBinding.etParkName.setText(carParkDetailInfo.getCarParkName());
                    mBinding.tvLocation.setEnabled(false);
                    mBinding.etParkName.setEnabled(false);
                    mBinding.tvOrder.setEnabled(false);
                    // The counter is built from the list size. For example, 4 plates gives
                    // "已上传4/10张".
                    String uploadCount = "已上传" + carParkDetailInfo.getPlateNumberList().size() + "/10张";
                    mBinding.tvUpdatePic.setText(uploadCount);
                    // 10 or more plates shows the llBtn row, and fewer shows the next-step button
                    // instead. For example, 10 shows llBtn and 9 shows tvNextStep.
                    if (carParkDetailInfo.getPlateNumberList().size() >= 10) {
                        mBinding.llBtn.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvNextStep.setVisibility(View.VISIBLE);
                    }

                    canSelectQR = false;
                    mCroppedQrUrl = carParkDetailInfo.getCroppedQrUrl();
                }
                break;
            case Constant.COLLECT_TYPE.DETAIL:
                if (null != carParkDetailInfo) {
                    ImgLoadManager.loadRoundImage(this, carParkDetailInfo.getCroppedQrUrl(), 18, mBinding.imgQR);

                    mBinding.tvLocation.setText(carParkDetailInfo.getCarParkLocation());
                    mBinding.etParkName.setText(carParkDetailInfo.getCarParkName());
                    mBinding.tvLocation.setEnabled(false);
                    mBinding.etParkName.setEnabled(false);
                    mBinding.tvOrder.setEnabled(false);
                    String uploadCount = "已上传" + carParkDetailInfo.getPlateNumberList().size() + "/10张";
                    mBinding.tvUpdatePic.setText(uploadCount);
                    // Status 1 is the value the cancel buttons treat as unfinished. In DETAIL
                    // mode, any other status leaves both action buttons hidden.
                    if (carParkDetailInfo.getStatus() == 1) {
                        if (carParkDetailInfo.getPlateNumberList().size() >= 10) {
                            mBinding.llBtn.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvNextStep.setVisibility(View.VISIBLE);
                        }
                    }
                    canSelectQR = false;
                    mCroppedQrUrl = carParkDetailInfo.getCroppedQrUrl();
                }
                break;
        }

        //选择图片
        mBinding.imgQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a QR image has been uploaded or loaded, this tap is ignored, so the image
                // cannot be replaced.
                if (canSelectQR) {
                    new SelectPictureTypeDialog(CollectParkingInfoActivity.this, new SelectPictureTypeDialog.SelectPictureTypeListener() {
                        @Override
                        public void onOpenCamera() {
                            openCamera();
                        }

                        @Override
                        public void onOpenPicture() {
                            openGallery();
                        }
                    }).show();

                }

            }
        });
        //选择位置
        mBinding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a stored fix, the map screen opens straight away at the saved coordinates.
                // Without one, both location permissions are requested, and a new fix runs with
                // initToLocation set false so that onLocationChanged opens the map when the fix
                // arrives.
                if (hasLocation) {
                    Intent intent = new Intent(CollectParkingInfoActivity.this, SelectMapPoiActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    startActivityForResult(intent, CODE_LOCATION_REQUEST);
                    overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
                } else {
                    //尚未定位，先申请定位权限
                    XXPermissions.with(CollectParkingInfoActivity.this)
                            .permission(PermissionLists.getAccessCoarseLocationPermission())
                            .permission(PermissionLists.getAccessFineLocationPermission())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<IPermission> permissions, boolean all) {
                                    // Only a full grant starts the fix. A partial grant leaves the
                                    // screen unchanged.
                                    if (all) {
                                        showLoadingDialog();
                                        startLocation();
                                        initToLocation = false;
                                    }
                                }

                                @Override
                                public void onDenied(List<IPermission> permissions, boolean never) {
                                    // Only a permanent denial shows the toast, and an ordinary
                                    // denial is silent.
                                    if (never) {
                                        showToast("获取部分权限成功，但部分权限未正常授予,请手动授权!");
                                    }

                                }
                            });
                }

            }
        });

        //选择预约
        mBinding.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NeedToReserveDialog(CollectParkingInfoActivity.this, new NeedToReserveDialog.NeedToReserveDialogListener() {
                    @Override
                    public void onNeedToReserveClick(int flag) {
                        // The flag is stored as is. Values other than 1 or 2 change reserveType
                        // without updating the label.
                        reserveType = flag;
                        if (flag == 1) {
                            mBinding.tvOrder.setText("需预约");

                        } else if (flag == 2) {
                            mBinding.tvOrder.setText("不用预约");

                        }
                        // The flag is written into the record's existing extra map so the record
                        // branch of tvUpLoad submits it. When there is no record or no map, only
                        // reserveType changes, and the backPoi branch reads that field.
                        if (null != carParkDetailInfo && null != carParkDetailInfo.getExtra()) {
                            Map<String, Object> map = carParkDetailInfo.getExtra();
                            map.put("bookType", reserveType);
                            carParkDetailInfo.setExtra(map);
                        }


                    }
                }).show();

            }
        });
        //导航栏左取消按钮
        mBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status-1 record first shows a reminder dialog, whose onCancel finishes the
                // screen. Otherwise the screen closes at once. tvCancel below behaves the same
                // way.
                if (null != carParkDetailInfo && carParkDetailInfo.getStatus() == 1) {//未完成
                    showTipsDialog();
                } else {
                    finish();
                }
            }
        });
        //文字取消按钮
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != carParkDetailInfo && carParkDetailInfo.getStatus() == 1) {//未完成
                    showTipsDialog();
                } else {
                    finish();
                }

            }
        });
        // Uses one of two submit paths. If a record exists, its fields are sent, with the
        // coordinate strings parsed back into doubles. Otherwise, if a POI was picked, a new extra
        // map is built from that POI. If neither holds, the tap does nothing.
        mBinding.tvUpLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != carParkDetailInfo) {//完善信息
                    //更新车牌信息
                    String[] plateNumberIds = null;
                    if (null != carParkDetailInfo.getPlateNumberList()) {
                        plateNumberIds = new String[carParkDetailInfo.getPlateNumberList().size()];
                        for (int i = 0; i < carParkDetailInfo.getPlateNumberList().size(); i++) {
                            plateNumberIds[i] = carParkDetailInfo.getPlateNumberList().get(i).getPlateNumberId();
                        }

                    }


                    // The record's coordinates are strings, written in onActivityResult by joining
                    // a double with "", so they are parsed back here.
                    mPresenter.carParkCreate(carParkDetailInfo.getCarParkCode(),
                            carParkDetailInfo.getExtra(),
                            Double.parseDouble(carParkDetailInfo.getCarParkLat()),
                            Double.parseDouble(carParkDetailInfo.getCarParkLng()),
                            carParkDetailInfo.getCarParkLocation(),
                            carParkDetailInfo.getCarParkName(),
                            carParkDetailInfo.getRecordId(),
                            plateNumberIds);
                } else if (backPoi != null) {
                    String poiId = backPoi.getPoiId();
                    String opentime = backPoi.getPoiExtension().getOpentime();
                    String parkingType = backPoi.getParkingType();
                    // Built fresh from the POI and the current reserveType. The single opentime
                    // value is used for both the today and week keys.
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("bookType", reserveType);
                    extra.put("opentimeToday", opentime);
                    extra.put("opentimeWeek", opentime);
                    extra.put("parkingType", parkingType);

                    String[] plateNumberIds = null;
                    //更新车牌信息
                    if (null != carParkDetailInfo.getPlateNumberList()) {
                        plateNumberIds = new String[carParkDetailInfo.getPlateNumberList().size()];
                        for (int i = 0; i < carParkDetailInfo.getPlateNumberList().size(); i++) {
                            plateNumberIds[i] = carParkDetailInfo.getPlateNumberList().get(i).getPlateNumberId();
                        }

                    }


                    double latitude = backPoi.getLatLonPoint().getLatitude();
                    double longtitude = backPoi.getLatLonPoint().getLongitude();
                    String snippet = backPoi.getSnippet();
                    String carParkName = backPoi.getTitle();
                    // The POI id serves as the park code and the snippet as the location text,
                    // while the record id comes from the QR upload.
                    mPresenter.carParkCreate(poiId, extra, latitude, longtitude, snippet, carParkName, mQrRecordId, plateNumberIds);
                }
            }
        });

        //下一步按钮，跳转到信息完善页面
        mBinding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record and collectType to the plate photo screen. onArrival is empty,
                // so results come back only through BackPhotoListEvent and UpdatePlateNoEvent.
                ActivitySkipUtil.startUpdatePlateNoPicActivity(CollectParkingInfoActivity.this, carParkDetailInfo, collectType, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        });

        mBinding.tvUpdatePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySkipUtil.startUpdatePlateNoPicActivity(CollectParkingInfoActivity.this, carParkDetailInfo, collectType, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        });
    }

    /**
     * 弹出未完成提示框
     */
    private void showTipsDialog() {
        // Only the dialog's onCancel callback finishes the screen.
        UnfinishedRemindDialog dialog = new UnfinishedRemindDialog(CollectParkingInfoActivity.this, new UnfinishedRemindDialog.UnfinishedRemindListener() {
            @Override
            public void onCancel() {
                finish();
            }
        });
        dialog.show();
    }


    /**
     * Needs both read and write storage permission. If both are granted, the picker opens at once.
     * Otherwise an explanation dialog appears first, and the request is made only after the user
     * confirms it. A partial grant or a permanent denial then offers a jump to the system
     * settings, while an ordinary denial does nothing.
     */
    public void openGallery() {
        //判断权限
        if (XXPermissions.isGrantedPermission(this, PermissionLists.getReadExternalStoragePermission()) && XXPermissions.isGrantedPermission(this, PermissionLists.getWriteExternalStoragePermission())) {
            startPhotoPickForResult(false);
        } else {
            new PermissionTipsDialog(mContext, "火灵需要读写权限", "应用需要您同意才能使用相册",
                    new PermissionTipsDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(CollectParkingInfoActivity.this)
                                    .permission(PermissionLists.getReadExternalStoragePermission())
                                    .permission(PermissionLists.getWriteExternalStoragePermission())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<IPermission> permissions, boolean all) {
                                            if (all) {
                                                startPhotoPickForResult(false);
                                            } else {
                                                new PermissionToSetDialog(mContext, "开启文件读写权限", "您的文件读写权限未开启，媒体功能将会受限",
                                                        () -> JumpPermissionManagement.GoToSetting(CollectParkingInfoActivity.this)).show();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<IPermission> permissions, boolean never) {
                                            if (never) {
                                                new PermissionToSetDialog(mContext, "开启文件读写权限", "您的文件读写权限未开启，媒体功能将会受限",
                                                        () -> JumpPermissionManagement.GoToSetting(CollectParkingInfoActivity.this)).show();
                                            }

                                        }
                                    });
                        }
                    }
            ).show();
        }
    }

    /**
     * Works the same way as openGallery, but needs only the camera permission.
     */
    private void openCamera() {
        //判断权限
        if (XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission())) {
            startPhotoPickForResult(true);
        } else {
            new PermissionTipsDialog(mContext, "火灵需要相机权限", "应用需要您同意才能使用相机",
                    new PermissionTipsDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(CollectParkingInfoActivity.this)
                                    .permission(PermissionLists.getCameraPermission())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<IPermission> permissions, boolean all) {
                                            if (all) {
                                                startPhotoPickForResult(true);
                                            } else {
                                                new PermissionToSetDialog(mContext, "开启相机权限", "您的相机权限未开启，媒体功能将会受限",
                                                        () -> JumpPermissionManagement.GoToSetting(CollectParkingInfoActivity.this)).show();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<IPermission> permissions, boolean never) {
                                            if (never) {
                                                new PermissionToSetDialog(mContext, "开启相机权限", "您的相机权限未开启，媒体功能将会受限",
                                                        () -> JumpPermissionManagement.GoToSetting(CollectParkingInfoActivity.this)).show();
                                            }

                                        }
                                    });
                        }
                    }
            ).show();
        }
    }

    /**
     * Opens camera or gallery for one image, with a 1:1 crop. Images are compressed asynchronously
     * at quality 70 into getCompressSavePath, and files under 100 KB are skipped. Both sources
     * return under CODE_GALLERY_REQUEST.
     */
    private void startPhotoPickForResult(boolean openCamera) {
        (openCamera ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                : PictureSelector.create(this).openGallery(PictureMimeType.ofImage()))
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .isCompress(true)// 是否压缩
                .isOriginalImageControl(true)//裁剪模式下开启原图
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && .isEnableCrop(false);有效,默认处理
                .isCompress(true)// 是否压缩
                .compressSavePath(getCompressSavePath())//压缩图片保存地址
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compressQuality(70)
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .isAndroidQTransform(false)
                .forResult(CODE_GALLERY_REQUEST);//结果回调onActivityResult code

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for both request codes, so no progress dialog is
        // shown and no state changes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_GALLERY_REQUEST:
                // Single selection mode means only the first entry matters.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (null != list && list.size() > 0) {
                    LocalMedia localMedia = list.get(0);
                    if (null != localMedia) {
                        String path = getUploadPath(localMedia);
                        // An empty path skips the upload and the progress dialog. The dialog
                        // opened here is closed by both uploadPhoto callbacks.
                        if (!TextUtils.isEmpty(path)) {
                            ProgressDialogUtils.showProgressDialog(this, ResourceUtils.getString(R.string.img_uploading));
                            uploadPhoto(new File(path));
                        }
                    }
                }
                break;
            case CODE_LOCATION_REQUEST:
                Bundle bundle = data.getExtras();
                if (null == bundle) {
                    return;
                }
                // The map screen returns the chosen POI under this key. A bundle without it leaves
                // the screen unchanged.
                PoiItem poiItem = bundle.getParcelable("extra_poi");
                if (null != poiItem) {
                    this.backPoi = poiItem;
                    // Picking a place shows the park info section, hides llBtn and shows the
                    // next-step button.
                    mBinding.llParkInfo.setVisibility(View.VISIBLE);
                    mBinding.llBtn.setVisibility(View.GONE);
                    mBinding.tvNextStep.setVisibility(View.VISIBLE);

                    mBinding.tvLocation.setText(backPoi.getSnippet());
                    mBinding.etParkName.setText(backPoi.getTitle());
                    mBinding.tvUpdatePic.setText("已上传0/10张");
                    // The POI is copied into the record, so a later tvUpLoad takes the record
                    // branch. The park code becomes the POI id, the location the snippet, and the
                    // name the title.
                    carParkDetailInfo.setCarParkLocation(backPoi.getSnippet());
                    carParkDetailInfo.setCarParkName(backPoi.getTitle());
                    carParkDetailInfo.setCarParkCode(poiItem.getPoiId());

                    String opentime = backPoi.getPoiExtension().getOpentime();
                    String parkingType = backPoi.getParkingType();
                    HashMap<String, Object> extra = new HashMap<>();
                    // bookType is taken from the current reserveType. A later change in
                    // NeedToReserveDialog writes into this same map through the record.
                    extra.put("bookType", reserveType);
                    extra.put("opentimeToday", opentime);
                    extra.put("opentimeWeek", opentime);
                    extra.put("parkingType", parkingType);
                    // The whole extra map is replaced, so any earlier keys on the record are
                    // dropped.
                    carParkDetailInfo.setExtra(extra);
                    // Coordinates are stored as text by joining with "", so a latitude of 31.2
                    // becomes "31.2". tvUpLoad parses the text back.
                    carParkDetailInfo.setCarParkLat(backPoi.getLatLonPoint().getLatitude() + "");
                    carParkDetailInfo.setCarParkLng(backPoi.getLatLonPoint().getLongitude() + "");

                }
                break;
        }
    }

    /**
     * 获取压缩路径
     */
    private String getCompressSavePath() {
        // One folder per user under the external cache directory, so uid 42 gives
        // ".../42_compresspath". It is created on first use, and the mkdirs result is not checked.
        String path = this.getExternalCacheDir() + "/" + UserManager.selectUid() + "_compresspath";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    private String getUploadPath(LocalMedia localMedia) {
        String path = "";
        // Only isCompressed() decides the branch, because the second operand also requires it.
        // Compressed media prefer the compress path, then the cut path, then the real path.
        // Otherwise the cut path comes first and the real path second.
        if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 裁剪过,压缩过
            path = localMedia.getCompressPath();
            final String cutPath = localMedia.getCutPath();
            if (TextUtils.isEmpty(path)) {
                if (!TextUtils.isEmpty(cutPath)) {
                    path = cutPath;
                } else {
                    path = localMedia.getRealPath();
                }
            }
        } else {
            // 原图,裁剪过,都没有
            path = localMedia.getCutPath();
            if (TextUtils.isEmpty(path)) {
                path = localMedia.getRealPath();
            }
        }
        // May still be empty, and onActivityResult then skips the upload.
        return path;
    }

    private void uploadPhoto(final File file) {
        // On success the URL and record id are stored and the QR image is shown. The location row
        // and its tip become visible, and the QR is locked. A record is created if there is none
        // yet, so the map result and the submit have an object to fill. On failure the error is
        // only logged, canSelectQR stays true, and the user can pick again.
        mPresenter.detectQrFromImage(file, new DetectQrFromImageListener() {
            @Override
            public void onSuccess(String croppedQrUrl, String recordId) {
                ProgressDialogUtils.dismissProgressDialog();
                mCroppedQrUrl = croppedQrUrl;
                mQrRecordId = recordId;
                //赋值显示
                ImgLoadManager.loadRoundImage(CollectParkingInfoActivity.this, croppedQrUrl, 18, mBinding.imgQR);
                mBinding.tvLocation.setVisibility(View.VISIBLE);
                mBinding.tvLocationTips.setVisibility(View.VISIBLE);
                canSelectQR = false;
                if (null == carParkDetailInfo) {
                    carParkDetailInfo = new CarParkListResponse.CarParkDetailInfo();
                }
                carParkDetailInfo.setCroppedQrUrl(croppedQrUrl);
                carParkDetailInfo.setRecordId(mQrRecordId);
            }

            @Override
            public void onFail(String msg) {
                ProgressDialogUtils.dismissProgressDialog();
                BLog.e(TAG, "上传图片失败:" + msg);
            }
        });

    }

    /**
     * Stores false under "FirstCreate" plus the user id, then opens the success screen by router
     * path and closes this one.
     */
    public void onCreateSuccess(String parkId) {
        //创建成功
        SpUtils.getInstance().put("FirstCreate" + UserManager.selectUid(), false);
        ActivitySkipUtil.skipActivity(CollectParkingInfoActivity.this, "/app/collect_parking_info_success_activity");
        finish();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Any earlier client is stopped first, so only one fix runs at a time. If building the
        // client fails, the stack trace is printed and no fix starts.
        releaseLocationClient();
        try {
            mLocationClient = new AMapLocationClient(CollectParkingInfoActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationClient.setLocationListener(this);
        //高精度定位模式，这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for one fix and then stops, preferring the latest result.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Clearing the field makes repeated calls harmless. onLocationChanged relies on this after
     * every fix.
     */
    private void releaseLocationClient() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Runs once for each fix request. If there is no callback object or the fix fails, the
     * coordinates keep their old values, 0.0 if none has ever arrived. Even then, when
     * initToLocation is false, the map still opens with those coordinates.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            // Error code 0 is success. On error it is only logged, and hasLocation keeps its
            // value. In every case the client is stopped and destroyed afterwards.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                hasLocation = true;
                LatLng center = new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude());

                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
        // Released on every outcome, so a later tap on tvLocation needs a new startLocation.
        releaseLocationClient();
        // A fix the user asked for dismisses the loading dialog and opens the map here. The silent
        // startup fix only stores coordinates.
        if (!initToLocation) {
            dismissLoadingDialog();
            Intent intent = new Intent(CollectParkingInfoActivity.this, SelectMapPoiActivity.class);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            startActivityForResult(intent, CODE_LOCATION_REQUEST);
            overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
        }
    }

    /**
     * Closes this screen when the event arrives. Delivery happens on the main thread, and because
     * the event is not sticky, only events posted while this screen is subscribed arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onUpdatePlateNoEvent(UpdatePlateNoEvent updatePlateNoEvent) {
        if (updatePlateNoEvent != null) {
            this.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBackPhotoListEvent(BackPhotoListEvent photoListEvent) {
        if (photoListEvent != null) {
            // The event's own list is trimmed in place, which removes the add-button tiles. For
            // example, 3 photos plus the add tile leave 3 entries and the text "已上传3/10张".
            List<CarParkListResponse.CarParkPlateNumber> plateNumberList = photoListEvent.getPlateNumberList();
            Iterator<CarParkListResponse.CarParkPlateNumber> iterator = plateNumberList.iterator();
            while (iterator.hasNext()) {
                CarParkListResponse.CarParkPlateNumber plateNumber = iterator.next();
                if (plateNumber.isAddBtn()) {
                    iterator.remove();
                }
            }
            carParkDetailInfo.setPlateNumberList(plateNumberList);
            String uploadCount = "已上传" + plateNumberList.size() + "/10张";
            mBinding.tvUpdatePic.setText(uploadCount);
            // Uses the same 10-plate threshold as setBindingData to choose which button is shown.
            if (plateNumberList.size() >= 10) {
                mBinding.llBtn.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvNextStep.setVisibility(View.VISIBLE);
            }
        }

    }
}
