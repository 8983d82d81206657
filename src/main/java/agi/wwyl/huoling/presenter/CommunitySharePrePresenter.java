/*
 * Loads invite details for the share-computing-power screen and hands them to the activity as one
 * parsed bean. getInviteDetail asks for one community's details by id, while getGlobalInviteDetail
 * sends no parameter. Both parse the reply's JSON string with fastjson into the same bean type and
 * call the same getInviteDetailSuccess callback. Neither keeps any state between calls.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.CommunitySharePreComputingPowerBean;
import agi.wwyl.huoling.ui.community.CommunitySharePreActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * Send a friend's calling power, I want to get calling power, click on the details
 * 发送朋友的算力，自己想要获得算力，点击详情
 */
public class CommunitySharePrePresenter extends BasePresenter<CommunitySharePreActivity> {
    public CommunitySharePrePresenter(CommunitySharePreActivity ui) {
        super(ui);
    }

    /**
     * 朋友分享算力-我想获取算力（推荐入社）-点击详情
     */
    public void getInviteDetail(String communityId) {
        post("kuaimishu/computingPower/community/inviteDetail", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public boolean isBackgroundRequest() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // A null or empty data string skips both parsing and the UI callback, so the
                // activity gets no call for an empty reply; the global request below does the
                // same.
                if (TextUtils.isEmpty(response.getData())){
                    return;
                }
                CommunitySharePreComputingPowerBean parseObject = JSON.parseObject(response.getData(), CommunitySharePreComputingPowerBean.class);
                getUiInterface().getInviteDetailSuccess(parseObject);
            }
        }, new Param("communityId", communityId));

    }

    /**
     * 朋友分享算力-我想获取算力（推荐入社）-点击详情
     */
    public void getGlobalInviteDetail() {
        post("kuaimishu/share/queryInviteDetail", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())){
                    return;
                }
                CommunitySharePreComputingPowerBean parseObject = JSON.parseObject(response.getData(), CommunitySharePreComputingPowerBean.class);
                getUiInterface().getInviteDetailSuccess(parseObject);
            }
        });

    }

}
