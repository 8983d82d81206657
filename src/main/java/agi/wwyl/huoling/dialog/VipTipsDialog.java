/*
 * Shows a prompt with an open and a decline button. Open navigates to the route
 * "/app/robot_center_activity" through ActivitySkipUtil with an ARouter callback and dismisses
 * only when arrival is reported; decline dismisses at once.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.DialogVipIntercepterTipsBinding;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

public class VipTipsDialog extends BaseDialog<DialogVipIntercepterTipsBinding> {

    public VipTipsDialog(Context context) {
        super(context);
    }

    public VipTipsDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    protected void initViews() {

        mBinding.tvOpen.setOnClickListener(v -> {
            // The dialog stays up until onArrival fires, so if the navigation never arrives it
            // remains open and the user can still decline.
            ActivitySkipUtil.skipActivityWithNavCallback(getContext(), "/app/robot_center_activity", new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    dismiss();
                }
            });
        });

        mBinding.tvDisagree.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_intercepter_tips;
    }

    @Override
    protected void addListener() {

    }
}
