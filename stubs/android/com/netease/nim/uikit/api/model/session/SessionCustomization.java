// Stand-in for the NIM UI kit's SessionCustomization (not served): what a chat screen adds to the kit's
// default (input actions, stickers, background) and whether a message may be sent.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {

    /** Chat background picture (uri) or, when that is null, colour. */
    public String backgroundUri;

    public int backgroundColor;

    /** Extra actions of the input panel. */
    public ArrayList<BaseAction> actions;

    /** Whether the sticker panel is offered. */
    public boolean withSticker;

    /** Results of activities started by the actions. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** Called before a message is sent; false stops it. */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }
}
