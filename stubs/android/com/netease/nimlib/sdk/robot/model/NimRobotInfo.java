// Stand-in for the NIM IM SDK's NimRobotInfo (not served): one of the IM server's robots. The app's robots are its
// backend's, so the IM server has none.
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

public class NimRobotInfo implements Serializable {

    private final String account;
    private final String name;

    public NimRobotInfo(String account, String name) {
        this.account = account;
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
