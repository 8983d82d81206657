/*
 * Shows a non-cancelable follow-up prompt with two choices, viewing the privacy policy again or
 * disagreeing; each button dismisses the dialog first and then reports the choice to the listener
 * given at construction.
 */
package agi.wwyl.launch_module.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.launch_module.R;
import agi.wwyl.launch_module.databinding.DialogPrivacyTipsBinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class PrivacyTipsDialog extends BaseDialog<DialogPrivacyTipsBinding> {

    /**
     * May be null; both click handlers check it, so a null listener only makes the buttons close
     * the dialog.
     */
    private PrivacyTipsDialogListener listener;

    public PrivacyTipsDialog(@NonNull Context context, PrivacyTipsDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        // Blocks back-key and outside-touch dismissal, so the dialog closes only through one of
        // its two buttons.
        setCancelable(false);
        mBinding.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });

        mBinding.tvViewPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onViewPrivacy();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_tips;
    }

    @Override
    protected void addListener() {

    }

    public interface PrivacyTipsDialogListener {
        void onViewPrivacy();

        void onDisagree();
    }
}
