package agi.wwyl.huoling.bean;

/**
 * A comment-list item built on the parent bean's wrapped feed entry, adding a load-more label, a
 * view parent id, an end token, and callback, hasMore and owner flags. This class does not
 * override the parent's writeToParcel or creator, so a parcel carries only realData, and every
 * field declared here returns to its default after a round trip.
 */
public class CommunityCommentBean extends CommunityCommentParentBean {
    private String loadMoreStr;
    private String viewParentId;
    private String endToken;
    private boolean isCallBack;
    private boolean hasMore;//是否有更多
    private boolean isOwner;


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

    public boolean isCallBack() {
        return isCallBack;
    }

    public void setCallBack(boolean callBack) {
        isCallBack = callBack;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }
}
