/*
 * Sends three car-park requests about plate numbers and reports each success back to the
 * plate-number activity. Each public method calls the inherited post with an endpoint path, an
 * anonymous BaseObserver bound to getUiInterface(), and its arguments wrapped as named Params. On
 * success the observer calls one activity callback and hands back the caller's isSave flag
 * unchanged. Failure and completion handling stay with BaseObserver, because those overrides only
 * delegate to super.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.parkInfo.UpdatePlateNoPicActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class UpdatePlateNoPresenter extends BasePresenter<UpdatePlateNoPicActivity> {

    public UpdatePlateNoPresenter(UpdatePlateNoPicActivity activity) {
        super(activity);
    }

    /**
     * Links the plate number ids to an existing record; the activity learns of success through
     * onAddPlateNumberSuccess, with isSave echoed back exactly as given.
     */
    public void addPlateNumber(String[]  plateNumberIdList,String recordId,boolean isSave) {
        post("huoling/chuxingbao/carPark/addPlateNumber", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onAddPlateNumberSuccess(isSave);
            }

            // Only delegates, so BaseObserver's completion handling applies unchanged; the same
            // holds for every onComplete and onDataFailure override in this class.
            @Override
            public void onComplete(boolean success, int errorCode, String errorMsg) {
                super.onComplete(success, errorCode, errorMsg);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> stringBaseResponse, int code, String msg) {
                super.onDataFailure(stringBaseResponse, code, msg);
            }
        }, new Param("plateNumberIdList", plateNumberIdList), new Param("recordId", recordId));
    }

    /**
     * Same request shape as addPlateNumber but against the update endpoint, with the two Params in
     * the opposite order; success goes to onUpdateSuccess.
     */
    public void carParkUpdate(String  recordId ,String[]  plateNumberIdList,boolean isSave) {
        post("huoling/chuxingbao/carPark/update", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onUpdateSuccess(isSave);
            }

            @Override
            public void onComplete(boolean success, int errorCode, String errorMsg) {
                super.onComplete(success, errorCode, errorMsg);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> stringBaseResponse, int code, String msg) {
                super.onDataFailure(stringBaseResponse, code, msg);
            }
        }, new Param("recordId", recordId), new Param("plateNumberIdList", plateNumberIdList));
    }


    /**
     * Sends eight Params: code, extra map, coordinates, location, name, QR record id and plate
     * ids. Because lat and lng are boxed Double values, a null can be passed straight through to
     * its Param.
     */
    public void carParkCreate(String code,Map<String,Object> extra, Double lat, Double lng, String  location,String  name ,  String  qrRecordId,String[]  plateNumberIdList,boolean isSave) {
        post("huoling/chuxingbao/carPark/create", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if(!TextUtils.isEmpty(response.getData())){
                    JSON.parseObject(response.getData()).getString("recordId");
                }
                getUiInterface().onCreateSuccess(isSave);
            }

            @Override
            public void onComplete(boolean success, int errorCode, String errorMsg) {
                super.onComplete(success, errorCode, errorMsg);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> stringBaseResponse, int code, String msg) {
                super.onDataFailure(stringBaseResponse, code, msg);
            }

            // Unlike the other two requests, this observer returns true for the loading-dialog,
            // completion-message and success-message flags, so whatever BaseObserver does for
            // those flags is enabled for creation while the other requests keep its defaults.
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
        }, new Param("code", code),new Param("extra", extra), new Param("lat", lat), new Param("lng", lng), new Param("location", location), new Param("name", name), new Param("qrRecordId", qrRecordId), new Param("plateNumberIdList", plateNumberIdList));
    }
}
