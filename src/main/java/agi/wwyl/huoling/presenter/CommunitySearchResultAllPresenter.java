/*
 * Sends join, leave and follow/unfollow requests for the all-results tab of community search, and
 * reports each outcome to the fragment that owns this presenter. Each method posts one request
 * through the inherited post call. That request uses an anonymous observer bound to the fragment
 * and hands the caller's list position back unchanged in the UI callback. No state is kept between
 * calls, and each reply is handled only by its own observer.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.ui.community.CommunitySearchResultAllFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.enums.CompleteMessageType;

/**
 * //社区-搜索结果页-全部
 * //huoling/community/member/join
 */
public class CommunitySearchResultAllPresenter extends BasePresenter<CommunitySearchResultAllFragment> {

    public CommunitySearchResultAllPresenter(CommunitySearchResultAllFragment ui) {
        super(ui);
    }
    /**
     * Success is reported only from onSuccess. The position argument is never sent to the server;
     * it is only passed on to joinCommunitySuccess.
     */
    public void joinCommunity(String communityId, int position) {
        post("huoling/community/member/join", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().joinCommunitySuccess(position);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("communityId", communityId));
    }


    ////火零圈/离开
    public void exitCommunity(String communityId, int position) {
        post("huoling/community/member/leave", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            // Leave success is reported from onComplete rather than onSuccess, which is left
            // empty. The inherited handling runs first, and exitCommunitySuccess fires only when
            // dataState is true.
            @Override
            public void onComplete(boolean dataState, int code, String message) {
                super.onComplete(dataState, code, message);
                if (dataState) {
                    getUiInterface().exitCommunitySuccess(position);
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

            }

            @Override
            public String getLoadingMsg() {
                return "正在退出";
            }
        }, new Param("communityId", communityId));
    }



    //用户信息/关注／取消
    public void changeFollowStatusById(ResponseFollowDataBean.FollowListInfo followListInfo, boolean follow, int position) {
        // A null item or null user info returns before any request, so the uid and yunXinId
        // lookups below never dereference null.
        if (followListInfo == null || followListInfo.getUserInfo() == null) {
            return;
        }
        // The follow flag picks the endpoint: true posts to follow and false to unfollow. The same
        // flag is echoed to onChangeStatusSuccess together with the item and position.
        post(follow ? "huoling/follow/follow" : "huoling/follow/unfollow",new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public boolean isShowCompleteMsg() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }

                    @Override
                    public CompleteMessageType getFailureMessageType() {
                        return CompleteMessageType.TOAST;
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        getUiInterface().onChangeStatusSuccess(followListInfo, follow, position);
                    }
                },
                new Param("uid", followListInfo.getUserInfo().getUid()),
                new Param("yunXinId", followListInfo.getUserInfo().getYunchatId()));
    }
}
