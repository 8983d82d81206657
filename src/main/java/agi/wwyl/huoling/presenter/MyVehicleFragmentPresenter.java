/*
 * Creates, lists, updates and deletes plate numbers for MyVehicleFragment, one HTTP post per
 * method, each asking its observer to show a loading dialog. Replies are read as JSON strings.
 * Create pulls out plateNumberId, and list turns the list array into PlateNumberBean objects.
 * Update and delete ignore the body and only signal success. Failures go to the inherited
 * onDataFailure handling, which these methods leave unchanged.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.PlateNumberBean;
import agi.wwyl.huoling.ui.myVehicle.MyVehicleFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MyVehicleFragmentPresenter extends BasePresenter<MyVehicleFragment> {
    public MyVehicleFragmentPresenter(MyVehicleFragment uiInterface) {
        super(uiInterface);
    }

    /**
     * setAsDefault is sent as the given int; which values mean default is decided by the caller
     * and the server.
     */
    public void plateNumberCreate(String plateNumber,int setAsDefault){
        post("huoling/plateNumber/create",new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty body returns without any callback, so the fragment never receives an id
                // for this create.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                JSONObject object = JSON.parseObject(response.getData());
                // The cast expects plateNumberId as a JSON string; it is null when the key is
                // absent.
                String plateNumberId = (String) object.get("plateNumberId");
                getUiInterface().onCreatePlateNumberSuccess(plateNumberId);

            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        },new Param("plateNumber", plateNumber),new Param("setAsDefault",setAsDefault));
    }
    public void getPlateNumber(){
        post("huoling/plateNumber/list",new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty body is reported as an empty list so the fragment still gets a result
                // and can show no plates.
                if (TextUtils.isEmpty(response.getData())) {
                    List<PlateNumberBean> list=new ArrayList<>();

                    getUiInterface().onGetPlateNumberSuccess(list);
                    return;
                }
                JSONObject object = JSON.parseObject(response.getData());
                // Expects the object to carry a list array, whose items are mapped onto
                // PlateNumberBean fields by property name.
                List<PlateNumberBean> list = object.getJSONArray("list").toJavaList(PlateNumberBean.class);

                getUiInterface().onGetPlateNumberSuccess(list);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        });
    }
    /**
     * Sends plate text, id and default flag together, so the server receives the bean's whole
     * current state in one request.
     */
    public void plateNumberUpdate(PlateNumberBean plateNumberBeans){
        post("huoling/plateNumber/update",new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {

                // The body is not read; the fragment only learns that the update went through and
                // must refresh on its own.
                getUiInterface().onPlateNumberUpdateSuccess();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        },new Param("plateNumber", plateNumberBeans.getPlateNumber()),
                new Param("plateNumberId",plateNumberBeans.getPlateNumberId()),
                new Param("setAsDefault",plateNumberBeans.getIsDefault()));
    }

    /**
     * Only the plate id is sent; the bean's other fields are not used here.
     */
    public void plateNumberDelete(PlateNumberBean plateNumberBeans){
        post("huoling/plateNumber/delete",new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {

                // As with update, no data comes back, only the success signal.
                getUiInterface().onDeletePlateSuccess();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("plateNumberId",plateNumberBeans.getPlateNumberId()));
    }
}
