/*
 * Shows wallet actions: recharge, set or change the wallet password, and cancel via a confirmation
 * dialog. Whether a PIN exists is asked of the presenter at setup and again on every
 * UpdateWalletPwEvent. The answer arrives in onHasPw, which stores it for the password screen and
 * puts it into the binding. Cancelling calls the presenter only after the user confirms.
 */
package agi.wwyl.huoling.ui.myVehicle;

import agi.wwyl.common.eventbus.UpdateWalletPwEvent;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.FragmentMyVehicleWalletBinding;
import agi.wwyl.huoling.dialog.CancelHLPayDialog;
import agi.wwyl.huoling.presenter.MyVehicleWalletFragmentPresenter;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVehicleWalletFragment extends BaseDataBindingFragment<MyVehicleWalletFragmentPresenter, FragmentMyVehicleWalletBinding> {
    /**
     * The last answer given to onHasPw; it stays false until the first answer arrives, so an early
     * tap passes false to the password screen.
     */
    private boolean mHasPin;

    public static MyVehicleWalletFragment newInstance() {
        return new MyVehicleWalletFragment();
    }

    @Override
    public void setBindingData() {
        // Result comes back through onHasPw.
        mPresenter.hasPin();
        mBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySkipUtil.skipActivity(getActivity(), "/app/recharge_activity");
            }
        });
        //设置钱包密码
        mBinding.tvSetPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set and change buttons make the same call; only mHasPin tells the password
                // screen which case applies. Nothing is done on arrival.
                ActivitySkipUtil.startWalletPassWordActivity(getActivity(), mHasPin, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        });
        //修改钱包密码
        mBinding.tvUpdatePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySkipUtil.startWalletPassWordActivity(getActivity(), mHasPin, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        });
        mBinding.tvZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deletePinWechat runs only after the user confirms in the dialog.
                new CancelHLPayDialog(getActivity(), new CancelHLPayDialog.CancelHLPayDialogListener() {
                    @Override
                    public void onConfirmClick() {
                        mPresenter.deletePinWechat();
                    }
                }).show();
            }
        });
    }

    @Override
    protected void initViews(View root) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_vehicle_wallet;
    }

    @Override
    protected MyVehicleWalletFragmentPresenter createPresenter() {
        return new MyVehicleWalletFragmentPresenter(this);
    }

    /**
     * Keeps the flag for the password navigation and sets the binding variable so the layout's
     * bindings recompute.
     */
    public void onHasPw(boolean hasPw) {
        mHasPin = hasPw;
        mBinding.setHasPin(hasPw);
    }

    /**
     * Delivered on the main thread; asks again so mHasPin and the layout reflect a password change
     * made on another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWalletPwEvent(UpdateWalletPwEvent updateWalletPwEvent) {
        mPresenter.hasPin();
    }
}
