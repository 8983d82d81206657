/*
 * Shows a confirmation screen after parking information has been collected. The cancel icon and
 * the complete button both just close the activity. createPresenter returns null, and
 * setBindingData never touches mPresenter.
 */
package agi.wwyl.huoling.ui.parkInfo;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityCollectParkingInfoSuccessBinding;
import agi.wwyl.huoling.presenter.CollectParkingInfoPresenter;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = ARouterPath.COLLECT_PARKING_INFO_SUCCESS_ACTIVITY)
public class CollectParkingInfoSuccessActivity extends BaseDataBindingActivity<CollectParkingInfoPresenter, ActivityCollectParkingInfoSuccessBinding> {
    @Override
    public void setBindingData() {

        mBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_parking_info_success;
    }

    @Override
    protected CollectParkingInfoPresenter createPresenter() {
        // No presenter is built for this screen because its two click handlers only call finish.
        return null;
    }
}
