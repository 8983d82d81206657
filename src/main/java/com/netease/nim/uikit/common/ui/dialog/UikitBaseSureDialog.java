/*
 * Shows a two-button confirmation dialog whose title and content text come from the caller through
 * binding variables. Each button first notifies the optional listener, with tvOut calling onOut
 * and tvAgree calling onAgree, and then dismisses. This is the reverse of the order used by the
 * option sheet.
 */
package com.netease.nim.uikit.common.ui.dialog;

import agi.wwyl.common.dialog.BaseDialog;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.UikitBaseSureDialogBinding;

public class UikitBaseSureDialog  extends BaseDialog<UikitBaseSureDialogBinding> {

    private String title;
    private String content;
    private BaseSureDialogListener baseSureDialogListener;

    /**
     * The title and content are stored unchanged and handed to the binding in initViews, so null
     * values go straight to the layout expressions.
     */
    public UikitBaseSureDialog(Context context, String title, String content, BaseSureDialogListener baseSureDialogListener) {
        super(context);
        this.title=title;
        this.content=content;
        this.baseSureDialogListener=baseSureDialogListener;
    }

    @Override
    protected void initViews() {
        mBinding.setTitle(this.title);
        mBinding.setContent(this.content);
        mBinding.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so if onOut throws, the dismiss call below is
                // skipped and the dialog stays open.
                if (baseSureDialogListener!=null){
                    baseSureDialogListener.onOut();
                }
                dismiss();
            }
        });
        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same order applies as for tvOut: the callback runs first and the dialog
                // closes afterwards.
                if (baseSureDialogListener!=null){
                    baseSureDialogListener.onAgree();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.uikit_base_sure_dialog;
    }

    @Override
    protected void addListener() {

    }

    /**
     * A single tap fires exactly one of these two methods, and a null listener simply skips the
     * call.
     */
    public interface BaseSureDialogListener {
        void onAgree();

        void onOut();
    }
}
