/*
 * Sends three POST requests through the inherited post helper and reports each result back to the
 * NewP2PMessageActivity passed to the constructor. The report and block calls both send the uid
 * and yunXinId params, show a blocking loading dialog with its own message, and on success call
 * the activity's onReportSuccess or onBlockSuccess. The CMS call sends no params, reads a JSON
 * object out of the response's string data and hands its webUrl value to
 * onGetDynamicCmsUrlSuccess. The three calls share no state, so they can be made in any order.
 */
package com.netease.nim.uikit.business.session.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.activity.NewP2PMessageActivity;

public class NewP2MessagePresenter extends BasePresenter<NewP2PMessageActivity> {

    public NewP2MessagePresenter(NewP2PMessageActivity uiInterface) {
        super(uiInterface);
    }

    /**
     * Posts the two ids to the report endpoint; the activity hears back only on success, through
     * onReportSuccess.
     */
    public void reportUser(String uid,String yunXinId) {

        post("kuaimishu/manage/report",
                new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        NewP2MessagePresenter.this.getUiInterface().onReportSuccess();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public String getLoadingMsg() {
                        return "举报中";
                    }

                    @Override
                    public boolean isLoadingDialogCancelable() {
                        return false;
                    }

                    @Override
                    public boolean isShowCompleteMsg() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, new Param("uid", uid),new Param("yunXinId", yunXinId));
    }

    public void getDynamicCmsUrl() {
        post("kuaimishu/minions/getDynamicCmsUrl",
                new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // An empty or null data string ends here, so onGetDynamicCmsUrlSuccess is
                        // never called for it.
                        if (TextUtils.isEmpty(response.getData())) {
                            return;
                        }
                        // Data that is not a JSON object makes fastjson throw here. An object
                        // without a webUrl key yields null from getString, and that null is passed
                        // on to the activity.
                        JSONObject jsonObject = JSON.parseObject(response.getData());
                        String webUrl = jsonObject.getString("webUrl");
                        NewP2MessagePresenter.this.getUiInterface().onGetDynamicCmsUrlSuccess(webUrl);
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int result_code, String message) {
                        super.onDataFailure(response, result_code, message);
                    }
                });
    }

    /**
     * Same flow as reportUser, with the block endpoint, its own loading text and onBlockSuccess as
     * the success callback.
     */
    public void blockUser(String uid,String yunXinId) {
        post("kuaimishu/manage/block",
                new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        NewP2MessagePresenter.this.getUiInterface().onBlockSuccess();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public String getLoadingMsg() {
                        return "拉黑中";
                    }

                    @Override
                    public boolean isLoadingDialogCancelable() {
                        return false;
                    }

                    @Override
                    public boolean isShowCompleteMsg() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, new Param("uid", uid),new Param("yunXinId", yunXinId));
    }
}
