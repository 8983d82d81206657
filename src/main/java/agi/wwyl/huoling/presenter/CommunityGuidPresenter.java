/*
 * Loads the community banner list for the guide fragment. getBannerData sends a GET, parses the
 * data string as a JSON object, reads its "list" field into banner beans and passes them to
 * getBannerDataSuccess. The request is flagged as a background request.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.ResponseCommunityPermissionBean;
import agi.wwyl.huoling.ui.home.CommunityGuidFragment;
import agi.wwyl.rx.beans.BaseResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CommunityGuidPresenter extends BasePresenter<CommunityGuidFragment> {
    public CommunityGuidPresenter(CommunityGuidFragment ui) {
        super(ui);
    }

    //获取banner数据
    public void getBannerData(){
        get("huoling/community/list/banner", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.getData());
                // The banners sit under the "list" key of the data object, so the data is parsed
                // twice: first as an object, then that field as an array.
                List<ResponseCommunityPermissionBean.CommunityBannerBean> bannerBeanList = JSON.parseArray(jsonObject.getString("list"),ResponseCommunityPermissionBean.CommunityBannerBean.class);
                getUiInterface().getBannerDataSuccess(bannerBeanList);
            }

            @Override
            public boolean isBackgroundRequest() {
                return true;
            }
        });
    }
}
