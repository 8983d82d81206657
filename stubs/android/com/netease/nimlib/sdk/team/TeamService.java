// Stand-in for the NIM IM SDK's TeamService (not served): the teams of the logged-in account. The IM relay sends
// them with each fetch (see ImRelay); queryTeam also asks it for one team.
package com.netease.nimlib.sdk.team;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.ImRelay;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

public class TeamService {

    /** The SDK's code for a call made while not logged in. */
    private static final int CODE_UNLOGIN = 1000;

    private final Map<String, Team> teams = new HashMap<>();

    /** The team as last heard from the IM server; null when it is not one of the account's teams. */
    public Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    /** Asks the IM server for the team (also one the account has left or was never in). */
    public InvocationFuture<Team> queryTeam(String teamId) {
        InvocationFuture<Team> future = new InvocationFuture<>();
        LoginInfo me = ImRelay.current();
        if (me == null) {
            future.failure(CODE_UNLOGIN);
            return future;
        }
        JSONObject body = new JSONObject();
        body.put("teamId", teamId);
        ImRelay.call(me, "im/team", body, (code, data) -> {
            if (code != 200) {
                future.failure(code);
                return;
            }
            Team team = team(data);
            if (team.isMyTeam()) {
                teams.put(team.getId(), team);
            }
            future.success(team);
        });
        return future;
    }

    /** Stand-in internal: the account's teams from an IM relay fetch replace the ones kept. */
    public void onRelayTeams(JSONArray list) {
        teams.clear();
        for (int i = 0; list != null && i < list.size(); i++) {
            Team team = team(list.getJSONObject(i));
            teams.put(team.getId(), team);
        }
    }

    private static Team team(JSONObject o) {
        return new Team(o.getString("id"), o.getString("name"), TeamTypeEnum.valueOf(o.getString("type")),
                o.getIntValue("memberCount"), o.getBooleanValue("myTeam"));
    }
}
