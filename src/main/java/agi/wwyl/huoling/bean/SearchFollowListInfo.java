/*
 * Pairs a follow-list entry with the search keywords it matched, as a plain holder that is not
 * Parcelable.
 */
package agi.wwyl.huoling.bean;

import java.util.List;

public class SearchFollowListInfo {

    private ResponseFollowDataBean.FollowListInfo followListInfo;
    private List<String> matchedKeyWords;

    public ResponseFollowDataBean.FollowListInfo getFollowListInfo() {
        return followListInfo;
    }

    public void setFollowListInfo(ResponseFollowDataBean.FollowListInfo followListInfo) {
        this.followListInfo = followListInfo;
    }

    public List<String> getMatchedKeyWords() {
        return matchedKeyWords;
    }

    public void setMatchedKeyWords(List<String> matchedKeyWords) {
        this.matchedKeyWords = matchedKeyWords;
    }

    /**
     * FollowListInfo overrides no toString in the code shown, so that part prints as its class
     * name and hash code, while the keyword list prints its elements.
     */
    @Override
    public String toString() {
        return "SearchFollowListInfo{" +
                "followListInfo=" + followListInfo +
                ", matchedKeyWords=" + matchedKeyWords +
                '}';
    }
}
