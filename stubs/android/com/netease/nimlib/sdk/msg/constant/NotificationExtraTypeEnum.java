// Stand-in for the NIM IM SDK's NotificationExtraTypeEnum (not served): the form of the message extras a
// notification hands to the app (message objects, or their JSON array as text).
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE,
    JSON_ARR_STR
}
