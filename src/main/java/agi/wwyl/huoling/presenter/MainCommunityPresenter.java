/*
 * Pages through the newest-communities list for the home community tab. getCommunityList asks for
 * page 1 on refresh, or for the page after currentPageNumber on load-more. It records the page
 * number the server returns and hands the list, the load-more flag and hasMore to the fragment.
 * The request is kept in currentDisposable, so stopQueryList can cancel the latest one.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.ResponseNormalCommunityBean;
import agi.wwyl.huoling.ui.home.MainCommunityFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import com.alibaba.fastjson.JSON;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainCommunityPresenter extends BasePresenter<MainCommunityFragment> {

    private static final String PAGE_SIZE = "20";
    private Disposable currentDisposable;
    /**
     * The last page confirmed by the server, starting at 1. A failed load-more leaves it
     * unchanged, so a retry asks for the same page.
     */
    private long currentPageNumber = 1;

    public MainCommunityPresenter(MainCommunityFragment ui) {
        super(ui);
    }

    public void stopQueryList() {
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }

    /**
     * 获取社区列表数据
     * //huoling/community/list/newest
     */
    public void getCommunityList(boolean isLoadMore) {
        // For example, once pages 1 and 2 have loaded, currentPageNumber is 2 and load-more
        // requests page 3; a refresh always requests page 1.
        long targetPageNum = 1;
        if (isLoadMore) {
            targetPageNum = currentPageNumber + 1;
        }


        currentDisposable = post("huoling/community/list/newest",
                new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ResponseNormalCommunityBean communityList = JSON.parseObject(response.getData(), ResponseNormalCommunityBean.class);
                        // Updated only when the reply carries a current page; otherwise the
                        // previous value stays.
                        if (communityList.getCurrentPage() != null) {
                            currentPageNumber = communityList.getCurrentPage();
                        }
                        List<CommunityBriefInfoBean> list = communityList.getList();
                        getUiInterface().onCommunityListSuccess(list, isLoadMore, communityList.hasMore());
                    }

                    @Override
                    public void onComplete(boolean dataState, int code, String message) {
                        super.onComplete(dataState, code, message);
                        // Runs after the inherited handling regardless of dataState, so
                        // onLoadDataComplete is called for every finished request.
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
}
