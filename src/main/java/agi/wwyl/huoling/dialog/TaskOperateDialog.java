/*
 * Asks the user to confirm an operation, showing a caller-given title and message with cancel and
 * confirm buttons. Confirm dismisses the dialog first and then calls the listener, so the callback
 * runs after the dismissal; cancel just dismisses.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogTaskOperateBinding;

import android.content.Context;
import android.view.View;

public class TaskOperateDialog extends BaseDialog<DialogTaskOperateBinding> {

    String title;
    String content;
    /**
     * Fixed at construction; it may be null, in which case confirm only closes the dialog.
     */
    private final TaskOperateDialogListener listener;

    public TaskOperateDialog(Context context, String title, String content, TaskOperateDialogListener taskOperateDialogListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = taskOperateDialogListener;
    }

    @Override
    protected void initViews() {
        // Both strings are applied as given, with no fallback for null or empty values.
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);

        mBinding.tvCancel.setOnClickListener(v -> dismiss());

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.TaskOperate();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_task_operate;
    }

    @Override
    protected void addListener() {

    }

    public interface TaskOperateDialogListener {
        void TaskOperate();
    }
}
