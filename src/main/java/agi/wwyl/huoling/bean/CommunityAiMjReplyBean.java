/*
 * A comment-list item built on the parent bean's wrapped feed entry, adding paging state: a
 * load-more label, a view parent id, an end token, and hasMore and callback flags. Only the
 * inherited realData goes into a parcel, because this class keeps the parent's writeToParcel and
 * creator; the fields added here live in memory only.
 */
package agi.wwyl.huoling.bean;

public class CommunityAiMjReplyBean extends CommunityCommentParentBean {

    private String loadMoreStr;
    private String viewParentId;
    private String endToken;
    private boolean hasMore;//是否有更多
    private boolean isCallBack;

    public String getLoadMoreStr() {
        return loadMoreStr;
    }

    public void setLoadMoreStr(String loadMoreStr) {
        this.loadMoreStr = loadMoreStr;
    }

    public String getViewParentId() {
        return viewParentId;
    }

    public void setViewParentId(String viewParentId) {
        this.viewParentId = viewParentId;
    }

    public String getEndToken() {
        return endToken;
    }

    public void setEndToken(String endToken) {
        this.endToken = endToken;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isCallBack() {
        return isCallBack;
    }

    public void setCallBack(boolean callBack) {
        isCallBack = callBack;
    }
}
