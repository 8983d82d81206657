// Stand-in for the NIM UI kit's AitManager (not served): the @-mentions of the message being typed. The kit's
// member picker is not here, so only robots inserted by the screen are mentioned.
package com.netease.nim.uikit.business.ait;

import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AitManager {

    /** Mentioned robot account → its name, in the order they were inserted. */
    private final Map<String, String> robots = new LinkedHashMap<>();

    /** Forgets the mentions (after a send). */
    public void reset() {
        robots.clear();
    }

    /** Accounts of the mentioned team members (picked in the kit's member list, which is not here). */
    public List<String> getAitTeamMember() {
        return new ArrayList<>();
    }

    /** The first mentioned robot's account, or null. */
    public String getAitRobot() {
        return robots.isEmpty() ? null : robots.keySet().iterator().next();
    }

    /** The text without the robot's "@name" (and the space after it). */
    public String removeRobotAitString(String text, String robotAccount) {
        String name = robots.get(robotAccount);
        return name == null || text == null ? text : text.replace("@" + name + " ", "").replace("@" + name, "");
    }

    /** @param start where in the typed text the mention was put */
    public void insertAitRobot(String account, String name, int start) {
        robots.put(account, name);
    }

    /** Results of the kit's member picker, which is not here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
