/*
 * Models a user-info response that bundles an integer type code, a set of feature flags with
 * activity cover and link strings, social follow data, and a shared UserBean record. Each
 * top-level field and nested bean is a plain holder reached only through its getter and setter.
 * The one logic lives in ItemControlBean, whose Boolean getters turn an unset (null) flag into
 * false so callers can test it directly.
 */
package agi.wwyl.common.beans;

import agi.wwyl.common.beans.common.UserBean;

public class ResponseUserInfoBean {

    /**
     * Primitive int, so it reads 0 until setType is called.
     */
    private int type;
    private ItemControlBean itemControl;
    /**
     * Null until setSocialInfo runs; no getter here supplies a default object.
     */
    private SocialInfoBean socialInfo;
    private UserBean userInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ItemControlBean getItemControl() {
        return itemControl;
    }

    public void setItemControl(ItemControlBean itemControl) {
        this.itemControl = itemControl;
    }

    public SocialInfoBean getSocialInfo() {
        return socialInfo;
    }

    public void setSocialInfo(SocialInfoBean socialInfo) {
        this.socialInfo = socialInfo;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * Follow data for a guest/host pair; counts and the two follow flags are held as strings
     * exactly as set, with no parsing or checks.
     */
    public static class SocialInfoBean {

        /**
         * Primitive int like the outer type field, so it reads 0 when never set.
         */
        private int followRelation;
        private String guestUid;
        private String hostUid;
        private String fanCountStr;
        private String followCountStr;
        private String hasBeFollowed;
        private String hasFollowed;

        public int getFollowRelation() {
            return followRelation;
        }

        public void setFollowRelation(int followRelation) {
            this.followRelation = followRelation;
        }

        public String getGuestUid() {
            return guestUid;
        }

        public void setGuestUid(String guestUid) {
            this.guestUid = guestUid;
        }

        public String getHostUid() {
            return hostUid;
        }

        public void setHostUid(String hostUid) {
            this.hostUid = hostUid;
        }

        public String getFanCountStr() {
            return fanCountStr;
        }

        public void setFanCountStr(String fanCountStr) {
            this.fanCountStr = fanCountStr;
        }

        public String getFollowCountStr() {
            return followCountStr;
        }

        public void setFollowCountStr(String followCountStr) {
            this.followCountStr = followCountStr;
        }

        public String getHasBeFollowed() {
            return hasBeFollowed;
        }

        public void setHasBeFollowed(String hasBeFollowed) {
            this.hasBeFollowed = hasBeFollowed;
        }

        public String getHasFollowed() {
            return hasFollowed;
        }

        public void setHasFollowed(String hasFollowed) {
            this.hasFollowed = hasFollowed;
        }
    }

    /**
     * Flags are nullable Boolean objects so an absent value can be told apart from false, but only
     * inside this class; the getters hide that difference.
     */
    public static class ItemControlBean {

        private Boolean isInviteActivityAvailable;
        private Boolean isHomeActivityAvailable;
        private String activityCover;
        private String activityLink;
        private Boolean isAIGiftAvailable;

        /**
         * Returns true only when the field holds TRUE; null and FALSE both give false, so despite
         * the Boolean return type the result is never null.
         */
        public Boolean getInviteActivityAvailable() {
            return isInviteActivityAvailable != null && isInviteActivityAvailable;
        }

        /**
         * Passing null is allowed and makes the getter report false.
         */
        public void setInviteActivityAvailable(Boolean inviteActivityAvailable) {
            isInviteActivityAvailable = inviteActivityAvailable;
        }

        public Boolean getHomeActivityAvailable() {
            return isHomeActivityAvailable != null && isHomeActivityAvailable;
        }

        public void setHomeActivityAvailable(Boolean homeActivityAvailable) {
            isHomeActivityAvailable = homeActivityAvailable;
        }

        public String getActivityCover() {
            return activityCover;
        }

        public void setActivityCover(String activityCover) {
            this.activityCover = activityCover;
        }

        public String getActivityLink() {
            return activityLink;
        }

        public void setActivityLink(String activityLink) {
            this.activityLink = activityLink;
        }

        /**
         * Same null-to-false rule as the other flags: for example an unset field returns false
         * rather than throwing on unboxing.
         */
        public Boolean getAIGiftAvailable() {
            return isAIGiftAvailable != null && isAIGiftAvailable;
        }

        public void setAIGiftAvailable(Boolean AIGiftAvailable) {
            isAIGiftAvailable = AIGiftAvailable;
        }
    }


}
