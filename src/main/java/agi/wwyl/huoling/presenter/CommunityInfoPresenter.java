/*
 * Drives the community info screen with four posts keyed by communityId: details, a page of
 * members, leaving and deleting. The two queries skip their callbacks when the data string is
 * empty, and otherwise parse it into a bean for the activity. Leave and delete ignore the response
 * body and notify the activity from onComplete only when success is true.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.CommunityMembersResponse;
import agi.wwyl.huoling.ui.community.CommunityInfoActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class CommunityInfoPresenter extends BasePresenter<CommunityInfoActivity> {

    public CommunityInfoPresenter(CommunityInfoActivity ui) {
        super(ui);
    }
    /*
   * 获取圈子详情
   * */
    public void getCommunityInfoData(String communityId){
        post("huoling/community/get", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty data string returns here, so getInfoSuccess is never called with a null
                // bean.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                CommunityBriefInfoBean communityBriefInfoBean=JSON.parseObject(response.getData(),CommunityBriefInfoBean.class);
                getUiInterface().getInfoSuccess(communityBriefInfoBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("communityId",communityId));
    }

    /*
  * 获取圈子成员
  * */
    public void getCommunityMemberList(String communityId, Long endToken,int pageSize){
        // endToken is the paging cursor, and pageSize comes from the caller, unlike the fixed 10
        // that getSelfList sends for feed pages.
        post("huoling/community/member/list", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                CommunityMembersResponse communityMembersResponse=JSON.parseObject(response.getData(),CommunityMembersResponse.class);
                getUiInterface().getMembersSuccess(communityMembersResponse);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("communityId",communityId),new Param("endToken",endToken),new Param("pageSize",pageSize));
    }
    /*
  * 退出圈子
  *
  * */
    public void exitCommunity(String communityId){
        post("huoling/community/member/leave", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {

            }

            @Override
            public void onComplete(boolean success, int errorCode, String mesStr) {
                // The success callback is gated inside onComplete rather than coming from the
                // empty onSuccess; a failed leave gets only the base completion handling.
                super.onComplete(success, errorCode, mesStr);
                if(success){
                    getUiInterface().exitCommunitySuccess();
                }
            }
            // There is no autoShowLoadingDialog override, so whether this message appears follows
            // the BaseObserver default.
            @Override
            public String getLoadingMsg() {
                return "正在退出";
            }

        }, new Param("communityId",communityId));
    }
    /*
  * 删除圈子
 *
  * */
    public void deleteCommunity(String communityId){
        post("huoling/community/delete", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {

            }
            @Override
            public String getLoadingMsg() {
                return "正在删除";
            }
            @Override
            public void onComplete(boolean success, int errorCode, String mesStr) {
                // As in exitCommunity, deleteCommunitySuccess fires only when the completion
                // reports success.
                super.onComplete(success, errorCode, mesStr);
                if(success){
                    getUiInterface().deleteCommunitySuccess();
                }
            }

        }, new Param("communityId",communityId));
    }
}
