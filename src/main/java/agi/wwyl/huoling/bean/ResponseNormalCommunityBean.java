/*
 * Wraps a page of CommunityBriefInfoBean items together with page counters, and works out from
 * those counters whether another page exists.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.CommunityBriefInfoBean;

import java.util.List;

public class ResponseNormalCommunityBean {
    private Long currentPage;
    private Long totalPageNumber;
    private List<CommunityBriefInfoBean> list;

    /**
     * The null checks come first so the Long values are never unboxed when absent. For example,
     * current page 3 of 5 gives 5 - 3 = 2 > 0, true, while 5 of 5 gives false.
     */
    public boolean hasMore() {
        return totalPageNumber != null && currentPage != null && (totalPageNumber - currentPage) > 0;
    }


    public Long getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Long currentPage) {
        this.currentPage = currentPage;
    }

    public Long getTotalPageNumber() {
        return totalPageNumber;
    }

    public void setTotalPageNumber(Long totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    public List<CommunityBriefInfoBean> getList() {
        return list;
    }

    public void setList(List<CommunityBriefInfoBean> list) {
        this.list = list;
    }
}
