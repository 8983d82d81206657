/*
 * Shows the privacy consent dialog from dialog_privacy, which cannot be cancelled and so leaves
 * only agree or disagree. The two text links open the service agreement and privacy policy pages
 * in the web screen without closing the dialog. Either choice first closes the dialog and then
 * tells the listener given to the constructor, if there is one, so the caller decides what comes
 * next.
 */
package agi.wwyl.launch_module.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.launch_module.R;
import agi.wwyl.launch_module.databinding.DialogPrivacyBinding;
import agi.wwyl.rx.interfaces.ApiPath;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 隐私政策弹框: agree or disagree, with links to the service agreement and the privacy policy.
 */
public class PrivacyDialog extends BaseDialog<DialogPrivacyBinding> {

    /**
     * May be null; both handlers check it before calling.
     */
    private PrivacyDialogListener listener;

    public PrivacyDialog(@NonNull Context context, PrivacyDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        // Back and outside taps are ignored, so only the two choices close the dialog.
        setCancelable(false);
        mBinding.tvServiceAgreement.setOnClickListener(v -> ActivitySkipUtil.startWebActivity(getContext(), ApiPath.URL_SERVICE_AGREEMENT_H5));
        mBinding.tvPrivacyPolicy.setOnClickListener(v -> ActivitySkipUtil.startWebActivity(getContext(), ApiPath.URL_KMS2PRIVACYPOLICY_H5));
        mBinding.tvAgree.setOnClickListener(v -> {
            // Dismissed before the callback, so the listener may open another screen without this
            // dialog on top.
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        mBinding.tvDisagree.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDisagree();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    /**
     * All click handlers are set in initViews, so nothing is needed here.
     */
    @Override
    protected void addListener() {

    }

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }
}
