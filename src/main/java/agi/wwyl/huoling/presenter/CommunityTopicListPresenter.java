/*
 * Pages through the community lists of the home topic tab and tells the fragment whether the user
 * may create a community. getCommunityList picks one of four list endpoints from the guide type
 * and asks for either the first page or the page after currentPageNumber. It then stores the page
 * number the server reports, which updateCommunityList later uses to re-fetch every loaded page in
 * one request. Both list calls store their request in currentDisposable, so stopQueryList can
 * cancel the latest one. checkCommunityPermission is independent and only maps a privilege code to
 * a boolean for the fragment.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.CommunityGuidType;
import agi.wwyl.huoling.bean.ResponseCommunityPermissionBean;
import agi.wwyl.huoling.bean.ResponseNormalCommunityBean;
import agi.wwyl.huoling.ui.home.CommunityTopicListFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import com.alibaba.fastjson.JSON;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CommunityTopicListPresenter extends BasePresenter<CommunityTopicListFragment>{

    /**
     * Kept as a string because it is sent directly as a request parameter; updateCommunityList
     * parses it back to an int to size its refresh.
     */
    private static final String PAGE_SIZE = "20";
    /**
     * Holds only the most recent list request. Each list call overwrites it, so stopQueryList can
     * cancel only the latest one.
     */
    private Disposable currentDisposable;
    /**
     * The last page the server confirmed, starting at 1. It changes only when a getCommunityList
     * reply carries a current page, never when a request is sent.
     */
    private long currentPageNumber = 1;

    public CommunityTopicListPresenter(CommunityTopicListFragment ui) {
        super(ui);
    }


    public void stopQueryList() {
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }

    /**
     * 获取社区列表数据
     */
    public void getCommunityList(CommunityGuidType type, boolean isLoadMore) {

        // A refresh always asks for page 1, and load-more asks for the next page:
        // currentPageNumber 2 gives page 3. If that request fails, currentPageNumber stays 2, so
        // the next load-more asks for page 3 again.
        long targetPageNum = 1;
        if (isLoadMore) {
            targetPageNum = currentPageNumber + 1;
        }

        String url = "";
        switch (type) {
            case NEW:
                url = "huoling/community/list/newest";
                break;
            case MORE:
                url = "huoling/community/list/more";
                break;
            case HOT:
                url = "huoling/community/list/hottestRecommend";
                break;
            case MY:
                url = "huoling/community/list/my";
                break;

        }
        currentDisposable = post(url,
                new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ResponseNormalCommunityBean communityList = JSON.parseObject(response.getData(), ResponseNormalCommunityBean.class);
                        // A reply without a current page leaves the counter unchanged.
                        if (communityList.getCurrentPage() != null) {
                            currentPageNumber = communityList.getCurrentPage();
                        }
                        List<CommunityBriefInfoBean> list = communityList.getList();
                        getUiInterface().onCommunityListSuccess(list, isLoadMore, communityList.hasMore());
                    }

                    @Override
                    public void onComplete(boolean dataState, int code, String message) {
                        super.onComplete(dataState, code, message);
                        // Runs after the inherited completion handling regardless of dataState, so
                        // onLoadDataComplete is called for every finished list request.
                        getUiInterface().onLoadDataComplete();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                },
                new Param("pageNumber", String.valueOf(targetPageNum)),
                new Param("pageSize", PAGE_SIZE));
    }

    /**
     * 检测用户是否可以创建社区
     */
    public void checkCommunityPermission(){
        post("huoling/community/privilege", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ResponseCommunityPermissionBean permissionBean = JSON.parseObject(response.getData(), ResponseCommunityPermissionBean.class);
                String createPrivilege = permissionBean.getCreatePrivilege();
                // Only codes 1 and 2 reach the fragment, as permissionSuccess(false) and
                // permissionSuccess(true). 0, 3 and any other value, including null, produce no
                // callback.
                if("0".equals(createPrivilege)){
                }else if("1".equals(createPrivilege)){
                    getUiInterface().permissionSuccess(false);
                }else if("2".equals(createPrivilege)){
                    getUiInterface().permissionSuccess(true);
                }else if("3".equals(createPrivilege)){

                }

            }

        });
    }

    //刷新列表，一次取回已加载的全部页
    public void updateCommunityList(CommunityGuidType type){
        String url = "";
        switch (type) {
            case NEW:
                url = "huoling/community/list/newest";
                break;
            case MORE:
                url = "huoling/community/list/more";
                break;
            case HOT:
                url = "huoling/community/list/hottestRecommend";
                break;
            case MY:
                url = "huoling/community/list/my";
                break;

        }
        // Re-fetches everything loaded so far as a single page: with currentPageNumber 3 and a
        // page size of 20, it asks for page 1 with pageSize 60. The reply is delivered as a fresh
        // list (isLoadMore false), and currentPageNumber is not touched, so the next load-more
        // still asks for page 4.
        currentDisposable = post(url,
                new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ResponseNormalCommunityBean communityList = JSON.parseObject(response.getData(), ResponseNormalCommunityBean.class);
                        List<CommunityBriefInfoBean> list = communityList.getList();
                        getUiInterface().onCommunityListSuccess(list, false, communityList.hasMore());
                    }


                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                },
                new Param("pageNumber",String.valueOf(1)),
                new Param("pageSize", String.valueOf((int)(currentPageNumber) * Integer.parseInt(PAGE_SIZE))));
    }

}
