/*
 * Holds two names, one for the inviting side and one for the invited side, as plain strings with
 * no parcelling or defaults, so either getter may return null.
 */
package agi.wwyl.huoling.bean;

public class CommunityInviteRobotBean {

    private String InviteName;
    private String BeInvitedName;

    public String getInviteName() {
        return InviteName;
    }

    public void setInviteName(String inviteName) {
        InviteName = inviteName;
    }

    public String getBeInvitedName() {
        return BeInvitedName;
    }

    public void setBeInvitedName(String beInvitedName) {
        BeInvitedName = beInvitedName;
    }
}
