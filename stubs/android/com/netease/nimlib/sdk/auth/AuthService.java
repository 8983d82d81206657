// Stand-in for the NIM IM SDK's AuthService (not served): logs the IM account in and out. The IM server is the
// backend's IM relay (see ImRelay): a login is the account's first fetch there, which checks the account and token
// and brings the account's teams and message history; then the relay link keeps receiving until logout.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.ImRelay;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;

public class AuthService {

    /** The IM server's code for a wrong account or token. */
    private static final int CODE_WRONG_ACCOUNT = 302;

    private StatusCode status = StatusCode.UNLOGIN;

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        InvocationFuture<LoginInfo> future = new InvocationFuture<>();
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            future.failure(CODE_WRONG_ACCOUNT);
            return future;
        }
        ImRelay.stop();
        status = StatusCode.LOGINING;
        ImRelay.call(info, "im/fetch", new JSONObject(), (code, data) -> {
            if (status == StatusCode.UNLOGIN) {
                return; // logged out meanwhile
            }
            if (code != 200) {
                status = StatusCode.UNLOGIN;
                future.failure(code);
                return;
            }
            status = StatusCode.LOGINED;
            ImRelay.start(info, data.getLongValue("last"));
            ImRelay.deliver(data, true);
            future.success(info);
        });
        return future;
    }

    /** Ends the login; the messages kept on this device for the account are dropped with it. */
    public void logout() {
        status = StatusCode.UNLOGIN;
        ImRelay.stop();
        NIMClient.getService(MsgService.class).clearMsgDatabase(true);
    }

    /** Read by NIMClient.getStatus. */
    public StatusCode getStatus() {
        return status;
    }
}
