// Stand-in for the Alibaba EMAS feedback SDK's FeedbackAPI (not served): the feedback page is a remote service that
// can't be had here, so opening it opens nothing; it records that the page was asked for and the user's nickname.
package com.alibaba.sdk.android.feedback.impl;

public class FeedbackAPI {
    private static int openCount;
    private static String userNick;

    public static void openFeedbackActivity() {
        openCount++;
    }

    public static void setUserNick(String nick) {
        userNick = nick;
    }

    /** No page opens, so no permission is asked and the interrupt is never called. */
    public static void setPermissionInterrupt(String permission, IPermissionRequestInterrupt interrupt) {
    }

    /** How often the feedback page was asked for. */
    public static int getOpenCount() {
        return openCount;
    }

    /** The nickname the feedback page would show; null until set. */
    public static String getUserNick() {
        return userNick;
    }
}
