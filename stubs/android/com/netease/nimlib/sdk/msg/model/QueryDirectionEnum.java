// Stand-in for the NIM IM SDK's QueryDirectionEnum (not served): whether a history query reads the messages
// before its anchor or after it.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
