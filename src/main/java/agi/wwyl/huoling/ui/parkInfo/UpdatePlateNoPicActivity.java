/*
 * Lets a user attach up to ten plate-number photos to a car park record, run each photo through
 * plate recognition, and then create or update the record. setBindingData reads the car park and
 * collect type from the intent, fills photoList and the set of known plate words, and builds a
 * three-column grid. Picked or captured images come back through onActivityResult and are sent one
 * at a time to the presenter's detection call. Each recognised plate that is not a duplicate goes
 * to the front of photoList. The save and upload buttons and the adapter are updated after every
 * add or delete, and the presenter's result callbacks post an UpdatePlateNoEvent and close the
 * screen.
 */
package agi.wwyl.huoling.ui.parkInfo;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IImagePreviewService;
import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.dialog.PermissionTipsDialog;
import agi.wwyl.common.dialog.PermissionToSetDialog;
import agi.wwyl.common.divider.NormalVerGLRVDecoration2;
import agi.wwyl.common.imgloader.GlideEngine;
import agi.wwyl.common.interfaces.DetectPlateNumberFromImageListener;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.DensityUtil;
import agi.wwyl.common.utils.JumpPermissionManagement;
import agi.wwyl.common.utils.ProgressDialogUtils;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.UpdatePlateNoPicAdapter;
import agi.wwyl.huoling.databinding.ActivityUpdatePlateNoPicBinding;
import agi.wwyl.huoling.dialog.SelectPictureTypeDialog;
import agi.wwyl.huoling.event.BackPhotoListEvent;
import agi.wwyl.huoling.event.UpdatePlateNoEvent;
import agi.wwyl.huoling.presenter.UpdatePlateNoPresenter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = ARouterPath.UPDATE_PLATE_NO_PIC_ACTIVITY)
public class UpdatePlateNoPicActivity extends BaseDataBindingActivity<UpdatePlateNoPresenter, ActivityUpdatePlateNoPicBinding> {
    /**
     * Request code given to the picture selector; onActivityResult handles only results carrying
     * this code.
     */
    private static final int CODE_GALLERY_REQUEST = 1000;
    /**
     * Upper bound on real photos in photoList. The trailing add-button placeholder does not count
     * toward it, so the list can hold at most this many photos, or fewer photos plus one
     * placeholder.
     */
    private static final int MAX_PICK_PHOTO_COUNT = 10;
    private static final String TAG = "UpdatePlateNoPicActivit";
    /**
     * Real plate photos first, then at most one placeholder with isAddBtn set, always last. The
     * adapter renders this list, and the ID collection, preview and slot counting all depend on
     * the placeholder being last.
     */
    private List<CarParkListResponse.CarParkPlateNumber> photoList = new ArrayList<>();
    /**
     * OCR plate words already seen on this record, from the server list and from accepted uploads.
     * It is used to reject a photo whose plate is already present, and is trimmed when a photo is
     * deleted.
     */
    private List<String> haveAlreadyUploadedPlateList;
    private UpdatePlateNoPicAdapter updatePlateNoPicAdapter;
    private CarParkListResponse.CarParkDetailInfo carParkDetailInfo;
    /**
     * One of the Constant.COLLECT_TYPE values. It decides whether editing is allowed and whether
     * saving calls create or update.
     */
    private int collectType;
    /**
     * Whether the list can be edited. When false, no add placeholder is shown and both action
     * buttons stay hidden. It must be set before initPhotoRecyclerView, because the adapter
     * receives it at construction.
     */
    boolean showDeleteIcon = true;

