// Stand-in for the NIM IM SDK's StatusBarNotificationConfig (not served): how new-message notifications are shown.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {

    /** Form of the message extras handed to the notification's target activity. */
    public NotificationExtraTypeEnum notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
}
