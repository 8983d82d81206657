/*
 * Submits a new car-park record to the server and returns the record id it assigns to the
 * collecting screen. The record is built from a code, a location with coordinates, a name, a QR
 * record id, extra fields and the chosen plate ids. The request shows a loading dialog, a
 * completion message and a success message.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.parkInfo.CollectParkingInfoActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class CollectParkingInfoPresenter extends BasePresenter<CollectParkingInfoActivity> {
    public CollectParkingInfoPresenter(CollectParkingInfoActivity ui) {
        super(ui);
    }

    /**
     * 功能描述:创建车库停车记录接口
     */
    public void carParkCreate(String code,
                              Map<String, Object> extra,
                              Double lat,
                              Double lng,
                              String location,
                              String name,
                              String qrRecordId,
                              String[] plateNumberIdList) {
        // Each argument is sent as a Param of the same name. extra and plateNumberIdList are
        // passed as objects, so their wire form depends on how post encodes Params.
        post("huoling/chuxingbao/carPark/create", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // recordId defaults to "", so onCreateSuccess receives "" when the data is empty.
                // If the data has no "recordId" field, getString returns null instead.
                String recordId = "";
                if (!TextUtils.isEmpty(baseResponse.getData())) {
                    JSONObject dataObj = JSON.parseObject(baseResponse.getData());
                    recordId = dataObj.getString("recordId");
                }
                getUiInterface().onCreateSuccess(recordId);
            }

            @Override
            public void onComplete(boolean isSuccess, int errorCode, String errorMessage) {
                super.onComplete(isSuccess, errorCode, errorMessage);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String message) {
                super.onDataFailure(baseResponse, errorCode, message);
            }

            // This request turns on the loading dialog, the completion message and the success
            // message.
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        },
                new Param("code", code),
                new Param("extra", extra),
                new Param("lat", lat),
                new Param("lng", lng),
                new Param("location", location),
                new Param("name", name),
                new Param("qrRecordId", qrRecordId),
                new Param("plateNumberIdList", plateNumberIdList));
    }
}
