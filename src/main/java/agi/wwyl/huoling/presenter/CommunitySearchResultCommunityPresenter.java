/*
 * Joins or leaves a community from the group-chat tab of community search, posting one request per
 * call and passing the list position back to the fragment. Join reports through onSuccess. Leave
 * reports through onComplete when dataState is true, after the inherited completion handling has
 * run.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.community.CommunitySearchResultCommunityFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

/**
 * //社区-搜索结果页-群聊
 * //huoling/community/member/join
 */
public class CommunitySearchResultCommunityPresenter extends BasePresenter<CommunitySearchResultCommunityFragment> {

    public CommunitySearchResultCommunityPresenter(CommunitySearchResultCommunityFragment ui) {
        super(ui);
    }
    /**
     * communityId is the only request parameter; position stays local and is returned in
     * joinCommunitySuccess.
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
            @Override
            public void onComplete(boolean dataState, int code, String message) {
                super.onComplete(dataState, code, message);
                if (dataState) {
                    getUiInterface().exitCommunitySuccess(position);
                }
            }

            // Left empty because leave results are delivered from onComplete above.
            @Override
            public void onSuccess(BaseResponse<String> response) {

            }

            @Override
            public String getLoadingMsg() {
                return "正在退出";
            }
        }, new Param("communityId", communityId));
    }
}
