// Stand-in for the NIM UI kit's RobotInfoProvider (not served): the IM server's robots. The app's robots are its
// backend's, the IM server has none, so no account is a robot.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public class RobotInfoProvider {

    /** The IM robot of that account, or null. */
    public NimRobotInfo getRobotByAccount(String account) {
        return null;
    }
}
