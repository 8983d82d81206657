/*
 * Shows a full-width action sheet, anchored to the bottom of the screen, offering report, delete
 * and add-to-blacklist options plus cancel. The three flags given to the constructor are pushed
 * into the binding in initViews, where they decide which option rows are visible. Each option row
 * dismisses the sheet first and then calls the matching listener method, while cancel only
 * dismisses.
 */
package com.netease.nim.uikit.common.ui.dialog;

import agi.wwyl.common.dialog.BaseDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.DialogP2pMoreBinding;

public class P2PMoreDialog extends BaseDialog<DialogP2pMoreBinding> {

    /**
     * Receives the option choices and may be null, in which case every tap just closes the sheet.
     */
    private P2PMoreDialogListener listener;

    private boolean canReport;

    private boolean canDelete;

    private boolean canAddBlackList;

    /**
     * The parameter order is canDelete, canReport, canAddBlackList, which differs from the field
     * order above, so positional boolean arguments must be passed with care.
     */
    public P2PMoreDialog(Context context,boolean canDelete, boolean canReport, boolean canAddBlackList, P2PMoreDialogListener homeDialogListener) {
        super(context);
        this.listener = homeDialogListener;
        this.canReport = canReport;
        this.canDelete = canDelete;
        this.canAddBlackList = canAddBlackList;
    }

    @Override
    protected void initViews() {
        // These must be set before the first rebind so that disabled options are GONE when the
        // sheet appears, because the binding turns true into VISIBLE and false into GONE.
        mBinding.setCanAddBlackList(canAddBlackList);
        mBinding.setCanDelete(canDelete);
        mBinding.setCanReport(canReport);
        mBinding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the sheet is already closing even if the
                // listener call throws.
                dismiss();
                if (listener != null) {
                    listener.onReport();
                }
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });

        mBinding.tvAddBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onAddBlackList();
                }
            }
        });
        // Cancel has no listener method, so the caller cannot tell a cancel apart from any other
        // dismissal.
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_p2p_more;
    }

    @Override
    protected float getWidthPercent() {
        // A factor of 1 asks for the full width, so with the bottom gravity set below the sheet
        // spans the screen.
        return 1;
    }

    @Override
    protected void initWindow() {
        // Calling super first keeps the base window setup, and the gravity written afterwards
        // overrides whatever gravity that setup applied.
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The change has to be written back with setAttributes, because editing the params object
        // alone does not reposition the window.
        window.setAttributes(params);

    }

    @Override
    protected void addListener() {

    }

    /**
     * Holds one callback for each visible option row, and the cancel row has no entry here.
     */
    public interface P2PMoreDialogListener {
        void onAddBlackList();
        void onReport();
        void onDelete();
    }
}
