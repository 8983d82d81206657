// Stand-in for the NIM IM SDK's MsgStatusEnum (not served): where a message is in its sending.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail
}
