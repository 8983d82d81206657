package agi.wwyl.common.eventbus;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.eventbus.core.BaseEvent;

/**
 * Posted after the current user's profile changed; carries the new profile.
 */
public class UserInfoUpdateEvent extends BaseEvent {
    private UserBean userBean;

    public UserInfoUpdateEvent(UserBean userBean) {
        this.userBean = userBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }
}
