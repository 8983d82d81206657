/*
 * Loads a community's member list page by page and removes selected members for
 * CommunityMemberDeleteActivity. Both requests go to huoling community member endpoints through
 * BaseObserver. The list result is parsed into CommunityMembersResponse, while the removal result
 * is only signalled and its body is not read.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.CommunityMembersResponse;
import agi.wwyl.huoling.ui.community.CommunityMemberDeleteActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class CommunityMemberDeletePresenter extends BasePresenter<CommunityMemberDeleteActivity> {

    public CommunityMemberDeletePresenter(CommunityMemberDeleteActivity activity) {
        super(activity);
    }




    /**
     * endToken is the paging cursor. isRefresh is not sent but is captured and handed back with
     * the parsed page. An empty payload skips getMembersSuccess, while getMembersComplete is still
     * called from onComplete after the base handling.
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

    /**
     * Every selected uid goes into one request as a list under memberUid, so a single call removes
     * a whole batch. onRemoveSuccess carries no data from the response.
     */
    public void removeMember(String communityId, List<String> memberIdList) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityId));
        params.add(new Param("memberUid", memberIdList));
        post("huoling/community/member/remove", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onRemoveSuccess();

            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

        }, params.toArray(new Param[0]));
    }
}
