/*
 * Shows a full-width confirmation sheet pinned to the bottom of the screen with cancel and confirm
 * buttons. Cancel only closes it; confirm reports to the caller's listener and then closes it.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogHlPayAccountBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class CancelHLPayDialog extends BaseDialog<DialogHlPayAccountBinding> {

    public interface CancelHLPayDialogListener {
        void onConfirmClick();
    }

    private CancelHLPayDialogListener listener;

    public CancelHLPayDialog(Context context, CancelHLPayDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.cancel.setOnClickListener(view -> dismiss());
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens only inside this check, so with a null listener the confirm
                // button does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hl_pay_account;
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
        Window window = getWindow();
        // After the base window setup has run, the params are read, given BOTTOM gravity and
        // written back with setAttributes so the window picks up the change.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }
}
