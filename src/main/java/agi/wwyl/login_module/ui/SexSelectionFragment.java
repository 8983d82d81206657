/*
 * Lets the user pick one of three sexes and submit it. Each tap on a choice stores its number in
 * the sex field and restyles all three buttons plus the next-step button. The next-step button
 * hands the stored value to SexSelectionPresenter.setSex. onSetSuccess posts the string event "2"
 * on the default EventBus.
 */
package agi.wwyl.login_module.ui;

import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.login_module.R;
import agi.wwyl.login_module.databinding.FragmentSexSelectionBinding;
import agi.wwyl.login_module.presenter.SexSelectionPresenter;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 选择性别的Fragment
 * </pre>
 */
public class SexSelectionFragment extends BaseDataBindingFragment<SexSelectionPresenter, FragmentSexSelectionBinding> {
    /**
     * 1 man, 2 woman, 3 neutral; 0 until one is picked.
     */
    private int sex;

    @Override
    protected void initViews(View rootView) {
    }

    @Override
    public void setBindingData() {
        mBinding.tvMan.setOnClickListener(v -> selectSex(1));
        mBinding.tvWoman.setOnClickListener(v -> selectSex(2));
        mBinding.tvNeutral.setOnClickListener(v -> selectSex(3));
        // The field is read at click time, so the value sent is whichever choice was tapped last.
        mBinding.tvNextStep.setOnClickListener(v -> mPresenter.setSex(sex));
    }

    private void selectSex(int sex) {
        this.sex = sex;
        // Exactly one of the three buttons gets the checked background. For example, selectSex(2)
        // checks tvWoman and unchecks tvMan and tvNeutral, so tapping another choice moves the
        // highlight.
        mBinding.tvMan.setBackgroundResource(sex == 1 ? R.drawable.login_sex_shape_bt_check : R.drawable.login_sex_shape_bt_uncheck);
        mBinding.tvWoman.setBackgroundResource(sex == 2 ? R.drawable.login_sex_shape_bt_check : R.drawable.login_sex_shape_bt_uncheck);
        mBinding.tvNeutral.setBackgroundResource(sex == 3 ? R.drawable.login_sex_shape_bt_check : R.drawable.login_sex_shape_bt_uncheck);
        // Runs on every pick; after the first pick it leaves the button as it already is.
        mBinding.tvNextStep.setEnabled(true);
        mBinding.tvNextStep.setBackgroundResource(R.drawable.common_btn_bg_30dp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sex_selection;
    }

    @Override
    protected SexSelectionPresenter createPresenter() {
        return new SexSelectionPresenter(this);
    }

    /**
     * CompleteUserInfoActivity.onEvent reads "2" as the step that enters the main screen.
     */
    public void onSetSuccess() {
        EventBus.getDefault().post("2");
    }
}
