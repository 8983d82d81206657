// Stand-in for the NIM UI kit's NimMessageRevokeObserver (not served): when a message is revoked, drops it from
// this device unless the app's revoke filter keeps it.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NimMessageRevokeObserver implements Observer<IMMessage> {

    @Override
    public void onEvent(IMMessage message) {
        MsgRevokeFilter filter = NimUIKit.getMsgRevokeFilter();
        if (message == null || (filter != null && filter.shouldIgnore(message))) {
            return;
        }
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
    }
}
