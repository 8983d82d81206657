// Stand-in for the NIM IM SDK's NIMPushClient (not served): holds the app's push-notification handler.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {

    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }

    public static MixPushMessageHandler getPushMessageHandler() {
        return handler;
    }
}
