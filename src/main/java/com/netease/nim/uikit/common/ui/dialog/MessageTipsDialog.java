/*
 * Shows a one-button notice dialog built from the message_tips_dialog layout, and tapping the
 * confirm view only closes it, with no result passed back to any caller.
 */
package com.netease.nim.uikit.common.ui.dialog;

import agi.wwyl.common.dialog.BaseDialog;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.MessageTipsDialogBinding;

public class MessageTipsDialog extends BaseDialog<MessageTipsDialogBinding> {
    public MessageTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // Dismissal is the only action here and no listener field exists, so the dialog carries no
        // outcome beyond being closed.
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_tips_dialog;
    }

    /**
     * Left empty because the single click handler is already attached in initViews.
     */
    @Override
    protected void addListener() {

    }
}
