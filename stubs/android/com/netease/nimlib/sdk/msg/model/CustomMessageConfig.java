// Stand-in for the NIM IM SDK's CustomMessageConfig (not served): per-message switches for push and unread count.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {

    public boolean enablePush = true;

    public boolean enableUnreadCount = true;
}
