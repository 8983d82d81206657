/*
 * Presents a full-width choice between taking a photo and picking an existing picture, and
 * forwards the choice to a caller-supplied listener. Each option button calls its listener method
 * first and then dismisses the dialog, while the close icon only dismisses.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogSelectPictureTypeBinding;

import android.content.Context;
import android.view.View;

public class SelectPictureTypeDialog extends BaseDialog<DialogSelectPictureTypeBinding> {

    /**
     * Set once in the constructor and may be null; every click handler checks it, so a null
     * listener turns both options into plain close buttons.
     */
    SelectPictureTypeListener listener;

    public SelectPictureTypeDialog(Context context, SelectPictureTypeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {

        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (listener != null) {
                   listener.onOpenCamera();
               }
               dismiss();
            }
        });

        mBinding.tvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOpenPicture();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_picture_type;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected float getWidthPercent() {
        // A factor of 1 asks the base dialog for the whole screen width.
        return 1f;
    }

    public interface SelectPictureTypeListener {
        void onOpenCamera();
        void onOpenPicture();
    }
}
