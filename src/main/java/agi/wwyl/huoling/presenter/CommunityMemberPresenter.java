/*
 * Fetches pages of a community's member list for CommunityMemberActivity. Each page is parsed into
 * CommunityMembersResponse and returned with the refresh flag the caller passed.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.CommunityMembersResponse;
import agi.wwyl.huoling.ui.community.CommunityMemberActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class CommunityMemberPresenter extends BasePresenter<CommunityMemberActivity> {

    public CommunityMemberPresenter(CommunityMemberActivity activity) {
        super(activity);
    }




    /**
     * Same request and callbacks as the list method of CommunityMemberDeletePresenter. An empty
     * payload skips getMembersSuccess, and getMembersComplete is called from onComplete after
     * super.onComplete runs.
     */
    public void getCommunityMemberList(String communityId, Long endToken, int pageSize, boolean isRefresh) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityId));
        params.add(new Param("endToken", endToken));
        params.add(new Param("pageSize", pageSize));
        post("huoling/community/member/list", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                CommunityMembersResponse data = JSON.parseObject(response.getData(), CommunityMembersResponse.class);
                getUiInterface().getMembersSuccess(data, isRefresh);

            }

            @Override
            public void onComplete(boolean success, int errorCode, String msg) {
                super.onComplete(success, errorCode, msg);
                getUiInterface().getMembersComplete();
            }


            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, params.toArray(new Param[0]));
    }

}
