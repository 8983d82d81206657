/*
 * Shows a bottom, full-width sheet offering to reserve now, submit without reserving, or cancel.
 * Each of the two choices closes the sheet and reports its type code to the listener, while cancel
 * closes it with no callback.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogNeedToReserveBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class NeedToReserveDialog extends BaseDialog<DialogNeedToReserveBinding> {

    NeedToReserveDialogListener needToReserveDialogListener;

    public interface NeedToReserveDialogListener{
        void onNeedToReserveClick(int type);//type=1是立即预约，type=2是直接提交
    }

    public NeedToReserveDialog(Context context,NeedToReserveDialogListener needToReserveDialogListener) {
        super(context);
        this.needToReserveDialogListener=needToReserveDialogListener;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvNotReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismisses first, then reports 2 if a listener is set; without one, the choice
                // only closes the sheet.
                if (needToReserveDialogListener !=null)needToReserveDialogListener.onNeedToReserveClick(2);
            }
        });

        mBinding.tvReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Same order as the other choice, but reports 1.
                if (needToReserveDialogListener !=null)needToReserveDialogListener.onNeedToReserveClick(1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_need_to_reserve;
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
        // After the base setup, the window params are read, given BOTTOM gravity and written back,
        // which anchors this full-width sheet to the bottom of the screen.
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }


}
