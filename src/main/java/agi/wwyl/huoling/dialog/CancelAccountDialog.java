/*
 * Full-width bottom dialog that asks the user to confirm account cancellation. Cancel only
 * dismisses. Confirm calls onConfirmClick and leaves the dialog open, so closing it after a
 * confirmation is left to the caller.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogCancelAccountBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class CancelAccountDialog extends BaseDialog<DialogCancelAccountBinding> {

    private CancelAccountDialogListener listener;


    public CancelAccountDialog(@NonNull Context context, CancelAccountDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.cancel.setOnClickListener(view -> dismiss());
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike cancel, confirm does not dismiss; with a null listener the tap does
                // nothing.
                if(listener!=null){
                    listener.onConfirmClick();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_account;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // After the base window setup, the dialog is anchored to the bottom of the screen.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;//可设置dialog的位置
        dialogWindow.setAttributes(lp);
    }

    public interface CancelAccountDialogListener {
        public void onConfirmClick();
    }
}
