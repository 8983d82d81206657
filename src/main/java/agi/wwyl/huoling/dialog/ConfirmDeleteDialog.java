/*
 * Asks the user to confirm a delete action with a title, a message and a confirm button whose text
 * and color the caller can override. Cancel only closes the dialog; confirm calls the listener, if
 * one is set, and then closes it.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogConfirmDeleteBinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public class ConfirmDeleteDialog extends BaseDialog<DialogConfirmDeleteBinding> {
    private String title;
    private String content;
    private ConfirmDeleteContactDialogListener listener;
    private String btnContent;
    /**
     * A value of -1 means no color was chosen. Only the six-argument constructor sets this field,
     * and initViews keeps the layout's own color while it stays -1.
     */
    private int btnColor = -1;

    public interface ConfirmDeleteContactDialogListener {
        void onDelete();
    }

    public ConfirmDeleteDialog(Context context, String title, String content, ConfirmDeleteContactDialogListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
    }

    public ConfirmDeleteDialog(Context context, String title, String content, String btnContent, int btnColor, ConfirmDeleteContactDialogListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.btnContent = btnContent;
        this.btnColor = btnColor;
    }

    public ConfirmDeleteDialog(Context context, String title, String content, String btnContent, ConfirmDeleteContactDialogListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.btnContent = btnContent;
    }

    @Override
    protected void initViews() {
        mBinding.setTitle(title);
        mBinding.setContent(content);
        // A null or empty btnContent leaves the layout's confirm text in place, which is always
        // the case with the first constructor because it never sets btnContent.
        if (!TextUtils.isEmpty(btnContent)) {
            mBinding.tvConfirm.setText(btnContent);
        }
        if (btnColor != -1) {
            mBinding.tvConfirm.setTextColor(btnColor);
        }
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing.
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDelete();
            }
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_delete;
    }

    @Override
    protected void addListener() {

    }
}
