/*
 * Supplies the item_country_code layout for CountryCodeInfo rows and hands each row's item to that
 * layout's binding through setBean.
 */
package agi.wwyl.login_module.binder;

import agi.wwyl.common.binder.BaseBinder;
import agi.wwyl.common.binder.BindingHolder;
import agi.wwyl.login_module.R;
import agi.wwyl.login_module.bean.CountryCodeInfo;
import agi.wwyl.login_module.databinding.ItemCountryCodeBinding;

public class CountryCodeBinder extends BaseBinder<CountryCodeInfo, ItemCountryCodeBinding> {


    @Override
    protected void onBindHolder(BindingHolder<ItemCountryCodeBinding> helper, CountryCodeInfo bean) {
        // Only the variable is set here; what the row shows depends on the layout's own
        // expressions.
        helper.mBinding.setBean(bean);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_country_code;
    }
}
