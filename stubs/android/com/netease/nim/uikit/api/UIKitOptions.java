// Stand-in for the NIM UI kit's UIKitOptions (not served): the settings handed to NimUIKit.init.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

public class UIKitOptions {

    /** Cache directory for pictures, audio and logs. */
    public String appCacheDir;

    public boolean aitEnable;

    public boolean aitTeamMember;

    public boolean aitIMRobot;

    public boolean aitChatRoomRobot;

    /** Number of messages loaded per page of the message list. */
    public int messageCountLoadOnce = 20;

    /** Whether read receipts are sent and shown. */
    public boolean shouldHandleReceipt = true;

    public int maxInputTextLength = 5000;

    public RecordType audioRecordType = RecordType.AAC;

    /** Longest voice recording, in seconds. */
    public int audioRecordMaxTime = 120;

    public boolean disableAudioPlayedStatusIcon;
}