    /**
     * Image preview service looked up by ARouter under this path name; onPicPreView uses it to
     * show the full-size images.
     */
    @Autowired(name = "/preview/image_preview_impl")
    IImagePreviewService iImagePreviewService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_plate_no_pic;
    }

    /**
     * Reads the intent, decides editability, then sets up the list and the buttons for three
     * cases: existing photos below the limit, existing photos at or above the limit, and no
     * photos.
     */
    @Override
    public void setBindingData() {
        haveAlreadyUploadedPlateList = new ArrayList<>();
        Intent intent = getIntent();
        // Car park passed by the caller. Later code uses it without a null check, except the
        // photo-list branches here.
        carParkDetailInfo = (CarParkListResponse.CarParkDetailInfo) intent.getSerializableExtra("extra_carpark_detail_info");
        collectType = intent.getIntExtra("extra_collection_type", Constant.COLLECT_TYPE.NEW);
        switch (collectType) {
            case Constant.COLLECT_TYPE.DETAIL:
                showDeleteIcon = carParkDetailInfo.getStatus() == 1;
                break;
            case Constant.COLLECT_TYPE.TODO:
                showDeleteIcon = true;
                break;
            case Constant.COLLECT_TYPE.NEW:
                showDeleteIcon = true;
                break;
            default:
                break;
        }
        // Must run before photos can be added, so that duplicate checks include plates already
        // stored on the server.
        initNativePlateList();
        // Runs after showDeleteIcon is decided, because the adapter takes that flag once when it
        // is created.
        initPhotoRecyclerView(mBinding.recyclerPics);

        if (carParkDetailInfo != null && carParkDetailInfo.getPlateNumberList() != null && !carParkDetailInfo.getPlateNumberList().isEmpty()) {
            photoList.addAll(carParkDetailInfo.getPlateNumberList());
            // Room remains. For example, with 4 stored photos the placeholder gets needNo 10 - 4 =
            // 6, and the list becomes 4 photos plus the add button.
            if (carParkDetailInfo.getPlateNumberList().size() < MAX_PICK_PHOTO_COUNT) {
                if (showDeleteIcon) {
                    CarParkListResponse.CarParkPlateNumber carParkPlateNumber = new CarParkListResponse.CarParkPlateNumber();
                    carParkPlateNumber.setNeedNo(MAX_PICK_PHOTO_COUNT - carParkDetailInfo.getPlateNumberList().size());
                    carParkPlateNumber.setAddBtn(true);
                    photoList.add(carParkPlateNumber);
                    // An editable list that is not full shows Save (saveOnly = true) instead of
                    // Upload.
                    mBinding.tvSave.setVisibility(View.VISIBLE);
                    mBinding.tvUpLoad.setVisibility(View.GONE);
                } else {
                    mBinding.tvSave.setVisibility(View.GONE);
                    mBinding.tvUpLoad.setVisibility(View.GONE);
                }
                updatePlateNoPicAdapter.setList(photoList);
            } else {
                // The list is already full, so no placeholder is added. An editable record offers
                // Upload, and a read-only one shows neither button.
                if (showDeleteIcon) {
                    mBinding.tvSave.setVisibility(View.GONE);
                    mBinding.tvUpLoad.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvSave.setVisibility(View.GONE);
                    mBinding.tvUpLoad.setVisibility(View.GONE);
                }
                updatePlateNoPicAdapter.setList(photoList);
            }
        } else {
            // With no stored photos, an editable list starts with only the placeholder, offering
            // all 10 slots. Button visibility is left as the layout defines it.
            if (showDeleteIcon) {
                CarParkListResponse.CarParkPlateNumber carParkPlateNumber = new CarParkListResponse.CarParkPlateNumber();
                carParkPlateNumber.setNeedNo(MAX_PICK_PHOTO_COUNT);
                carParkPlateNumber.setAddBtn(true);
                photoList.add(carParkPlateNumber);
            }
            updatePlateNoPicAdapter.setList(photoList);
        }

        mBinding.tvSave.setOnClickListener(v -> {
            switch (collectType) {
                case Constant.COLLECT_TYPE.NEW:
                   createCarPark(true);
                    break;
                case Constant.COLLECT_TYPE.TODO:
                case Constant.COLLECT_TYPE.DETAIL:
                   updateCarPark(true);
                    break;
                default:
                    break;
            }
        });
        mBinding.tvUpLoad.setOnClickListener(v -> {
            switch (collectType) {
                case Constant.COLLECT_TYPE.NEW:
                    createCarPark(false);
                    break;
                case Constant.COLLECT_TYPE.TODO:
                case Constant.COLLECT_TYPE.DETAIL:
                    updateCarPark(false);
                    break;
                default:
                    break;
            }
        });
        // All three exit controls hand the current photos back through BackPhotoListEvent before
        // closing.
        mBinding.tvLastStep.setOnClickListener(v -> backToCollectActivity());

        mBinding.tvCancel.setOnClickListener(v -> backToCollectActivity());

        mBinding.imgCancel.setOnClickListener(v -> backToCollectActivity());
    }

    /**
     * Flattens every OCR word of every stored photo into haveAlreadyUploadedPlateList. It clears
     * the list first so that a repeated call does not create duplicates. A stored photo whose
     * getPlateNumbers() is null would throw here.
     */
    private void initNativePlateList() {
        if (carParkDetailInfo != null && carParkDetailInfo.getPlateNumberList() != null) {
            haveAlreadyUploadedPlateList.clear();
            List<CarParkListResponse.CarParkPlateNumber> serverUploadedPlateList = carParkDetailInfo.getPlateNumberList();
            for (int i = 0; i < serverUploadedPlateList.size(); i++) {
                List<CarParkListResponse.OcrContent> plateNumbers = serverUploadedPlateList.get(i).getPlateNumbers();
                for (int j = 0; j < plateNumbers.size(); j++) {
                    haveAlreadyUploadedPlateList.add(plateNumbers.get(j).getWord());
                }
            }
        }
    }

    /**
     * Sends the IDs of all real photos to the presenter's update call for this record.
     */
    private void updateCarPark(boolean saveOnly) {
        boolean hasAddButton = false;
        for (CarParkListResponse.CarParkPlateNumber plate : photoList) {
            if (plate.isAddBtn()) {
                hasAddButton = true;
                break;
            }
        }
        // The array is one shorter when the placeholder is present. Skipping it by index still
        // fills every slot because the placeholder is always last. For example, 3 photos plus the
        // button gives size 4, an array of length 3, and indices 0 to 2 are filled.
        String[] plateNumberIds = new String[hasAddButton ? photoList.size() - 1 : photoList.size()];
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).isAddBtn()) {
                continue;
            }
            plateNumberIds[i] = photoList.get(i).getPlateNumberId();
        }
        mPresenter.carParkUpdate(carParkDetailInfo.getRecordId(), plateNumberIds, saveOnly);
    }

    /**
     * Posts a new list holding the same items, so later changes to photoList do not alter the
     * posted list, then closes the screen.
     */
    private void backToCollectActivity() {
        EventBus.getDefault().post(new BackPhotoListEvent(new ArrayList<>(photoList)));
        finish();
    }

    /**
     * Creates the car park from the passed-in details together with the current photo IDs.
     * Latitude and longitude are stored as strings and parsed here, so a value that is not numeric
     * throws NumberFormatException before the presenter is called.
     */
    private void createCarPark(boolean saveOnly) {
        boolean hasAddButton = false;
        for (CarParkListResponse.CarParkPlateNumber plate : photoList) {
            if (plate.isAddBtn()) {
                hasAddButton = true;
            }
        }

        // Same sizing rule as in updateCarPark: the placeholder is last, so skipping it leaves no
        // gaps in the array.
        String[] plateNumberIds = new String[hasAddButton ? photoList.size() - 1 : photoList.size()];
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).isAddBtn()) {
                continue;
            }
            plateNumberIds[i] = photoList.get(i).getPlateNumberId();
        }
        mPresenter.carParkCreate(carParkDetailInfo.getCarParkCode(), carParkDetailInfo.getExtra(),
                Double.parseDouble(carParkDetailInfo.getCarParkLat()), Double.parseDouble(carParkDetailInfo.getCarParkLng()),
                carParkDetailInfo.getCarParkLocation(), carParkDetailInfo.getCarParkName(), carParkDetailInfo.getRecordId(),
                plateNumberIds, saveOnly);
    }

    @Override
    protected UpdatePlateNoPresenter createPresenter() {
        return new UpdatePlateNoPresenter(this);
    }

    /**
     * Three-column grid with 5 dp spacing. The click listener connects placeholder taps to the
     * source dialog, photo taps to the preview, and delete taps to removeFromPhotoList.
     */
    private void initPhotoRecyclerView(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        updatePlateNoPicAdapter = new UpdatePlateNoPicAdapter(showDeleteIcon);
        recyclerView.setAdapter(updatePlateNoPicAdapter);
        int divide = DensityUtil.dp2px(this, (float) 5);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), divide, divide, R.drawable.transparent_divider));
        updatePlateNoPicAdapter.setOnPlateNoPicItemClickListener(new UpdatePlateNoPicAdapter.OnPlateNoPicItemClickListener() {
            @Override
            public void onAddPicClick(CarParkListResponse.CarParkPlateNumber curBean, int position) {
                // Lets the user choose between the camera and the gallery. Both paths check
                // permissions first and then open the selector with the remaining slot count.
                SelectPictureTypeDialog dialog = new SelectPictureTypeDialog(UpdatePlateNoPicActivity.this, new SelectPictureTypeDialog.SelectPictureTypeListener() {
                    @Override
                    public void onOpenCamera() {
                        openCamera();
                    }

                    @Override
                    public void onOpenPicture() {
                        openGallery();
                    }
                });
                dialog.show();
            }

            @Override
            public void onPicPreView(CarParkListResponse.CarParkPlateNumber curBean, int position) {
                List<CarParkListResponse.CarParkPlateNumber> data = updatePlateNoPicAdapter.getData();
                ArrayList<CarParkListResponse.CarParkPlateNumber> photos = new ArrayList<>(data);
                // Drops the trailing placeholder so that only real images are previewed. Because
                // the placeholder is last, the tapped position still matches the same image in the
                // trimmed list.
                CarParkListResponse.CarParkPlateNumber carParkPlateNumber = photos.get(photos.size() - 1);
                if (carParkPlateNumber.isAddBtn()) {
                    photos.remove(data.size() - 1);
                }
                List<String> ossPicList = new ArrayList<>();
                List<String> localPicList = new ArrayList<>();
                // Both lists passed to the preview service receive the same image URL for each
                // photo.
                for (int i = 0; i < photos.size(); i++) {
                    ossPicList.add(photos.get(i).getImageUrl());
                    localPicList.add(photos.get(i).getImageUrl());
                }
                iImagePreviewService.originalPreview(UpdatePlateNoPicActivity.this, ossPicList, localPicList, position);
            }

            @Override
            public void onDeletePic(CarParkListResponse.CarParkPlateNumber curBean, int position) {
                removeFromPhotoList(curBean);
            }
        });
    }

    /**
     * Opens the gallery directly when both storage permissions are already granted. Otherwise it
     * shows an explanation dialog first and requests the permissions after the user confirms.
     */
    public void openGallery() {
        if (XXPermissions.isGrantedPermission(this, PermissionLists.getWriteExternalStoragePermission())
                && XXPermissions.isGrantedPermission(this, PermissionLists.getReadExternalStoragePermission())) {
            startPhotoPickForResult(getMaxSelectableCount(), false);
        } else {
            new PermissionTipsDialog(mContext, "火灵需要读写权限", "应用需要您同意才能使用相册", new PermissionTipsDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(UpdatePlateNoPicActivity.this)
                            .permission(PermissionLists.getWriteExternalStoragePermission())
                            .permission(PermissionLists.getReadExternalStoragePermission())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<IPermission> permissions, boolean all) {
                                    // With only some permissions granted, the user is sent toward
                                    // system settings instead of opening the picker.
                                    if (all) {
                                        startPhotoPickForResult(getMaxSelectableCount(), false);
                                    } else {
                                        new PermissionToSetDialog(mContext, "开启文件读写权限", "您的文件读写权限未开启，媒体功能将会受限",
                                                () -> JumpPermissionManagement.GoToSetting(UpdatePlateNoPicActivity.this)).show();
                                    }
                                }

                                @Override
                                public void onDenied(List<IPermission> permissions, boolean never) {
                                    // A denial that can still be asked again does nothing. Only a
                                    // permanent denial offers the settings shortcut.
                                    if (never) {
                                        new PermissionToSetDialog(mContext, "开启文件读写权限", "您的文件读写权限未开启，媒体功能将会受限",
                                                () -> JumpPermissionManagement.GoToSetting(UpdatePlateNoPicActivity.this)).show();
                                    }
                                }
                            });
                }
            }).show();
        }
    }

    /**
     * Same flow as openGallery, but for the camera permission, and the selector opens in camera
     * mode.
     */
    private void openCamera() {
        if (XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission())) {
            startPhotoPickForResult(getMaxSelectableCount(), true);
        } else {
            new PermissionTipsDialog(mContext, "火灵需要相机权限", "应用需要您同意才能使用相机", new PermissionTipsDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(UpdatePlateNoPicActivity.this)
                            .permission(PermissionLists.getCameraPermission())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<IPermission> permissions, boolean all) {
                                    if (all) {
                                        startPhotoPickForResult(getMaxSelectableCount(), true);
                                    } else {
                                        new PermissionToSetDialog(mContext, "开启相机权限", "您的相机权限未开启，媒体功能将会受限",
                                                () -> JumpPermissionManagement.GoToSetting(UpdatePlateNoPicActivity.this)).show();
                                    }
                                }

                                @Override
                                public void onDenied(List<IPermission> permissions, boolean never) {
                                    if (never) {
                                        new PermissionToSetDialog(mContext, "开启相机权限", "您的相机权限未开启，媒体功能将会受限",
                                                () -> JumpPermissionManagement.GoToSetting(UpdatePlateNoPicActivity.this)).show();
                                    }
                                }
                            });
                }
            }).show();
        }
    }

    /**
     * Configures the picture selector for multiple images with compression. Files under 100 KB are
     * left uncompressed, and the rest are re-encoded at quality 70 into getCompressSavePath(),
     * synchronously. The chosen media returns to onActivityResult under CODE_GALLERY_REQUEST.
     */
    private void startPhotoPickForResult(int maxSelectableCount, boolean openCamera) {
        PictureSelectionModel pictureSelector = openCamera ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                : PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        pictureSelector.imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(true)
                .maxSelectNum(maxSelectableCount)
                .maxVideoSelectNum(maxSelectableCount)
                .isMaxSelectEnabledMask(true)
                .imageSpanCount(3)
                .isPageStrategy(true, true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isAutomaticTitleRecyclerTop(true)
                .isOriginalImageControl(true)
                .isAndroidQTransform(false)
                .isCompress(true)
                .compressSavePath(getCompressSavePath())
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .compressQuality(70)
                .synOrAsy(false)//同步或异步压缩
                .videoMaxSecond(15 * 60) // 视频最多选择15分钟
                .videoMinSecond(1) // 视频最短1秒
                .recordVideoSecond(15 * 60) // 视频录制时长15分钟
                .forResult(CODE_GALLERY_REQUEST);
    }

    /**
     * Per-user compression folder in the external cache, created if it does not exist, so that
     * different accounts do not share compressed files.
     */
    private String getCompressSavePath() {
        String cachePath = getExternalCacheDir() + "/" + UserManager.selectUid() + "_compresspath";
        File saveFile = new File(cachePath);
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        return cachePath;
    }

    /**
     * Free slots left, counting the placeholder's own position as free. For example, 3 photos plus
     * the placeholder gives size 4, so 10 - 4 + 1 = 7. If the last item is not the placeholder,
     * the list is full and the result is 0. An empty photoList would throw here.
     */
    private int getMaxSelectableCount() {
        if (photoList.get(photoList.size() - 1).isAddBtn()) {
            return MAX_PICK_PHOTO_COUNT - photoList.size() + 1;
        }
        return 0;
    }

    /**
     * Fills the permission explanation title and text views in the layout.
     */
    public void setPermissionTipsContent(String title, String content) {
        mBinding.tvPermissionContent.setText(content);
        mBinding.tvPermissionTitle.setText(title);
    }

    /**
     * Files from the current selection, processed in order by uploadFile and uploadNext.
     */
    private List<File> uploadFiles;
    /**
     * Index of the file currently being processed. uploadNext advances it, and the progress dialog
     * closes once it reaches uploadFiles.size().
     */
    private int completedUploadNumber;

    /**
     * Starts the sequential upload of a selection. It shows a progress dialog, collects readable
     * paths into uploadFiles, resets the counter and processes the first file. Later files follow
     * through uploadNext. If no usable path is found, the dialog is closed at once.
     */
    public void onSelectedSuccess(List<LocalMedia> resultList) {
        if (resultList == null || resultList.size() == 0) {
            Log.e(TAG, "pick photo list is null or empty");
            return;
        }
        //上传处理
        ProgressDialogUtils.showProgressDialog(this, ResourceUtils.getString(R.string.img_uploading));
        if (uploadFiles == null) {
            uploadFiles = new ArrayList<>();
        } else {
            uploadFiles.clear();
        }
        for (int i = 0; i < resultList.size(); i++) {
            LocalMedia localMedia = resultList.get(i);
            String path = getUploadPath(localMedia);
            // Items without a path are left out of uploadFiles, so a selection of 5 with one empty
            // path uploads 4 files.
            if (!TextUtils.isEmpty(path)) {
                uploadFiles.add(new File(path));
            }
        }
        completedUploadNumber = 0;
        if (uploadFiles.size() == 0) {
            ProgressDialogUtils.dismissProgressDialog();
            return;
        }
        uploadFile(uploadFiles.get(completedUploadNumber));
    }

    /**
     * Chooses which file to upload. A cropped but uncompressed item uses the crop output, any
     * compressed item uses the compressed copy, and everything else uses the original path.
     */
    private String getUploadPath(LocalMedia localMedia) {
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            //裁剪过
            return localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && (localMedia.isCompressed()))) {
            //压缩过
            return localMedia.getCompressPath();
        } else {
            return localMedia.getRealPath();
        }
    }

    /**
     * Sends one file to plate detection. A missing or non-regular file is skipped through
     * uploadNext, so the chain still reaches the end and closes the dialog.
     */
    private void uploadFile(File file) {
        if (file == null || !file.isFile() || !file.exists()) {
            uploadNext();
            return;
        }
        mPresenter.detectPlateNumberFromImage(file, new DetectPlateNumberFromImageListener() {
            @Override
            public void onSuccess(CarParkListResponse.CarParkPlateNumber item, File file) {
                // A photo is accepted only if none of its OCR words is already known. Its words
                // are then recorded so that later files in the same batch are checked against them
                // too.
                if (!checkPlateHave(item.getPlateNumbers())) {
                    AddNewPlate(item.getPlateNumbers());
                    item.setFile(file);
                    addToPhotoList(item);
                } else {
                    //显示尝试其他车辆照片
                    showToast("请上传不同的车牌号照片");
                }
                // Success and failure both advance to the next file. A failed detection only drops
                // that photo and never stops the batch.
                uploadNext();
            }

            @Override
            public void onFail(String msg) {
                uploadNext();
            }
        });

    }

    /**
     * True if any OCR word of the photo is already in haveAlreadyUploadedPlateList. An empty word
     * list returns false, so such a photo is accepted.
     */
    private boolean checkPlateHave(List<CarParkListResponse.OcrContent> ocrContentList) {
        boolean alreadyUploaded = false;
        for (int j = 0; j < ocrContentList.size(); j++) {
            if (haveAlreadyUploadedPlateList.contains(ocrContentList.get(j).getWord())) {
                alreadyUploaded = true;
            }
        }
        return alreadyUploaded;
    }

    /**
     * Records the photo's OCR words and skips any that are already present, so each word appears
     * only once.
     */
    private void AddNewPlate(List<CarParkListResponse.OcrContent> ocrContentList) {
        for (int j = 0; j < ocrContentList.size(); j++) {
            if (!haveAlreadyUploadedPlateList.contains(ocrContentList.get(j).getWord())) {
                haveAlreadyUploadedPlateList.add(ocrContentList.get(j).getWord());
            }
        }
    }

    /**
     * Puts the new photo first, shows Save, then rebalances the placeholder. For example, 9 photos
     * plus the placeholder (size 10) becomes size 11, so the placeholder is removed, leaving 10
     * photos, and Upload replaces Save. With 2 photos plus the placeholder, size 4 gives needNo 10
     * - 4 + 1 = 7.
     */
    private void addToPhotoList(CarParkListResponse.CarParkPlateNumber item) {
        photoList.add(0, item);
        mBinding.tvSave.setVisibility(View.VISIBLE);
        mBinding.tvUpLoad.setVisibility(View.GONE);
        if (photoList.size() > MAX_PICK_PHOTO_COUNT && photoList.get(photoList.size() - 1).isAddBtn()) {
            photoList.remove(photoList.size() - 1);
            mBinding.tvSave.setVisibility(View.GONE);
            mBinding.tvUpLoad.setVisibility(View.VISIBLE);
        } else {
            photoList.get(photoList.size() - 1).setNeedNo(getMaxSelectableCount());
        }
        updatePlateNoPicAdapter.setList(photoList);
    }

    /**
     * Moves to the next file, or closes the progress dialog once every file has been handled,
     * whether it succeeded, failed or was skipped.
     */
    private void uploadNext() {
        completedUploadNumber++;
        if (completedUploadNumber == uploadFiles.size()) {
            //完成
            ProgressDialogUtils.dismissProgressDialog();
        } else {
            uploadFile(uploadFiles.get(completedUploadNumber));
        }
    }

    /**
     * Removes the photo and keeps the placeholder rule. If the list drops below 10 and has no
     * placeholder, one is appended; for example, 10 photos less one gives 9 and a placeholder with
     * needNo 1. Otherwise the existing last item's needNo is recomputed. Editing resumes, so Save
     * is shown.
     */
    private void removeFromPhotoList(CarParkListResponse.CarParkPlateNumber carParkPlateNumber) {
        photoList.remove(carParkPlateNumber);
        if (photoList.size() < MAX_PICK_PHOTO_COUNT && !photoList.get(photoList.size() - 1).isAddBtn()) {
            CarParkListResponse.CarParkPlateNumber plate = new CarParkListResponse.CarParkPlateNumber();
            plate.setNeedNo(MAX_PICK_PHOTO_COUNT - photoList.size());
            plate.setAddBtn(true);
            photoList.add(plate);
        } else {
            photoList.get(photoList.size() - 1).setNeedNo((MAX_PICK_PHOTO_COUNT - photoList.size()) + 1);
        }
        mBinding.tvSave.setVisibility(View.VISIBLE);
        mBinding.tvUpLoad.setVisibility(View.GONE);
        updatePlateNoPicAdapter.setList(photoList);
        deletePlateFromNative(carParkPlateNumber);
    }

    /**
     * Removes the deleted photo's OCR words from the known-plate list, so the same plate can be
     * added again. List.remove(Object) drops only the first matching word.
     */
    private void deletePlateFromNative(CarParkListResponse.CarParkPlateNumber carParkPlateNumber) {
        List<CarParkListResponse.OcrContent> ocrContentList = carParkPlateNumber.getPlateNumbers();
        for (int j = 0; j < ocrContentList.size(); j++) {
            haveAlreadyUploadedPlateList.remove(ocrContentList.get(j).getWord());
        }
    }

    /**
     * Only a successful result for CODE_GALLERY_REQUEST is processed. A cancelled selection leaves
     * the list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    onSelectedSuccess(selectList);
                    break;
            }
        }
    }

    /**
     * Result callback after plate numbers are added. It posts UpdatePlateNoEvent, opens the
     * success screen only for a full upload (isSave is false), and then closes.
     */
    public void onAddPlateNumberSuccess(boolean isSave) {
        //更新列表
        EventBus.getDefault().post(new UpdatePlateNoEvent(isSave));
        //返回列表刷新界面
        if (!isSave) {
            //跳转到添加成功
            ActivitySkipUtil.skipActivity(this, "/app/collect_parking_info_success_activity");
        }
        finish();
    }

    /**
     * Create result. It first stores false under "FirstCreate" plus the user id, then follows the
     * same event, success-screen and finish steps as onAddPlateNumberSuccess.
     */
    public void onCreateSuccess(boolean isSave) {
        SpUtils.getInstance().put("FirstCreate" + UserManager.selectUid(), false);
        //创建成功，更新列表，刷新数据
        EventBus.getDefault().post(new UpdatePlateNoEvent(isSave));
        //返回列表刷新界面
        if (!isSave) {
            //跳转到添加成功
            ActivitySkipUtil.skipActivity(this, "/app/collect_parking_info_success_activity");
        }
        finish();
    }

    /**
     * Only the default back behaviour runs here. Unlike the cancel and previous-step controls, it
     * posts no BackPhotoListEvent.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Update result. It handles the flag, event and navigation the same way as onCreateSuccess.
     */
    public void onUpdateSuccess(boolean isSave) {
        SpUtils.getInstance().put("FirstCreate" + UserManager.selectUid(), false);
        //更新成功，更新列表，刷新数据
        EventBus.getDefault().post(new UpdatePlateNoEvent(isSave));
        //返回列表刷新界面
        if (!isSave) {
            //跳转到添加成功
            ActivitySkipUtil.skipActivity(this, "/app/collect_parking_info_success_activity");
        }
        finish();
    }
}
