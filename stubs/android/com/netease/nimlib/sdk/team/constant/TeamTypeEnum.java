// Stand-in for the NIM IM SDK's TeamTypeEnum (not served): a normal (discussion) team or an advanced one.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal,
    Advanced
}
