// Stand-in for the NIM IM SDK's MixPushService (not served): switches the phone makers' push on or off.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public class MixPushService {

    private boolean enabled;

    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        InvocationFuture<Void> future = new InvocationFuture<>();
        future.success(null);
        return future;
    }
}
