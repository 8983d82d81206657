/*
 * Queries whether a pin is set and removes it, reporting the flag to MyVehicleWalletFragment.
 * After a successful delete, deletePinWechat calls hasPin again. The fragment therefore learns the
 * new state through the same onHasPw callback and not through a separate delete callback.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.myVehicle.MyVehicleWalletFragment;
import agi.wwyl.rx.beans.BaseResponse;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class MyVehicleWalletFragmentPresenter extends BasePresenter<MyVehicleWalletFragment> {
    public MyVehicleWalletFragmentPresenter(MyVehicleWalletFragment uiInterface) {
        super(uiInterface);
    }
    /**
     * Runs with no loading dialog; the reply's has field is passed to onHasPw.
     */
    public void hasPin(){
        post("huoling/user/info/has/pin/wechat", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty body ends here, leaving the fragment without any onHasPw call.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                JSONObject object = JSON.parseObject(response.getData());
                // Expects has to be a JSON boolean in the reply object.
                boolean has = (Boolean) object.get("has");
                getUiInterface().onHasPw(has);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        });
    }
    /**
     * Posts with no parameters; the failure and complete handlers only defer to the base observer.
     */
    public void deletePinWechat(){
        post("huoling/user/info/delete/pin/wechat", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Re-queries instead of assuming the outcome, so the fragment shows what the
                // server now reports.
                hasPin();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
            }
        });
    }
}
