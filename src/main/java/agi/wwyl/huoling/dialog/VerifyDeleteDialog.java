/*
 * Asks the user to confirm a deletion; confirm dismisses the dialog and then calls the listener's
 * delete callback, while cancel only dismisses.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogVerifyDeleteBinding;

import android.content.Context;
import android.view.View;

public class VerifyDeleteDialog extends BaseDialog<DialogVerifyDeleteBinding> {

    /**
     * Final and set once; a null listener makes confirm behave like cancel.
     */
    private final VerifyDeleteListener listener;

    public VerifyDeleteDialog(Context context, VerifyDeleteListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback, so the dialog is already closing when the
                // delete work starts.
                dismiss();
                if (listener != null) {
                    listener.onDeletePlate();
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_verify_delete;
    }

    @Override
    protected void addListener() {
    }


    public interface VerifyDeleteListener {
        void onDeletePlate();
    }
}
