/*
 * Asks the user to confirm logging out. Cancel only closes the dialog, while confirm closes it and
 * then calls the listener.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogLogoutBinding;

import android.content.Context;
import android.view.View;

public class LogoutDialog extends BaseDialog<DialogLogoutBinding> {

    public interface LogoutDialogListener {
        void onLogout();
    }

    private final LogoutDialogListener listener;

    public LogoutDialog(Context context, LogoutDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback, and with a null listener confirm simply
                // closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onLogout();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout;
    }

    @Override
    protected void addListener() {

    }
}
