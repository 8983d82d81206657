/*
 * Extends the shared robot info bean with six string fields, mostly flags kept as raw strings that
 * are never parsed here. Each field has a plain getter and setter, and only the illustration
 * getter changes what it returns.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.BaseRobotInfoBean;

import android.text.TextUtils;

public class AICommunityRobotBean extends BaseRobotInfoBean {
    private String addable;
    private String buttonStatus;
    private String operable;
    private String removable;
    private String joined;//是否加入社区
    private String illustration;

    public String getAddable() {
        return addable;
    }

    public void setAddable(String addable) {
        this.addable = addable;
    }

    public String getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public String getOperable() {
        return operable;
    }

    public void setOperable(String operable) {
        this.operable = operable;
    }

    public String getIllustration() {
        // Null and empty both come back as an empty string, so callers can show it without a null
        // check; the stored field itself stays null.
        if (TextUtils.isEmpty(illustration)) {
            return "";
        }
        return illustration;
    }

    public void setIllustration(String illustration) {
        this.illustration = illustration;
    }

    public String getJoined() {
        return joined;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public String getRemovable() {
        return removable;
    }

    public void setRemovable(String removable) {
        this.removable = removable;
    }
}
