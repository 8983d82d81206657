/*
 * Runs the payment PIN screen as a small state machine held in inputType. If the intent extra
 * "extra_has_pw" is true, the user must first enter the current PIN, which is checked against a
 * value fetched through the presenter, and then enter a new PIN twice. Every completed entry
 * reaches one input listener, which branches on inputType, clears the field and calls
 * initViewStatus to swap the title and hint. When both new entries match, the presenter is asked
 * to store the PIN, and its success callback posts UpdateWalletPwEvent, hides the keyboard and
 * closes the screen.
 */
package agi.wwyl.huoling.ui.myVehicle;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.eventbus.UpdateWalletPwEvent;
import agi.wwyl.common.utils.KeyBoardUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityWalletPwBinding;
import agi.wwyl.huoling.presenter.WalletPwPresenter;
import agi.wwyl.huoling.widget.PasswordInputView;

import android.text.TextUtils;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = ARouterPath.WALLET_PASS_WORD_ACTIVITY)
public class WalletPassWordActivity extends BaseDataBindingActivity<WalletPwPresenter, ActivityWalletPwBinding> {
    boolean mHasPw = false;//是否已有密码
    /**
     * Transitions: 1 goes to 2 only on a matching old PIN, 2 always goes to 3, and 3 falls back to
     * 2 when the two entries differ.
     */
    int inputType = 1;//1修改支付密码，2输入支付密码，3输入第二次支付密码
    /**
     * Stays null until the presenter calls onGetPinSuccess, and while it is null every step-1
     * entry is rejected.
     */
    private String oldPin;
    private String firstNewPw;
    private String secondNewPw;

    @Override
    public void setBindingData() {
        mHasPw = getIntent().getBooleanExtra("extra_has_pw", false);
        if (mHasPw) {
            inputType = 1;
            // The fetch does not return a value here; the PIN arrives later through
            // onGetPinSuccess.
            mPresenter.getPinWechat();
        } else {
            inputType = 2;
        }
        mBinding.pwInputView.requestFocus();
        // Focus is requested first and the keyboard is opened 500 ms later by a delayed post on
        // the input view.
        mBinding.pwInputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showBoard();
            }
        }, 500);

        mBinding.pwInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String s) {
                if (inputType == 1) {//校验原密码
                    // An empty entry, or an old PIN that has not loaded yet, gets the same
                    // mismatch message as a wrong PIN, and the user stays in step 1.
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(oldPin)) {
                        if (s.equals(oldPin)) {//密码相等
                            inputType = 2;
                            mBinding.pwInputView.setText("");
                            initViewStatus();
                        } else {
                            mBinding.pwInputView.setText("");
                            showToast("输入密码与原密码不匹配，请重试");
                        }
                    } else {
                        mBinding.pwInputView.setText("");
                        showToast("输入密码与原密码不匹配，请重试");
                    }
                } else if (inputType == 2) {//输入第一次密码
                    // The first new entry is accepted with no check on its content and is only
                    // compared in step 3.
                    inputType = 3;
                    initViewStatus();
                    mBinding.pwInputView.setText("");
                    firstNewPw = s;
                } else if (inputType == 3) {//输入第二次密码
                    secondNewPw = s;
                    if (!TextUtils.isEmpty(firstNewPw) && !TextUtils.isEmpty(secondNewPw)) {
                        if (firstNewPw.equals(secondNewPw)) {//两次密码相等，进行修改
                            // inputType stays 3 and the field is not cleared here; the screen
                            // closes only when the presenter reports success through
                            // onUpDatePinSuccess.
                            mPresenter.updatePinWechat(firstNewPw);
                        } else {
                            showToast("两次密码输入不一致,请重试");
                            // A mismatch restarts from the first new entry, so an already verified
                            // old PIN is not asked for again.
                            inputType = 2;
                            initViewStatus();
                            mBinding.pwInputView.setText("");
                        }
                    } else {
                        showToast("密码不能为空");
                    }
                }
            }
        });

        mBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideKeyboard(mBinding.pwInputView);

                finish();
            }
        });
        // Runs after inputType has been set above, so the first title and hint match the starting
        // step.
        initViewStatus();
    }

    private void initViewStatus() {
        // Only the values 1, 2 and 3 are assigned anywhere in this class, so no other case is
        // needed.
        switch (inputType) {
            case 1://修改密码
                mBinding.tvTitle.setText("修改密码");
                mBinding.tvContent.setText("请输入支付密码，以验证身份。");
                break;
            case 2://输入第一次密码
                mBinding.tvTitle.setText("设置支付密码");
                mBinding.tvContent.setText("请输入微信的支付密码，用于支付验证。");
                break;
            case 3://输入第二次密码
                mBinding.tvTitle.setText("设置支付密码");
                mBinding.tvContent.setText("请再次输入密码以确认。");
                break;
        }
    }

    private void showBoard() {
        KeyBoardUtils.showKeyboard(mBinding.pwInputView);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_pw;
    }

    @Override
    protected WalletPwPresenter createPresenter() {
        return new WalletPwPresenter(this);
    }


    public void onGetPinSuccess(String pin) {
        oldPin = pin;
    }

    /**
     * The event is posted before finishing so that subscribers can refresh their wallet state.
     */
    public void onUpDatePinSuccess() {
        EventBus.getDefault().post(new UpdateWalletPwEvent());
        KeyBoardUtils.hideKeyboard(mBinding.pwInputView);
        finish();
    }
}
