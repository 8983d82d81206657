/*
 * Holds the fields of a login reply: a status code, two token strings and the user's profile. A
 * nested RegisterInfoBean adds a suggested name, a suggested avatar URL, a uid and an isFromLz
 * flag. Neither class is Parcelable; both are plain getter and setter holders.
 */
package agi.wwyl.common.beans;

import agi.wwyl.common.beans.common.UserBean;

public class ResponseLoginBean {
    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int loginStatus; //登录返回错误码
    private String token; //登录成功返回加密串
    private String userYunXinToken; //登录成功返回token
    private UserBean userInfo;

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getUserYunXinToken() {
        return userYunXinToken;
    }

    public void setUserYunXinToken(String userYunXinToken) {
        this.userYunXinToken = userYunXinToken;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }


    public static class RegisterInfoBean {
        private String suggestName; //建议名称
        private String suggestSelfieUrl; //建议头像url
        private String uid;
        /**
         * A boxed Boolean returned through isFromLz. setFromLz takes a primitive, so any value
         * stored through it is never null.
         */
        private Boolean isFromLz;

        public Boolean isFromLz() {
            return isFromLz;
        }

        public void setFromLz(boolean fromLz) {
            isFromLz = fromLz;
        }

        public String getSuggestName() {
            return suggestName;
        }

        public void setSuggestName(String suggestName) {
            this.suggestName = suggestName;
        }

        public String getSuggestSelfieUrl() {
            return suggestSelfieUrl;
        }

        public void setSuggestSelfieUrl(String suggestSelfieUrl) {
            this.suggestSelfieUrl = suggestSelfieUrl;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
