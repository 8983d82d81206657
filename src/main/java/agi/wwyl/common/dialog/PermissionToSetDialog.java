/*
 * Dialog shown after a permission was refused: title and text go to the binding in initViews;
 * confirm dismisses and then calls onConfirm, while cancel only dismisses. The back key also just
 * cancels, since BaseDialog keeps it cancelable.
 */
package agi.wwyl.common.dialog;

import android.content.Context;

import com.belbevan.common.R;
import com.belbevan.common.databinding.DialogPermissionBinding;

/**
 * 权限被拒绝后引导去系统设置的弹窗："去设置"回调 onConfirm，"取消"只关闭。
 */
public class PermissionToSetDialog extends BaseDialog<DialogPermissionBinding> {
    private final String mTitle;
    private final String mContent;
    private final ConfirmDialogListener mListener;

    public interface ConfirmDialogListener {
        void onConfirm();
    }

    public PermissionToSetDialog(Context context, String title, String content, ConfirmDialogListener listener) {
        super(context);
        mTitle = title;
        mContent = content;
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission;
    }

    @Override
    protected void initViews() {
        mBinding.setTitle(mTitle);
        mBinding.setContent(mContent);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Dismiss runs before the callback, so the dialog is closed even if onConfirm opens
            // another screen; a null listener only closes it.
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
    }
}
