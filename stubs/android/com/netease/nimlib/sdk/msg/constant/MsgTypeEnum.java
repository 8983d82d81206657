// Stand-in for the NIM IM SDK's MsgTypeEnum (not served): the kind of a message's content.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    /** An empty message, used only as a query's anchor. */
    undef,
    text,
    image,
    audio,
    video,
    location,
    file,
    /** A note shown in the list, kept on this device only. */
    tip,
    robot,
    custom
}
