package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.common.UserBean;

import java.util.List;

/**
 * One page of huoling/community/member/list. endToken is the cursor for the next page; total is
 * the member count of the whole community.
 */
public class CommunityMembersResponse {
    private List<UserBean> list;
    private String endToken;
    private Boolean hasMore;
    private Long total;

    public List<UserBean> getList() {
        return list;
    }

    public void setList(List<UserBean> list) {
        this.list = list;
    }

    public String getEndToken() {
        return endToken;
    }

    public void setEndToken(String endToken) {
        this.endToken = endToken;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
