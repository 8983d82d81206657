/*
 * Offers three sources for a cover image, a template, the local album or the camera, as a
 * full-width sheet pinned to the bottom of the screen. Each source button calls the matching
 * listener method when a listener is set and then dismisses; cancel only dismisses.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.MainLayoutDialogUploadCoverBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class UpLoadCommunityCoverDialog extends BaseDialog<MainLayoutDialogUploadCoverBinding> {

    /**
     * May be null; the handlers check it, so without it every button just closes the dialog.
     */
    private UpLoadCoverDialogListener listener;

    public UpLoadCommunityCoverDialog(Context context, UpLoadCoverDialogListener listener) {
        super(context);
        this.listener=listener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.main_layout_dialog_upload_cover;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvAiTemplate.setOnClickListener(view -> {
            if(listener!=null){
                listener.onTemplate();
            }
            dismiss();
        });
        mBinding.tvLocalAlbum.setOnClickListener(view -> {
            if(listener!=null){
                listener.onAlbum();
            }
            dismiss();
        });
        mBinding.tvTakePicture.setOnClickListener(view -> {
            if(listener!=null){
                listener.onTakePicture();
            }
            dismiss();
        });
    }

    @Override
    protected void initWindow() {
        // The base window setup runs first, so the bottom gravity written below replaces whatever
        // gravity it set.
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Writing the parameters back through setAttributes is what makes the window apply the
        // changed gravity.
        window.setAttributes(layoutParams);
    }

    @Override
    protected void addListener() {
    }


    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    public interface UpLoadCoverDialogListener{
        void onTemplate();
        void onAlbum();
        void onTakePicture();
    }
}
