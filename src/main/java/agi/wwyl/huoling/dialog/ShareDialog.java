/*
 * Shows a bottom-anchored, full-width share sheet with a WeChat target and an optional WeChat
 * Moments target, reporting the tap to an optional listener. The title and the Moments switch come
 * only from the three-argument constructor; the other constructors leave the title null and the
 * switch false, so Moments stays hidden. Each target tap notifies the listener, if one is set,
 * before dismissing.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.MainDialogLayoutShareBinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

public class ShareDialog extends BaseDialog<MainDialogLayoutShareBinding> {
    private OnDialogListener onDialogListener;
    private String title;
    private boolean show;

    /**
     * The listener is read at click time, so it can be set any time before the user taps.
     */
    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public ShareDialog(Context context) {
        super(context);
    }

    public ShareDialog(Context context, int style) {
        super(context, style);
    }

    public ShareDialog(Context context, String title, boolean show) {
        super(context);
        this.title=title;
        this.show=show;
    }

    @Override
    protected void addListener() {
        mBinding.llWechat.setOnClickListener(v -> {
            if (onDialogListener != null) {
                onDialogListener.onWechatClick();
            }
            dismiss();
        });

        mBinding.llWechatMoments.setOnClickListener(v -> {
            if (onDialogListener != null) {
                onDialogListener.onWechatMomentClick();
            }
            dismiss();
        });

        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }


    @Override
    protected void initViews() {
        // A null or empty title keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        mBinding.llWechatMoments.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_dialog_layout_share;
    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.ShareDialogAnimation;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }


    public interface OnDialogListener {
        void onWechatClick();

        /**
         * Empty default, so callers that never show Moments only need to implement the WeChat
         * callback.
         */
        default void onWechatMomentClick() {
        }
    }
}
