// Stand-in for the NIM IM SDK's MixPushMessageHandler (not served): the app's hooks for third-party push notifications.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {

    /**
     * @return true when the app handled the click itself
     */
    boolean onNotificationClicked(Context context, Map<String, String> payload);

    /**
     * @return true when the app cleared the notifications itself
     */
    boolean cleanMixPushNotifications(int pushType);
}
