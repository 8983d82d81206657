/*
 * Confirms leaving or deleting a group, choosing the message from the isDelete flag, and calls the
 * listener when the user confirms.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogExitCommunityBinding;

import android.content.Context;
import android.view.View;

public class ExitCommunityDialog extends BaseDialog<DialogExitCommunityBinding> {

    private final DialogListener listener;
    private boolean isDelete;

    public interface DialogListener {
        void onConfirm();
    }

    public ExitCommunityDialog(Context context, DialogListener listener,boolean isDelete) {
        super(context);
        this.listener = listener;
        this.isDelete = isDelete;
    }

    @Override
    protected void initViews() {
        String content = isDelete ? "是否删除该群组" : "是否退出该群组";
        mBinding.tvContent.setText(content);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> {
            // The dialog is dismissed before the callback. With a null listener, confirm still
            // closes the dialog.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exit_community;
    }

    @Override
    protected void addListener() {

    }
}
