/*
 * Loads the list of phone country codes with a GET request to info/listPhoneCode on the base Java
 * host and shows each entry through CountryCodeBinder. Tapping an item hands it back to the
 * hosting activity as an OK result and closes that activity.
 */
package agi.wwyl.login_module.ui;

import agi.wwyl.common.adapter.AdapterRegister;
import agi.wwyl.common.fragment.SupportListFragment;
import agi.wwyl.login_module.bean.CountryCodeInfo;
import agi.wwyl.login_module.binder.CountryCodeBinder;
import agi.wwyl.rx.HostType;
import agi.wwyl.rx.beans.Param;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belbevan.common.databinding.BindingRecyclerviewBinding;

import java.util.List;

/**
 * <pre>
 *     desc   : 国际区号列表选择的Fragment
 * </pre>
 */
public class CountryCodeListFragment extends SupportListFragment<BindingRecyclerviewBinding> {


    public static CountryCodeListFragment newInstance() {
        Bundle args = new Bundle();
        CountryCodeListFragment fragment = new CountryCodeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        clearBackground();
        // Switches the list presenter to GET requests against HostType.BASE_JAVA_URL for this
        // list.
        mPresenter.setGetRequest(true);
        mPresenter.setHostType(HostType.BASE_JAVA_URL);
    }

    @Override
    public List onGetResult(String result) {
        // The response body is a JSON array that is mapped directly onto CountryCodeInfo objects.
        List<CountryCodeInfo> infos = JSON.parseArray(result, CountryCodeInfo.class);
        return infos;
    }

    @Override
    public AdapterRegister[] getItemRegister() {
        CountryCodeBinder countryCodeBinder = new CountryCodeBinder();
        countryCodeBinder.setOnItemClickListener((holder, item) -> {
            Intent intent = new Intent();
            // The caller reads the chosen CountryCodeInfo from the extra intent_key_country_code,
            // and finishing right after setResult delivers it.
            intent.putExtra("intent_key_country_code", item);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        return new AdapterRegister[]{new AdapterRegister<>(CountryCodeInfo.class, countryCodeBinder)};
    }

    /**
     * No extra parameters are sent beyond the base request, and no load-more item is reported.
     */
    @Override
    public Param[] getExtraParams() {
        return new Param[0];
    }

    @Override
    public String getRequestPath() {
        return "info/listPhoneCode";
    }

    @Override
    public boolean hasLoadMoreItem() {
        return false;
    }

    @Override
    public boolean isReverse() {
        return false;
    }
}
