/*
 * Explanation dialog shown before a permission request: the constructor keeps title, text and
 * listener, initViews passes the text to the binding, and the confirm button dismisses the dialog
 * and then calls onConfirm. The back key cancels without calling onConfirm, since BaseDialog keeps
 * it cancelable.
 */
package agi.wwyl.common.dialog;

import android.content.Context;

import com.belbevan.common.R;
import com.belbevan.common.databinding.DialogPermissionTipsBinding;

/**
 * 申请权限前的说明弹窗：用户点"好的"后才发起系统权限申请（onConfirm）。
 */
public class PermissionTipsDialog extends BaseDialog<DialogPermissionTipsBinding> {
    private final String mTitle;
    private final String mContent;
    private final ConfirmDialogListener mListener;

    public interface ConfirmDialogListener {
        void onConfirm();
    }

    public PermissionTipsDialog(Context context, String title, String content, ConfirmDialogListener listener) {
        super(context);
        mTitle = title;
        mContent = content;
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_tips;
    }

    @Override
    protected void initViews() {
        mBinding.setTitle(mTitle);
        mBinding.setContent(mContent);
    }

    @Override
    protected void addListener() {
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Dismisses first, so the dialog is gone whatever the callback does; a null listener
            // just closes it.
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
    }
}
