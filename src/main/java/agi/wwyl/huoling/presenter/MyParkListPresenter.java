/*
 * Loads a paged list of saved car parks and deletes single records, handing results back to the
 * bound MyParkListActivity. getCarParkList keeps a paging cursor, currentEndToken, across calls. A
 * fresh load clears it, and each successful reply that carries a non-empty endToken replaces it.
 * The next loadMore call sends it back with a fixed page size. onLoadDataComplete is called after
 * every list request through onComplete, while deleteCarPark reports only success.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.parkInfo.MyParkListActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class MyParkListPresenter extends BasePresenter<MyParkListActivity> {
    /**
     * Cursor sent as endToken; null on a first page, then the last non-empty endToken the server
     * returned.
     */
    private String currentEndToken;
    /**
     * Sent as a string parameter, so each page asks for twenty entries.
     */
    private static final String PAGE_SIZE = "20";

    public MyParkListPresenter(MyParkListActivity uiInterface) {
        super(uiInterface);
    }

    public void getCarParkList(boolean loadMore) {
        // A refresh drops the cursor so the request starts again at the first page. loadMore keeps
        // it, so two loadMore calls made before a reply both send the same token.
        if (!loadMore) {
            currentEndToken = null;
        }
        post("huoling/chuxingbao/carPark/list", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty body returns with no list callback; onLoadDataComplete still runs from
                // onComplete.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                CarParkListResponse carParkListResponse = JSON.parseObject(response.getData(), CarParkListResponse.class);
                // An empty endToken leaves the old cursor in place instead of clearing it.
                if (!TextUtils.isEmpty(carParkListResponse.getEndToken())) {
                    currentEndToken = carParkListResponse.getEndToken();
                }
                List<CarParkListResponse.CarParkDetailInfo> carParkList = carParkListResponse.getList();
                // loadMore is passed through so the activity can append or replace, and isHasMore
                // tells it whether another page exists.
                getUiInterface().onGetCarParkListSuccess(carParkList, loadMore, carParkListResponse.isHasMore());
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
                // Runs after success and failure alike, so the activity can end its loading state
                // either way.
                getUiInterface().onLoadDataComplete();
            }
        }, new Param("endToken", currentEndToken), new Param("pageSize", PAGE_SIZE));
    }
    public void deleteCarPark(String recordId) {
        post("huoling/chuxingbao/carPark/delete", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onDeleteCarParkSuccess();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
            }
        }, new Param("recordId", recordId));
    }
}
