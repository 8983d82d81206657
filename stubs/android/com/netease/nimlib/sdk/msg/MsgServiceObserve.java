// Stand-in for the NIM IM SDK's MsgServiceObserve (not served): holds the observers registered for message events.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgServiceObserve {

    private final List<Observer<IMMessage>> revokeObservers = new ArrayList<>();

    /**
     * @param register true adds the observer, false removes it
     */
    public void observeRevokeMessage(Observer<IMMessage> observer, boolean register) {
        revokeObservers.remove(observer);
        if (register) {
            revokeObservers.add(observer);
        }
    }
}
