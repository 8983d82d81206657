/*
 * Offers a bottom, full-width action sheet for a community item, with one entry per listener
 * callback. The constructors store which entries apply, and initViews pushes those flags into the
 * layout binding and wires each entry. Every entry notifies the listener set through setListener,
 * if there is one, and then closes the sheet. hideReportButton and hideDeleteButton hide two
 * entries directly on their views.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogCommunityMoreBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class CommunityMoreDialog extends BaseDialog<DialogCommunityMoreBinding> {

    public interface CommunityMoreDialogListener {

        /**
         * Has an empty default, so listeners that never show the set-top entry need not implement
         * it. It receives the isSetTop value the dialog was built with, unchanged.
         */
        default void setTop(boolean isSetTop){

        }
        void hidden();

        void remove();

        void report();

        void delete();

        void setBlack();
    }

    private Context mContext;
    /**
     * Both constructors assign every one of these flags, so these initial values are always
     * overwritten.
     */
    private boolean isSameUser = true;
    private boolean isCanRemove = true;
    private boolean isCanDelete = true;
    private boolean isCanHidden = true;
    private boolean isCanSetBlack = true;
    private boolean isShowSetTop;
    private boolean isSetTop;
    private CommunityMoreDialogListener listener;

    /**
     * Does not set isShowSetTop or isSetTop, so both stay false and the binding receives false for
     * isShowSetTop.
     */
    public CommunityMoreDialog(Context context, boolean isSame, boolean isCanDelete, boolean isCanHidden, boolean isCanRemove, boolean isCanSetBlack) {
        super(context, R.style.dialog_nor);
        mContext = context;
        isSameUser = isSame;
        this.isCanRemove = isCanRemove;
        this.isCanDelete = isCanDelete;
        this.isCanHidden = isCanHidden;
        this.isCanSetBlack = isCanSetBlack;
    }

    public CommunityMoreDialog(Context context, boolean isSame, boolean isCanDelete, boolean isCanHidden, boolean isCanRemove, boolean isCanSetBlack, boolean isShowSetTop, boolean isSetTop) {
        super(context, R.style.dialog_nor);
        mContext = context;
        isSameUser = isSame;
        this.isCanRemove = isCanRemove;
        this.isCanDelete = isCanDelete;
        this.isCanSetBlack = isCanSetBlack;
        this.isCanHidden = isCanHidden;
        this.isShowSetTop = isShowSetTop;
        this.isSetTop = isSetTop;
    }

    /**
     * Sets the view to GONE on the existing binding, so the binding must already exist when this
     * is called; hideDeleteButton below works the same way.
     */
    public void hideReportButton() {
        mBinding.tvReport.setVisibility(View.GONE);
    }

    public void hideDeleteButton() {
        mBinding.tvDelete.setVisibility(View.GONE);
    }

    public void setListener(CommunityMoreDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.setIsSameUser(isSameUser);
        mBinding.setIsCanDelete(isCanDelete);
        mBinding.setIsCanHidden(isCanHidden);
        mBinding.setIsCanRemove(isCanRemove);
        mBinding.setIsShowSetTop(isShowSetTop);
        mBinding.setIsCanSetBlack(isCanSetBlack);

        // The label depends only on isSetTop, and the click below passes that same flag back, so
        // the listener decides what the toggle means.
        if (isSetTop) {
            mBinding.tvSetTop.setText("置顶动态");
        } else {
            mBinding.tvSetTop.setText("取消置顶");
        }
        // Like every entry below, the callback is skipped when no listener is set, but the sheet
        // is dismissed either way.
        mBinding.tvSetTop.setOnClickListener(v -> {
            if (listener != null) {
                listener.setTop(isSetTop);
            }
            dismiss();
        });
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvReport.setOnClickListener(v -> {
            if (listener != null) {
                listener.report();
            }
            dismiss();
        });
        mBinding.tvHidden.setOnClickListener(v -> {
            if (listener != null) {
                listener.hidden();
            }
            dismiss();
        });
        mBinding.tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.delete();
            }
            dismiss();
        });
        mBinding.tvRemove.setOnClickListener(v -> {
            if (listener != null) {
                listener.remove();
            }
            dismiss();
        });
        mBinding.tvSetBlack.setOnClickListener(v -> {
            if (listener != null) {
                listener.setBlack();
            }
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_community_more;
    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.pay_tag_dialog_anim;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
