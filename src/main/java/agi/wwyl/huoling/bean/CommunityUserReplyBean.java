/*
 * Extends CommunityCommentParentBean with state for a reply entry in a comment thread: the text
 * shown on a load-more entry, a parent view id, a paging token, whether more replies remain, a
 * callback flag and an owner flag. All members are plain field accessors with no checks, and
 * nothing here is Parcelable.
 */
package agi.wwyl.huoling.bean;

/**
 * 社区 用户回复
 */
public class CommunityUserReplyBean extends CommunityCommentParentBean {


    /**
     * 用户回复继续加载的文字
     */
    private String loadMoreStr;


    /**
     * 用户回复的viewParentId
     */
    private String viewParentId;

    /**
     * 用户回复分页标记
     */
    private String endToken;


    /**
     * 是否回调
     */
    private boolean isCallBack;


    /**
     * 用户回复是否还有更多
     */

    private boolean hasMore;

    /**
     * 是否是创建者
     */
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

    /**
     * Stores the token exactly as given, and null is accepted.
     */
    public void setEndToken(String endToken) {
        this.endToken = endToken;
    }

    public boolean isCallBack() {
        return isCallBack;
    }

    /**
     * The field keeps its is-prefix while the accessors are isCallBack and setCallBack.
     */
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

    /**
     * Writes the field isOwner, which isOwner() returns.
     */
    public void setOwner(boolean owner) {
        isOwner = owner;
    }
}
