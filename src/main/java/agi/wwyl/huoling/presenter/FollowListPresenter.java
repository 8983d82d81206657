/*
 * Loads a user's follow or fan list in cursor-based pages, and follows or unfollows users from
 * that list. getFansOrFollowData chooses the endpoint from isFollowList and sends the stored end
 * token. It saves the token from each reply for the next load-more. changeFollowStatusById does
 * not touch the paging state and, on success, echoes the item, the flag and the position back to
 * the activity.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.ui.community.FollowListActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.enums.CompleteMessageType;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class FollowListPresenter extends BasePresenter<FollowListActivity> {

    /**
     * Cursor for the next page, where null means starting from the beginning. It is reset on every
     * refresh and replaced only by a non-empty token from a reply.
     */
    private String currentEndToken;
    private static final String PAGE_SIZE = "20";

    public FollowListPresenter(FollowListActivity ui) {
        super(ui);
    }

    public void getFansOrFollowData(String uid,String yunXinId,boolean isFollowList,boolean isLoadMore){
        String url = isFollowList ? "huoling/follow/listFollow" : "huoling/follow/listFan";

        // A refresh clears the cursor before the request parameters below are built, so the
        // request goes out with a null endToken; load-more sends whatever the last reply left.
        if (!isLoadMore) {
            currentEndToken = null;
        }
        post(url, new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ResponseFollowDataBean responseFollowDataBean = JSON.parseObject(response.getData(), ResponseFollowDataBean.class);
                // An empty or missing token in the reply keeps the previous one, so the next
                // load-more repeats the same cursor.
                if(!TextUtils.isEmpty(responseFollowDataBean.getEndToken())){
                    currentEndToken = responseFollowDataBean.getEndToken();
                }
                List<ResponseFollowDataBean.FollowListInfo> followListInfos = responseFollowDataBean.getList();
                getUiInterface().onLoadDataSuccess(followListInfos,isLoadMore);
            }

            @Override
            public void onComplete(boolean dataState, int code, String message) {
                super.onComplete(dataState, code, message);
                // Fires after the inherited completion handling, whatever dataState is.
                getUiInterface().onLoadDataComplete();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("endToken", currentEndToken),
                new Param("pageSize", PAGE_SIZE),
                new Param("uid", uid));
    }


    ///关注／取消
    public void changeFollowStatusById(ResponseFollowDataBean.FollowListInfo followListInfo, boolean follow, int position) {
        // Returns without posting when the item or its user info is null, so the parameter lookups
        // below never dereference null.
        if (followListInfo == null || followListInfo.getUserInfo() == null) {
            return;
        }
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
