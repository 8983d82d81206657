// Stand-in for the NIM IM SDK's StatusCode (not served): the client's login state.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    /** The login is on its way to the IM server. */
    LOGINING,
    LOGINED
}
