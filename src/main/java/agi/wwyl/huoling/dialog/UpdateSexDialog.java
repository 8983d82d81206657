/*
 * Lets the user pick a sex from three options in a full-width sheet anchored to the bottom, and
 * hands the pick to a listener as an integer code. Each option dismisses the dialog first and then
 * reports its code; cancel only dismisses.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogUpdateSexBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class UpdateSexDialog extends BaseDialog<DialogUpdateSexBinding> {

    private UpdateSexDialogListener listener;

    public UpdateSexDialog(Context context, UpdateSexDialogListener listener) {
        super(context);
        this.listener=listener;
    }

    @Override
    protected void initViews() {


        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        // The codes are fixed here: woman sends 2, man sends 1 and neutral sends 3, and callers
        // must read them with the same mapping.
        mBinding.tvWoman.setOnClickListener(view -> {
           dismiss();
           if(listener!=null){
               listener.onUpdateClick(2);
           }
        });
        mBinding.tvMan.setOnClickListener(view -> {
            dismiss();
            if(listener!=null){
                listener.onUpdateClick(1);
            }
        });
        mBinding.tvNeutral.setOnClickListener(view -> {
            dismiss();
            if(listener!=null){
                listener.onUpdateClick(3);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_sex;
    }

    @Override
    protected void initWindow() {
        // Runs the base setup before overriding gravity, so the bottom placement wins over any
        // gravity set there.
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    public interface UpdateSexDialogListener{
        /**
         * Receives only 1, 2 or 3, as mapped by the option handlers.
         */
        void onUpdateClick(int sex);
    }
}
