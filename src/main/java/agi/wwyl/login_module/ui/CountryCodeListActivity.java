/*
 * Shows CountryCodeListFragment in R.id.layout_fragment, using a plain BasePresenter; the fragment
 * passes the picked code back to this activity's caller as its result.
 */
package agi.wwyl.login_module.ui;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.login_module.R;
import agi.wwyl.login_module.databinding.ActivityCountryCodeListBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * <pre>
 *     desc   : 国际区号列表选择器的Activity
 * </pre>
 */
@Route(path = ARouterPath.COUNTRY_CODE_LIST_ACTIVITY)
public class CountryCodeListActivity extends BaseDataBindingActivity<BasePresenter, ActivityCountryCodeListBinding> {

    private CountryCodeListFragment fragment;

    @Override
    public void setBindingData() {
        showListFragment();
    }

    private void showListFragment() {
        // Returns early if the fragment already exists or the activity is being destroyed, so
        // repeated binding calls add at most one list.
        if (fragment != null) return;
        if (isDestroyedCompatible()) return;
        fragment = CountryCodeListFragment.newInstance();
        switchFragmentContent(R.id.layout_fragment, fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_code_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }
}
