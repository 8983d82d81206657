// Stand-in for the NIM IM SDK's AuthService (not served): logs the IM account in and out and keeps the
// login state in memory. No IM server is reachable, so any account with a token is accepted.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {

    /** The IM server's code for a wrong account or token. */
    private static final int CODE_WRONG_ACCOUNT = 302;

    private StatusCode status = StatusCode.UNLOGIN;
    private LoginInfo loginInfo;

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        InvocationFuture<LoginInfo> future = new InvocationFuture<>();
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            future.failure(CODE_WRONG_ACCOUNT);
        } else {
            loginInfo = info;
            status = StatusCode.LOGINED;
            future.success(info);
        }
        return future;
    }

    public void logout() {
        loginInfo = null;
        status = StatusCode.UNLOGIN;
    }

    /** Read by NIMClient.getStatus. */
    public StatusCode getStatus() {
        return status;
    }
}
