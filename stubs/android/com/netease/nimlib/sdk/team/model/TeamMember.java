// Stand-in for the NIM IM SDK's TeamMember (not served): a member of a team. The app only names the type (team
// member observers), so it carries nothing.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class TeamMember implements Serializable {
}
