/*
 * Holds one page of a follow list as plain getter/setter objects, with no parsing or validation of
 * their own. Each FollowListInfo entry pairs a user's UserBean with a nested SocialRelationInfo,
 * whose single string describes the follow relation. endToken and hasMore travel alongside the
 * list.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.common.UserBean;

import java.util.List;

public class ResponseFollowDataBean {

    private String endToken;

    /**
     * This is a boxed Boolean, so it stays null when never set, and unboxing it directly in an if
     * condition would throw NullPointerException.
     */
    private Boolean hasMore;

    private List<FollowListInfo> list;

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

    public List<FollowListInfo> getList() {
        return list;
    }

    public void setList(List<FollowListInfo> list) {
        this.list = list;
    }

    public static class FollowListInfo {
        //个人信息
        private UserBean userInfo;
        //社交关系信息
        private SocialRelationInfo socialRelation;

        public UserBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserBean userInfo) {
            this.userInfo = userInfo;
        }

        public SocialRelationInfo getSocialRelation() {
            return socialRelation;
        }

        public void setSocialRelation(SocialRelationInfo socialRelation) {
            this.socialRelation = socialRelation;
        }

        /**
         * followRelation is kept as a raw string, and this class defines no set of allowed values
         * for it.
         */
        public static class SocialRelationInfo {
            private String followRelation;

            public String getFollowRelation() {
                return followRelation;
            }

            public void setFollowRelation(String followRelation) {
                this.followRelation = followRelation;
            }
        }
    }
}
