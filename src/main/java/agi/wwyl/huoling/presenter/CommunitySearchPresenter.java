/*
 * Runs community search and membership changes for the search results screen. The search posts the
 * keyword under content and passes the parsed CommunitySearchResultResponse to the activity. Join
 * and leave take a list position, which is not sent but is returned to the activity so it can
 * update that result row.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.CommunitySearchResultResponse;
import agi.wwyl.huoling.ui.community.CommunitySearchActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchPresenter extends BasePresenter<CommunitySearchActivity> {

    public CommunitySearchPresenter(CommunitySearchActivity activity) {
        super(activity);
    }

    public void communitySearch(String searchKey) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("content", searchKey));
        post("huoling/community/search/comprehensive", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty payload ends the handler without calling getCommunitySearchSuccess, so
                // the activity keeps its previous results.
                if (TextUtils.isEmpty((response.getData()))) {
                    return;
                }
                CommunitySearchResultResponse data = JSON.parseObject(response.getData(), CommunitySearchResultResponse.class);
                getUiInterface().getCommunitySearchSuccess(data);
            }


        }, params.toArray(new Param[0]));

    }

    //成为社群成员
    public void joinCommunity(String communityId, int position) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityId));
        post("huoling/community/member/join", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().joinCommunitySuccess(position);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, params.toArray(new Param[0]));
    }

    /**
     * Unlike joinCommunity, which reports from onSuccess, leaving reports from onComplete and only
     * when success is true. onSuccess is left empty.
     */
    public void exitCommunity(String communityId, int position) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityId));
        post("huoling/community/member/leave", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {

            }

            @Override
            public void onComplete(boolean success, int errorCode, String msg) {
                super.onComplete(success, errorCode, msg);
                if (success) {
                    getUiInterface().exitCommunitySuccess(position);
                }
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public String getLoadingMsg() {
                return "正在退出";
            }
        }, params.toArray(new Param[0]));
    }
}
