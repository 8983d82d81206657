/*
 * Prompts the user to update their pk information, with a confirm button that notifies the
 * listener and then closes, and a close icon that only closes.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogUpdatePkInfoTipsBinding;

import android.content.Context;
import android.view.View;

public class UpdatePkInfoTipsDialog extends BaseDialog<DialogUpdatePkInfoTipsBinding> {

    /**
     * Given in the constructor; when null, confirm still dismisses without notifying anyone.
     */
    UpdatePkInfoTipsDialogListener listener;

    public UpdatePkInfoTipsDialog(Context context, UpdatePkInfoTipsDialogListener updatePkInfoTipsDialogListener) {
        super(context);
        listener = updatePkInfoTipsDialogListener;
    }

    @Override
    protected void initViews() {
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUpdatePkInfoClick();
                }
                dismiss();
            }
        });

        mBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_pk_info_tips;
    }

    @Override
    protected void addListener() {

    }

    @Override
    public boolean isCancelable() {
        // Always returns false, so any check of this dialog's cancelable flag sees it as not
        // cancelable and the two buttons remain the way out.
        return false;
    }

    public interface UpdatePkInfoTipsDialogListener {
        void onUpdatePkInfoClick();
    }
}
