/*
 * Shows one community's introduction text, passed as a string extra, with its length shown as a
 * character count. There is no presenter and no network call.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ActivityCommunityIntroductionDetailsBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The whole introduction text of a community (extra EXTRA_KEY_CONTENT) and its length.
 */
@Route(path = ARouterPath.COMMUNITY_INTRODUCTION_DETAILS_ACTIVITY)
public class CommunityIntroductionDetailsActivity extends BaseDataBindingActivity<BasePresenter, ActivityCommunityIntroductionDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_introduction_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Without a presenter, mPresenter stays null, so nothing on this screen may call it.
        return null;
    }

    @Override
    public void setBindingData() {
        String content = getIntent().getStringExtra(EXTRA_KEY_CONTENT);
        mBinding.setContent(content);
        // The count is String.length in UTF-16 units plus "字". For example, "abc" shows "3字", an
        // emoji counts as 2, and a null extra shows "0字".
        mBinding.tvIntroductionNum.setText((content == null ? 0 : content.length()) + "字");
        mBinding.ivBack.setOnClickListener(v -> finish());
    }
}
