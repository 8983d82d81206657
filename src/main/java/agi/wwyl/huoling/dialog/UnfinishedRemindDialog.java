/*
 * Reminds the user about something left unfinished, offering a cancel and a confirm button.
 * Confirm simply closes the dialog; cancel closes nothing itself and only reports to the listener,
 * so whatever should happen on cancel, dismissal included, is left to the listener.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogUnfinishedRemindBinding;

import android.content.Context;
import android.view.View;

public class UnfinishedRemindDialog extends BaseDialog<DialogUnfinishedRemindBinding> {

    /**
     * Stored from the constructor and may be null; with no listener, the cancel button does
     * nothing at all.
     */
    UnfinishedRemindListener mUnfinishedRemindListener;

    public UnfinishedRemindDialog(Context context, UnfinishedRemindListener unfinishedRemindListener) {
        super(context);
        mUnfinishedRemindListener = unfinishedRemindListener;
    }

    @Override
    protected void initViews() {

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUnfinishedRemindListener != null) {
                    mUnfinishedRemindListener.onCancel();
                }
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unfinished_remind;
    }

    @Override
    protected void addListener() {

    }

    public interface UnfinishedRemindListener {
        void onCancel();
    }
}
