// Stand-in for Umeng analytics' MobclickAgent (the served com.umeng.umsdk:common AAR has no stack map frames and fails
// JVM verification): no analytics data is kept, so there is nothing to save before the process ends.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onKillProcess(Context context) {
    }
}
