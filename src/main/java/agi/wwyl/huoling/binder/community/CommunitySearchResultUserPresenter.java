/*
 * Sends a follow or unfollow request for a user picked from the search results. On success it
 * hands the same entry, flag and position back to the fragment so the row can be updated.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.ui.community.CommunitySearchResultUserFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.enums.CompleteMessageType;

public class CommunitySearchResultUserPresenter extends BasePresenter<CommunitySearchResultUserFragment> {

    public CommunitySearchResultUserPresenter(CommunitySearchResultUserFragment ui) {
        super(ui);
    }

    /**
     * follow chooses the request: true follows and false unfollows. position is passed through
     * unchanged for the fragment's use.
     */
    public void changeFollowStatusById(final ResponseFollowDataBean.FollowListInfo followListInfo, boolean follow, final int position) {

        // With no entry or no user, nothing is sent and the fragment gets no callback.
        if (followListInfo == null || followListInfo.getUserInfo() == null) {
            return;
        }

        // The observer shows a loading dialog while the request runs, shows a success message, and
        // reports failure as a toast. The request carries the user's uid and chat id.
        post((follow ? "huoling/follow/follow" : "huoling/follow/unfollow"), new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                getUiInterface().onChangeStatusSuccess(followListInfo, follow, position);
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
            public boolean isShowCompleteMsg() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("uid", followListInfo.getUserInfo().getUid()), new Param("yunXinId", followListInfo.getUserInfo().getYunchatId()));
    }


}
