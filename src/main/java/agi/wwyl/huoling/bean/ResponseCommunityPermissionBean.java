package agi.wwyl.huoling.bean;

/**
 * Answer of huoling/community/privilege: createPrivilege "1" shows the VIP tip, "2" opens the
 * create screen. CommunityBannerBean is one item of the community banner list.
 */
public class ResponseCommunityPermissionBean {
    private String createPrivilege;

    public String getCreatePrivilege() {
        return createPrivilege;
    }

    public void setCreatePrivilege(String createPrivilege) {
        this.createPrivilege = createPrivilege;
    }

    /**
     * type "1" opens the community communityId, "2" opens activityUrl. cover is the banner image.
     */
    public static class CommunityBannerBean {
        private String type;
        private String communityId;
        private String activityUrl;
        private String cover;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
