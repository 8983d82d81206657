// Stand-in for the NIM IM SDK's CustomNotification (not served): an app-defined notice that is not a message.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotification implements Serializable {

    private final String sessionId;

    public CustomNotification(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
