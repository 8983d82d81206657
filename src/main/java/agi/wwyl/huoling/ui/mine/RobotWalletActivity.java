/*
 * Wallet screen that asks RobotWalletPresenter whether a wallet PIN exists and shows the answer.
 * The answer arrives in onHasPw, which stores it in mHasPin and binds it to the layout. The
 * buttons open the recharge page, open the PIN screen with the current PIN state, or confirm a
 * cancellation that calls deletePinWechat. An UpdateWalletPwEvent on the main thread triggers a
 * new PIN query, so the screen keeps up with PIN changes made elsewhere.
 */
package agi.wwyl.huoling.ui.mine;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.eventbus.UpdateWalletPwEvent;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityRobotWalletBinding;
import agi.wwyl.huoling.dialog.CancelHLPayDialog;
import agi.wwyl.huoling.presenter.RobotWalletPresenter;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = ARouterPath.ROBOT_WALLET_ACTIVITY)
public class RobotWalletActivity extends BaseDataBindingActivity<RobotWalletPresenter, ActivityRobotWalletBinding> {

    /**
     * Stays false until onHasPw runs, so a tap on the PIN buttons before the presenter answers
     * passes false.
     */
    private boolean mHasPin;

    @Override
    public void setBindingData() {
        // First PIN query; the result comes back through onHasPw.
        mPresenter.hasPin();
        mBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySkipUtil.skipActivity(RobotWalletActivity.this, "/app/recharge_activity");
            }
        });

        mBinding.tvSetPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set and update buttons open the same PIN screen; only mHasPin tells it which
                // case applies.
                ActivitySkipUtil.startWalletPassWordActivity(RobotWalletActivity.this, mHasPin, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        });

        mBinding.tvUpdatePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySkipUtil.startWalletPassWordActivity(RobotWalletActivity.this, mHasPin, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        });

        mBinding.tvZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelHLPayDialog dialog = new CancelHLPayDialog(RobotWalletActivity.this, new CancelHLPayDialog.CancelHLPayDialogListener() {
                    @Override
                    public void onConfirmClick() {
                        // The PIN is removed only after the user confirms in the dialog.
                        mPresenter.deletePinWechat();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot_wallet;
    }

    @Override
    protected RobotWalletPresenter createPresenter() {
        return new RobotWalletPresenter(this);
    }

    /**
     * Keeps the field and the binding in step, so clicks and layout agree on the PIN state.
     */
    public void onHasPw(boolean state) {
        mHasPin = state;
        mBinding.setHasPin(state);
    }

    public void onclickTurnBack(View view) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWalletPwEvent(UpdateWalletPwEvent event) {
        // Queries the PIN state again after a password change is announced, which updates mHasPin
        // and the visible buttons.
        mPresenter.hasPin();
    }

}
