// Stand-in for the NIM IM SDK's MsgService (not served): keeps this device's messages in memory, per conversation
// and in time order, and sends, takes back and receives them through the backend's IM relay (see ImRelay).
package com.netease.nimlib.sdk.msg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.ImRelay;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgService {

    /** For setChattingAccount: no conversation is open. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;
    /** The SDK's code for a call made while not logged in. */
    private static final int CODE_UNLOGIN = 1000;

    /** "sessionType/sessionId" → the conversation's messages, oldest first. */
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private MsgAttachmentParser attachmentParser;
    private String chattingAccount;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /** Keeps which conversation is on screen (the SDK would not notify nor count unread messages of it). */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
        chattingType = sessionType;
    }

    /**
     * Keeps the message as sent by the logged-in account and sends it through the IM relay; its status becomes
     * success or fail when the relay answers. Fails with 1000 when not logged in.
     *
     * @param resend true when the message was sent before and failed
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        LoginInfo me = ImRelay.current();
        message.setDirect(MsgDirectionEnum.Out);
        if (me == null) {
            message.setStatus(MsgStatusEnum.fail);
            keep(message);
            future.failure(CODE_UNLOGIN);
            return future;
        }
        message.setFromAccount(me.getAccount());
        message.setStatus(MsgStatusEnum.sending);
        keep(message);
        JSONObject body = new JSONObject();
        body.put("uuid", message.getUuid());
        body.put("sessionType", message.getSessionType().name());
        body.put("to", message.getSessionId());
        body.put("msgType", message.getMsgType().name());
        body.put("content", message.getContent());
        body.put("attach", message.getAttachment() == null ? null : message.getAttachment().toJson(true));
        body.put("remoteExt", message.getRemoteExtension());
        ImRelay.call(me, "im/send", body, (code, data) -> {
            message.setStatus(code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail);
            if (code == 200) {
                future.success(null);
            } else {
                future.failure(code);
            }
        });
        return future;
    }

    /** Keeps the message on this device only; with notify the receive observers get it as a new message. */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        keep(message);
        if (notify) {
            List<IMMessage> messages = new ArrayList<>();
            messages.add(message);
            NIMClient.getService(MsgServiceObserve.class).notifyReceive(messages);
        }
        InvocationFuture<Void> future = new InvocationFuture<>();
        future.success(null);
        return future;
    }

    /**
     * Up to limit messages of the anchor's conversation before (QUERY_OLD) or after (QUERY_NEW) the anchor: the kept
     * anchor's place, or else its time (an anchor of time 0 reads QUERY_OLD from the newest).
     *
     * @param asc true for oldest first
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> found = query(anchor, null, 0, direction, limit);
        if (!asc) {
            Collections.reverse(found);
        }
        InvocationFuture<List<IMMessage>> future = new InvocationFuture<>();
        future.success(found);
        return future;
    }

    /**
     * As queryMessageListEx, only messages of the given types and, when toTime is not 0, not beyond toTime; oldest
     * first.
     *
     * @param persist whether the result is kept (all messages are kept here)
     */
    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime,
                                                                     QueryDirectionEnum direction, int limit, boolean persist) {
        InvocationFuture<List<IMMessage>> future = new InvocationFuture<>();
        future.success(query(anchor, types, toTime, direction, limit));
        return future;
    }

    /** Stores the message's status in the kept copy. */
    public void updateIMMessageStatus(IMMessage message) {
        IMMessage kept = find(message.getUuid());
        if (kept != null) {
            kept.setStatus(message.getStatus());
        }
    }

    /** Stores the message's changed fields (local extension, status) in place of the kept copy. */
    public void updateIMMessage(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message));
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                list.set(i, message);
                return;
            }
        }
    }

    public void deleteChattingHistory(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message));
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                list.remove(i);
                return;
            }
        }
    }

    /** Takes back a message this account sent: the relay tells the other members, and it is dropped here. */
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        LoginInfo me = ImRelay.current();
        if (me == null) {
            future.failure(CODE_UNLOGIN);
            return future;
        }
        JSONObject body = new JSONObject();
        body.put("uuid", message.getUuid());
        ImRelay.call(me, "im/revoke", body, (code, data) -> {
            if (code == 200) {
                deleteChattingHistory(message);
                future.success(null);
            } else {
                future.failure(code);
            }
        });
        return future;
    }

    /** Tells the other side of a P2P chat that its messages up to this one have been read. */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        LoginInfo me = ImRelay.current();
        if (me == null) {
            future.failure(CODE_UNLOGIN);
            return future;
        }
        JSONObject body = new JSONObject();
        body.put("to", sessionId);
        body.put("msgTime", message.getTime());
        ImRelay.call(me, "im/receipt", body, (code, data) -> {
            if (code == 200) {
                future.success(null);
            } else {
                future.failure(code);
            }
        });
        return future;
    }

    /**
     * The on-device word list comes from the IM server, which is out of reach, so the list is empty
     * and nothing is hit.
     */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    /** Drops every message kept on this device (at logout). */
    public void clearMsgDatabase(boolean clearRecent) {
        sessions.clear();
    }

    /**
     * Stand-in internal: events from the IM relay (see stubs/server ImApi). New messages are kept, and unless this
     * is a login's history they go to the receive observers in one batch, custom attachments parsed by the
     * registered parser; a revoked message is dropped and the revoke observers get it; receipts go to the receipt
     * observers.
     */
    public void onRelayEvents(JSONArray events, boolean history) {
        LoginInfo info = ImRelay.current();
        String me = info == null ? "" : info.getAccount();
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        List<IMMessage> received = new ArrayList<>();
        List<MessageReceipt> receipts = new ArrayList<>();
        for (int i = 0; events != null && i < events.size(); i++) {
            JSONObject e = events.getJSONObject(i);
            String from = e.getString("from");
            IMMessage kept = find(e.getString("uuid"));
            switch (e.getString("kind")) {
                case "msg":
                    if (kept == null) {
                        IMMessage message = fromRelay(e, me);
                        keep(message);
                        received.add(message);
                    }
                    break;
                case "revoke":
                    if (kept != null) {
                        deleteChattingHistory(kept);
                        if (!history) {
                            observe.notifyRevoke(kept);
                        }
                    }
                    break;
                case "receipt":
                    if (!me.equals(from)) {
                        receipts.add(new MessageReceipt(from, e.getLongValue("msgTime")));
                    }
                    break;
                default:
                    break;
            }
        }
        if (!history && !received.isEmpty()) {
            observe.notifyReceive(received);
        }
        if (!history && !receipts.isEmpty()) {
            observe.notifyReceipts(receipts);
        }
    }

    private IMMessage fromRelay(JSONObject e, String me) {
        String from = e.getString("from");
        boolean team = "Team".equals(e.getString("sessionType"));
        MsgTypeEnum type = MsgTypeEnum.valueOf(e.getString("msgType"));
        IMMessage message = new IMMessage(e.getString("uuid"), team || me.equals(from) ? e.getString("to") : from,
                team ? SessionTypeEnum.Team : SessionTypeEnum.P2P, type, e.getLongValue("time"));
        message.setFromAccount(from);
        message.setDirect(me.equals(from) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        message.setContent(e.getString("content"));
        String attach = e.getString("attach");
        if (attach != null && type == MsgTypeEnum.custom && attachmentParser != null) {
            message.setAttachment(attachmentParser.parse(attach));
        } else if (attach != null && type == MsgTypeEnum.audio) {
            message.setAttachment(AudioAttachment.fromJson(attach));
        }
        message.setRemoteExtension(e.getJSONObject("remoteExt"));
        return message;
    }

    /** Adds the message to its conversation in time order, or puts it in place of its kept copy. */
    private void keep(IMMessage message) {
        List<IMMessage> list = sessions.computeIfAbsent(key(message), k -> new ArrayList<>());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                list.set(i, message);
                return;
            }
        }
        int at = list.size();
        while (at > 0 && list.get(at - 1).getTime() > message.getTime()) {
            at--;
        }
        list.add(at, message);
    }

    private IMMessage find(String uuid) {
        for (List<IMMessage> list : sessions.values()) {
            for (IMMessage m : list) {
                if (m.getUuid().equals(uuid)) {
                    return m;
                }
            }
        }
        return null;
    }

    /** Oldest first. */
    private List<IMMessage> query(IMMessage anchor, List<MsgTypeEnum> types, long toTime, QueryDirectionEnum direction, int limit) {
        List<IMMessage> list = sessions.containsKey(key(anchor)) ? sessions.get(key(anchor)) : new ArrayList<>();
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        int at = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(anchor)) {
                at = i;
            }
        }
        List<IMMessage> found = new ArrayList<>();
        for (int i = old ? list.size() - 1 : 0; i >= 0 && i < list.size() && found.size() < limit; i += old ? -1 : 1) {
            IMMessage m = list.get(i);
            boolean beyondAnchor = at >= 0 ? (old ? i < at : i > at)
                    : (old ? anchor.getTime() == 0 || m.getTime() < anchor.getTime() : m.getTime() > anchor.getTime());
            if (toTime != 0 && (old ? m.getTime() < toTime : m.getTime() > toTime)) {
                break;
            }
            if (beyondAnchor && (types == null || types.contains(m.getMsgType()))) {
                found.add(m);
            }
        }
        if (old) {
            Collections.reverse(found);
        }
        return found;
    }

    private static String key(IMMessage message) {
        return message.getSessionType() + "/" + message.getSessionId();
    }
}
