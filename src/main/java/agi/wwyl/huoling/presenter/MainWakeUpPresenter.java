/*
 * Loads the app configuration with a GET request and forwards only the menu list from its nested
 * chuXingBaoConfigResp object to MainWakeUpFragment. An empty payload, a missing config object or
 * a null menu list each end without any callback.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.ChuXingBaoConfigResp;
import agi.wwyl.huoling.ui.home.MainWakeUpFragment;
import agi.wwyl.rx.beans.BaseResponse;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class MainWakeUpPresenter extends BasePresenter<MainWakeUpFragment> {
    public MainWakeUpPresenter(MainWakeUpFragment uiInterface) {
        super(uiInterface);
    }

    public void getAppConfig() {
        get("huoling/system/config/getAppConfig", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                // The config is nested inside a field of the outer object. The outer JSON is
                // parsed first, then that field is read back as text and bound to
                // ChuXingBaoConfigResp.
                JSONObject jsonObject = JSON.parseObject(response.getData());
                ChuXingBaoConfigResp configResp = JSON.parseObject(jsonObject.getString("chuXingBaoConfigResp"), ChuXingBaoConfigResp.class);
                if (configResp != null && configResp.getMenus() != null) {
                    MainWakeUpPresenter.this.getUiInterface().onGetAppConfigSuccess(configResp.getMenus());
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }
        });
    }
}
