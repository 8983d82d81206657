/*
 * Sends a report on a community post with a description and chosen report types, then tells
 * ReportCommunityActivity it succeeded.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.community.ReportCommunityActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

public class ReportCommunityPresenter extends BasePresenter<ReportCommunityActivity> {
    public ReportCommunityPresenter(ReportCommunityActivity uiInterface) {
        super(uiInterface);
    }

    /**
     * reportTypes goes as a single array parameter. A loading dialog is shown and the generic
     * success message is suppressed, leaving user feedback to onReportSuccess.
     */
    public void report(String postId,String reportDesc,String[] reportTypes){
        post("huoling/report/post", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onReportSuccess();
            }
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return false;
            }
        }, new Param("postId", postId),
                new Param("reportDesc", reportDesc),
                new Param("reportTypes", reportTypes));
    }
}
