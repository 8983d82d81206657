/*
 * Receives broadcast intents, but onReceive does nothing with any of them.
 */
package agi.wwyl.huoling.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }


}
