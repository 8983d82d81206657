/*
 * Reads and updates a user PIN over two POST requests and passes the results to the wallet
 * password activity. getPinWechat parses the response data as JSON and hands its pin field to
 * onGetPinSuccess. updatePinWechat sends the new pin as a single Param and calls
 * onUpDatePinSuccess with no data. Both observers return true from autoShowLoadingDialog and leave
 * failures to the base class.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.myVehicle.WalletPassWordActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class WalletPwPresenter extends BasePresenter<WalletPassWordActivity> {

    public WalletPwPresenter(WalletPassWordActivity activity) {
        super(activity);
    }

    public void getPinWechat(){
        post("huoling/user/info/get/pin/wechat", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Empty or null data ends here without any callback, so in that case the activity
                // receives nothing at all.
                if(TextUtils.isEmpty(response.getData())){
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response.getData());
                // A response without a pin key yields null, which is passed to onGetPinSuccess as
                // is.
                String pin= (String) jsonObject.get("pin") ;
                getUiInterface().onGetPinSuccess(pin);
            }

            @Override
            public void onComplete(boolean success, int errorCode, String errorMsg) {
                super.onComplete(success, errorCode, errorMsg);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> stringBaseResponse, int code, String msg) {
                super.onDataFailure(stringBaseResponse, code, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        });
    }

    /**
     * The pin is sent exactly as given; no format check happens before posting.
     */
    public void updatePinWechat(String pin){
        post("huoling/user/info/update/pin/wechat", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onUpDatePinSuccess();
            }

            @Override
            public void onComplete(boolean success, int errorCode, String errorMsg) {
                super.onComplete(success, errorCode, errorMsg);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> stringBaseResponse, int code, String msg) {
                super.onDataFailure(stringBaseResponse, code, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        },new Param("pin",pin));
    }
}
