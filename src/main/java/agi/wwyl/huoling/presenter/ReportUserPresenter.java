/*
 * Reports a user by uid with a description and report types, then tells ReportUserActivity when
 * the server accepts it.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.home.ReportUserActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

public class ReportUserPresenter extends BasePresenter<ReportUserActivity> {
    public ReportUserPresenter(ReportUserActivity uiInterface) {
        super(uiInterface);
    }

    /**
     * Sends reportTypes as a single array parameter. It shows a loading dialog and turns off the
     * stock success message, so the activity alone reacts in onReportSuccess.
     */
    public void report(String uid,String reportDesc,String[] reportTypes){
        post("huoling/report/user", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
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
        }, new Param("uid", uid),
                new Param("reportDesc", reportDesc),
                new Param("reportTypes", reportTypes));
    }
}
