/*
 * Loads AI templates page by page for AITemplateActivity. currentEndToken works as a cursor: a
 * fresh load clears it, each response with a non-empty end token replaces it, and the next
 * load-more sends it back together with a fixed page size of 30.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.ResponseAiTemplateBean;
import agi.wwyl.huoling.ui.community.AITemplateActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class AITemplatePresenter extends BasePresenter<AITemplateActivity> {
    /**
     * Holds the cursor from the last response that carried one. It is null before the first page
     * and after a refresh.
     */
    private String currentEndToken;
    private static final String PAGE_SIZE = "30";

    public AITemplatePresenter(AITemplateActivity ui) {
        super(ui);
    }

    public void getAiTemplateData(boolean isLoadMore) {
        // A refresh clears the cursor so the server returns the first page. On load-more, the
        // stored token is kept.
        if (!isLoadMore){
            currentEndToken = null;
        }
        // The Params are built when post is called, so endToken carries the cursor as it stands
        // before this response arrives.
        post("huoling/community/getAiTemplate", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        ResponseAiTemplateBean responseAiTemplateBean = JSON.parseObject(baseResponse.getData(), ResponseAiTemplateBean.class);
                        if (responseAiTemplateBean == null) {
                            return;
                        }
                        // A response with an empty end token leaves the previous cursor in place.
                        if (!TextUtils.isEmpty(responseAiTemplateBean.getEndToken())) {
                            currentEndToken = responseAiTemplateBean.getEndToken();
                        }
                        List<ResponseAiTemplateBean.ListBean> list = responseAiTemplateBean.getList();
                        // isLoadMore is passed back with the list, so the activity receives both
                        // the new items and which kind of load produced them.
                        getUiInterface().onLoadDataSuccess(list, isLoadMore);
                    }

                    @Override
                    public void onComplete(boolean isSuccess, int errorCode, String errorMessage) {
                        super.onComplete(isSuccess, errorCode, errorMessage);
                        getUiInterface().onLoadDataComplete();
                    }

                },
                new Param("endToken", currentEndToken),
                new Param("pageSize", PAGE_SIZE));
    }

}
