/*
 * Full-width bottom dialog for changing the avatar that offers taking a picture, picking from the
 * local album, or cancelling. Each choice calls the matching listener method if a listener was
 * given, then dismisses the dialog.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogPhotographBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 功能描述：修改头像
 */
public class AmendHeadPortraitsDialog extends BaseDialog<DialogPhotographBinding> {

    private AmendHeadPortraitsDialogListener listener;

    public AmendHeadPortraitsDialog(Context context, AmendHeadPortraitsDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_photograph;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // The dialog closes after the callback whether or not a listener is set.
        mBinding.tvLocalAlbum.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAlbum();
            }
            dismiss();
        });
        // Same pattern as the album option: the callback is guarded by a null check, but dismiss
        // always runs.
        mBinding.tvTakePicture.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTakePicture();
            }
            dismiss();
        });
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Runs after the base window setup, then moves the window to the bottom of the screen.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;//可设置dialog的位置
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void addListener() {

    }

    public interface AmendHeadPortraitsDialogListener {
        public void onTakePicture();

        public void onAlbum();

    }
}
