// Stand-in for the NIM UI kit's MsgRevokeFilter (not served): tells which messages a revoke leaves alone.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {

    boolean shouldIgnore(IMMessage message);
}
