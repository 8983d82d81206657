// Stand-in for the NIM IM SDK's MsgServiceObserve (not served): holds the observers registered for message events;
// MsgService calls them on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;

import java.util.ArrayList;
import java.util.List;

public class MsgServiceObserve {

    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new ArrayList<>();
    private final List<Observer<IMMessage>> revokeObservers = new ArrayList<>();

    /**
     * New messages from the IM server, in batches.
     *
     * @param register true adds the observer, false removes it
     */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        set(receiveObservers, observer, register);
    }

    /** The other side of a P2P chat has read the messages. */
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        set(receiptObservers, observer, register);
    }

    /** App-defined notices. Nothing here sends any (the backend has none), so the observer is never called. */
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
    }

    /** A message was taken back by its sender (it is already gone from this device). */
    public void observeRevokeMessage(Observer<IMMessage> observer, boolean register) {
        set(revokeObservers, observer, register);
    }

    /** Each observer gets its own list, which it may change. */
    void notifyReceive(List<IMMessage> messages) {
        for (Observer<List<IMMessage>> observer : new ArrayList<>(receiveObservers)) {
            observer.onEvent(new ArrayList<>(messages));
        }
    }

    void notifyReceipts(List<MessageReceipt> receipts) {
        for (Observer<List<MessageReceipt>> observer : new ArrayList<>(receiptObservers)) {
            observer.onEvent(new ArrayList<>(receipts));
        }
    }

    void notifyRevoke(IMMessage message) {
        for (Observer<IMMessage> observer : new ArrayList<>(revokeObservers)) {
            observer.onEvent(message);
        }
    }

    private static <T> void set(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }
}
