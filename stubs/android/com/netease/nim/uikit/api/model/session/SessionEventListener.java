// Stand-in for the NIM UI kit's SessionEventListener (not served): the app's answers to taps in a message list.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {

    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    /** Tap on the read-receipt count of a team message. */
    void onAckMsgClicked(Context context, IMMessage message);
}
