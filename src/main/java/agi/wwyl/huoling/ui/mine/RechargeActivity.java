/*
 * Shows the static recharge layout, and its only behaviour is the back arrow, which closes the
 * screen. createPresenter returns null, so this screen has no presenter to call.
 */
package agi.wwyl.huoling.ui.mine;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityRechargeBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 充值: a static page with its title and text; the back arrow closes it.
 */
@Route(path = ARouterPath.RECHARGE_ACTIVITY)
public class RechargeActivity extends BaseDataBindingActivity<BasePresenter, ActivityRechargeBinding> {

    @Override
    public void setBindingData() {
        mBinding.imgBack.setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
