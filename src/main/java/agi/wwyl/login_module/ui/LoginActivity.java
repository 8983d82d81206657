/*
 * Phone and SMS-code login screen. On setup it binds a default country with code 86 and wires the
 * country picker, the send-code button and the login button to LoginPresenter, reading the phone
 * number and code trimmed from the inputs. A country picked from the list comes back through
 * onActivityResult and replaces the bound CountryCodeInfo, which getPhoneCountryCode reads anew on
 * each click. After the presenter reports success, onLoginSuccess routes the user onward. The
 * screen then finishes either on arrival at the main screen or when a LoginEvent is received.
 */
package agi.wwyl.login_module.ui;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.login_module.R;
import agi.wwyl.login_module.bean.CountryCodeInfo;
import agi.wwyl.login_module.config.LoginModule;
import agi.wwyl.login_module.databinding.ActivityNewLoginBinding;
import agi.wwyl.login_module.event.LoginEvent;
import agi.wwyl.login_module.presenter.LoginPresenter;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 手机号验证码登录页
 * </pre>
 */
@Route(path = ARouterPath.LOGIN_ACTIVITY)
public class LoginActivity extends BaseDataBindingActivity<LoginPresenter, ActivityNewLoginBinding> {
    /**
     * Pairs the country-list launch with its result; results for any other request code are
     * ignored in onActivityResult.
     */
    private static final int REQUEST_COUNTRY_CODE = 1;

    @Override
    public void setBindingData() {
        CountryCodeInfo countryCodeInfo = new CountryCodeInfo();
        countryCodeInfo.setName("中国");
        countryCodeInfo.setCode("86");
        // Bound before any click, so getPhoneCountryCode has a value from the start; 86 is sent
        // until the user picks another country.
        mBinding.setCountryCodeInfo(countryCodeInfo);
        // The environment switch is for debug builds only.
        mBinding.ipView.setVisibility(LoginModule.isDebug() ? View.VISIBLE : View.GONE);
        // Opens the country list for a result, so the choice returns to onActivityResult under
        // REQUEST_COUNTRY_CODE.
        mBinding.tvCountryCode.setOnClickListener(v -> ActivitySkipUtil
                .createPostcard(ARouterPath.COUNTRY_CODE_LIST_ACTIVITY)
                .navigation(this, REQUEST_COUNTRY_CODE));
        mBinding.tvGetCode.setOnClickListener(v -> mPresenter.sendCode(getPhone(), getPhoneCountryCode()));
        // Phone and code are trimmed, so surrounding spaces never reach the server; empty input is
        // still sent.
        mBinding.tvLogin.setOnClickListener(v -> mPresenter.login(getPhone(),
                mBinding.etCode.getText().toString().trim(), getPhoneCountryCode()));
    }

    private String getPhone() {
        return mBinding.etPhone.getText().toString().trim();
    }

    private String getPhoneCountryCode() {
        return mBinding.getCountryCodeInfo().getCode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data keeps the current country.
        if (requestCode == REQUEST_COUNTRY_CODE && resultCode == RESULT_OK && data != null) {
            mBinding.setCountryCodeInfo((CountryCodeInfo) data.getSerializableExtra(EXTRA_KEY_COUNTRY_CODE));
        }
    }

    /**
     * A new user completes nickname and sex first (this screen finishes on the LoginEvent posted at
     * the end); others go straight to the main screen. The Splash deep-link extras are passed on.
     */
    public void onLoginSuccess(boolean isNewUser) {
        if (isNewUser) {
            ActivitySkipUtil.createPostcard(ARouterPath.COMPLETE_USER_INFO_ACTIVITY)
                    .withString("url", getIntent().getStringExtra("url"))
                    .withString(EXTRA_KEY_TYPE, getIntent().getStringExtra(EXTRA_KEY_TYPE))
                    .withString(EXTRA_KEY_COMMUNITY_ID, getIntent().getStringExtra(EXTRA_KEY_COMMUNITY_ID))
                    .withString(EXTRA_ID, getIntent().getStringExtra(EXTRA_ID))
                    .navigation(this);
        } else {
            // finish runs only once the main screen is reached, so this screen stays if navigation
            // does not arrive.
            ActivitySkipUtil.startMainActivity(mContext, true, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
        }
    }

    /**
     * MAIN thread mode runs finish on the UI thread, whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        // Passes this screen so the presenter can call onLoginSuccess back through getUiInterface.
        return new LoginPresenter(this);
    }
}
