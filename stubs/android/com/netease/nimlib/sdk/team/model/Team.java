// Stand-in for the NIM IM SDK's Team (not served): an IM team as the IM server (here the backend's IM relay)
// describes it to the logged-in account.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;

public class Team implements Serializable {

    private final String id;
    private final String name;
    private final TeamTypeEnum type;
    private final int memberCount;
    private final boolean myTeam;

    public Team(String id, String name, TeamTypeEnum type, int memberCount, boolean myTeam) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.memberCount = memberCount;
        this.myTeam = myTeam;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** Whether the logged-in account is a member. */
    public boolean isMyTeam() {
        return myTeam;
    }
}
