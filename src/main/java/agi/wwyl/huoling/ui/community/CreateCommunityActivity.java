/*
 * Creates a community or edits one. Whether EXTRA_KEY_COMMUNITY_BEAN is present decides edit mode,
 * fills in the form and sets the binding's isCreate flag. The cover is held as two values kept in
 * step: coverId, which is sent to the server, and the binding's url, which is shown on screen.
 * Both come either from the template screen's result or from an uploaded picture. commit checks
 * the name, disables the button and calls the presenter's create or edit method. The presenter
 * answers through createCommunitySuccess, createCommunityComplete or onEditComplete; the last two
 * turn the button back on.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.ResponseFileUpload;
import agi.wwyl.common.interfaces.UploadFileListener;
import agi.wwyl.common.picture.PictureSelectHelper;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityCreateCommunityBinding;
import agi.wwyl.huoling.dialog.UpLoadCommunityCoverDialog;
import agi.wwyl.huoling.presenter.CreateCommunityPresenter;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;

import java.io.File;

/**
 * Creates a community (no bean extra) or edits the one in EXTRA_KEY_COMMUNITY_BEAN: cover from an
 * AI template or from an uploaded picture, name (required) and description. A new community opens
 * its feed; a saved edit closes the screen.
 */
@Route(path = ARouterPath.CREATE_COMMUNITY_ACTIVITY)
public class CreateCommunityActivity extends BaseDataBindingActivity<CreateCommunityPresenter, ActivityCreateCommunityBinding> {
    /**
     * Request code for the template screen, matched again in onActivityResult.
     */
    private static final int REQUEST_TEMPLATE = 1001;
    /**
     * Upload business code of a community cover.
     */
    private static final int BUSINESS_CODE_COVER = 2;
    /**
     * Sent together with BUSINESS_CODE_COVER in the upload request.
     */
    private static final int FILE_TYPE_IMAGE = 1;

    private CommunityBriefInfoBean communityBriefInfoBean;
    /**
     * Null for a new community until a cover is chosen. commit sends whatever this holds, null
     * included.
     */
    private String coverId;
    private ActivityResultLauncher<Intent> pictureLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_community;
    }

    @Override
    protected CreateCommunityPresenter createPresenter() {
        return new CreateCommunityPresenter(this);
    }

    @Override
    public void setBindingData() {
        // The launcher is set up before the bean is read, and the paths it picks arrive in
        // uploadCover.
        pictureLauncher = PictureSelectHelper.getPictureSelectListener(this, this::uploadCover);
        communityBriefInfoBean = getIntent().getParcelableExtra(EXTRA_KEY_COMMUNITY_BEAN);
        // The binding gets true only when no bean was passed.
        mBinding.setIsCreate(communityBriefInfoBean == null);
        if (communityBriefInfoBean != null) {
            mBinding.tvTitle.setText(R.string.create_community_edit_title);
            // In edit mode the existing cover id is kept until a new one is chosen, so saving
            // without a new cover sends the old id again.
            coverId = communityBriefInfoBean.getCoverId();
            mBinding.setUrl(communityBriefInfoBean.getCover());
            mBinding.etName.setText(communityBriefInfoBean.getName());
            mBinding.etDescribe.setText(communityBriefInfoBean.getDescription());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivCover.setOnClickListener(v -> showCoverDialog());
        mBinding.tvUploadCover.setOnClickListener(v -> showCoverDialog());
        mBinding.tvCreate.setOnClickListener(v -> commit());
    }

    private void showCoverDialog() {
        new UpLoadCommunityCoverDialog(this, new UpLoadCommunityCoverDialog.UpLoadCoverDialogListener() {
            @Override
            public void onTemplate() {
                // Opened through ARouter with REQUEST_TEMPLATE; the chosen template comes back in
                // onActivityResult.
                ActivitySkipUtil.createPostcard(ARouterPath.AI_TEMPLATE_ACTIVITY).navigation(CreateCommunityActivity.this, REQUEST_TEMPLATE);
            }

            @Override
            public void onAlbum() {
                // Album and camera differ only in this flag, and both report to pictureLauncher.
                PictureSelectHelper.startPhotoPickForResultCode(CreateCommunityActivity.this, false, pictureLauncher);
            }

            @Override
            public void onTakePicture() {
                PictureSelectHelper.startPhotoPickForResultCode(CreateCommunityActivity.this, true, pictureLauncher);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current cover alone. The template screen answers
        // with the extras id and url, which replace coverId and the shown image together.
        if (requestCode == REQUEST_TEMPLATE && resultCode == RESULT_OK && data != null) {
            coverId = data.getStringExtra("id");
            mBinding.setUrl(data.getStringExtra("url"));
        }
    }

    /**
     * Uploads the picked picture; its file id becomes the cover and the local file is shown.
     */
    private void uploadCover(String path) {
        // An empty or null path does nothing, and no loading dialog is shown.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showLoadingDialog(R.string.img_uploading, false);
        mPresenter.commonUploadFile(BUSINESS_CODE_COVER, FILE_TYPE_IMAGE, new File(path), new UploadFileListener() {
            @Override
            public void onSuccess(String fileUrl) {
                dismissLoadingDialog();
                // The success payload is JSON text parsed into ResponseFileUpload. An empty
                // payload, or one without an id, counts as a failure and the previous cover stays.
                ResponseFileUpload fileUpload = TextUtils.isEmpty(fileUrl) ? null : JSON.parseObject(fileUrl, ResponseFileUpload.class);
                if (fileUpload == null || TextUtils.isEmpty(fileUpload.getId())) {
                    showToast("封面上传失败");
                    return;
                }
                coverId = fileUpload.getId();
                // Shows the local file path, so the preview appears without a download.
                mBinding.setUrl(path);
            }

            @Override
            public void onFail(String msg) {
                dismissLoadingDialog();
                showToast("封面上传失败");
            }
        });
    }

    private void commit() {
        // Both fields are trimmed, so a name made only of spaces counts as empty.
        String name = mBinding.etName.getText().toString().trim();
        String describe = mBinding.etDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入社区名称");
            return;
        }
        // The button stays disabled until the presenter answers, so a second tap cannot send a
        // second request.
        mBinding.tvCreate.setEnabled(false);
        if (communityBriefInfoBean == null) {
            // A new community is always sent with type "1".
            mPresenter.commitCreateData(coverId, name, "1", describe);
        } else {
            mPresenter.editCreateData(communityBriefInfoBean.getCommunityId(), coverId, name, describe);
        }
    }

    public void createCommunitySuccess(String communityId) {
        // Builds the bean for the feed from the form, not from a server answer. The creator is
        // marked as owner and as joined, and the cover is the shown url, which may be a local
        // path.
        CommunityBriefInfoBean bean = new CommunityBriefInfoBean();
        bean.setCommunityId(communityId);
        bean.setName(mBinding.etName.getText().toString().trim());
        bean.setCover(mBinding.getUrl());
        bean.setOwner(true);
        bean.setJoin(true);
        ActivitySkipUtil.startCommunityListActivity(this, bean, true);
        finish();
    }

    /**
     * Turns the button back on whatever the outcome.
     */
    public void createCommunityComplete(boolean success, String coverId, String name, String type, String describe) {
        mBinding.tvCreate.setEnabled(true);
    }

    public void onEditComplete(boolean success) {
        mBinding.tvCreate.setEnabled(true);
        // A failed edit leaves the screen open with the form as typed.
        if (success) {
            finish();
        }
    }
}
