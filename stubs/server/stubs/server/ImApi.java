// The app's backend replacement for runs and tests: the IM relay that the IM SDK stand-in talks to.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The IM server's part, kept as a log of events in the store. Every call is a POST with {accid, token}: a user's IM
 * account (yunXinId) and IM token (yunchattoken); a wrong pair answers code 302, the IM server's "wrong account or
 * token". Events are JSON objects with an increasing id and the server time:
 * <ul>
 * <li>msg {uuid, from, fromNick, sessionType "Team"|"P2P", to (team id or account), msgType, content, attach (the
 * attachment's JSON text or null), remoteExt (object or null)};</li>
 * <li>revoke {uuid, from, sessionType, to}: the message with that uuid was taken back;</li>
 * <li>receipt {from, sessionType "P2P", to, msgTime}: "to" read "from"'s messages up to msgTime.</li>
 * </ul>
 * An account sees the events of the teams it is a member of and the P2P events it sends or receives.
 */
final class ImApi {
    /** The IM server's codes: wrong account or token, no permission, no such team. */
    static final int WRONG_ACCOUNT = 302, NO_PERMISSION = 802, NO_TEAM = 803, BLOCKED = 7101;
    /** The longest a fetch waits for new events. */
    static final long MAX_WAIT_MS = 10_000;

    static void register(BackendServer s) {
        s.openRoute("im/fetch", ImApi::fetch);
        s.openRoute("im/send", ImApi::send);
        s.openRoute("im/revoke", ImApi::revoke);
        s.openRoute("im/receipt", ImApi::receipt);
        s.openRoute("im/team", ImApi::team);
    }

    private static User account(Call c) {
        User u = c.store.userByYunXinId(c.text("accid"));
        if (u == null || !u.yunchattoken.equals(c.text("token"))) throw Call.fail(WRONG_ACCOUNT, "IM账号或密码错误");
        return u;
    }

    /**
     * {after, wait (ms)} → {last, events, teams}: the visible events with id > after, waiting up to wait ms (at most
     * 10 s) until there is one; last is the log's last id (the next fetch's after); teams are the account's teams.
     * A login is the first fetch (after 0, wait 0), which also gives the history.
     */
    static Object fetch(Call c) {
        User u = account(c);
        c.store.defaultTeam(u);
        long after = c.params.getLongValue("after");
        long deadline = System.currentTimeMillis() + Math.min(c.params.getLongValue("wait"), MAX_WAIT_MS);
        JSONArray events = visibleEvents(c.store, u.yunXinId, after);
        for (long left; events.isEmpty() && (left = deadline - System.currentTimeMillis()) > 0; ) {
            try {
                c.store.wait(left); // the dispatch holds the store's lock; waiting lets other calls run
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            events = visibleEvents(c.store, u.yunXinId, after);
        }
        JSONArray teams = new JSONArray();
        for (Store.Team t : c.store.teams.values()) if (t.members().contains(u.yunXinId)) teams.add(teamJson(t, u.yunXinId));
        return Call.obj("last", c.store.imEvents.size(), "events", events, "teams", teams);
    }

    /**
     * {uuid, sessionType, to, msgType, content, attach, remoteExt} → {id, time}. A team message needs the sender in
     * the team (803 no team, 802 not a member); a P2P message needs the receiver to exist and not to have blocked the
     * sender (7101). A uuid already sent answers its first event.
     */
    static Object send(Call c) {
        User u = account(c);
        String uuid = c.text("uuid"), sessionType = c.text("sessionType"), to = c.text("to");
        if (uuid.isEmpty()) throw Call.fail(BackendServer.BAD_REQUEST, "参数错误: uuid");
        JSONObject sent = message(c.store, uuid);
        if (sent != null) return Call.obj("id", sent.get("id"), "time", sent.get("time"));
        if ("Team".equals(sessionType)) {
            Store.Team t = c.store.teams.get(to);
            if (t == null) throw Call.fail(NO_TEAM, "群不存在");
            if (!t.members().contains(u.yunXinId)) throw Call.fail(NO_PERMISSION, "你已不在群内");
        } else if ("P2P".equals(sessionType)) {
            if (c.store.userByYunXinId(to) == null) throw Call.fail(BackendServer.NOT_FOUND, "用户不存在");
            if (c.store.blocks.contains(to + " " + u.yunXinId)) throw Call.fail(BLOCKED, "消息已发出，但被对方拒收了");
        } else {
            throw Call.fail(BackendServer.BAD_REQUEST, "参数错误: sessionType");
        }
        JSONObject e = c.store.addImEvent(Call.obj("kind", "msg", "uuid", uuid, "from", u.yunXinId, "fromNick", u.nickname,
                "sessionType", sessionType, "to", to, "msgType", c.text("msgType"), "content", c.params.getString("content"),
                "attach", c.params.getString("attach"), "remoteExt", c.params.getJSONObject("remoteExt")));
        return Call.obj("id", e.get("id"), "time", e.get("time"));
    }

    /** {uuid} → null; only the sender may take a message back. */
    static Object revoke(Call c) {
        User u = account(c);
        JSONObject m = message(c.store, c.text("uuid"));
        if (m == null) throw Call.fail(BackendServer.NOT_FOUND, "消息不存在");
        if (!u.yunXinId.equals(m.getString("from"))) throw Call.fail(4030, "只能撤回自己的消息");
        c.store.addImEvent(Call.obj("kind", "revoke", "uuid", m.get("uuid"), "from", u.yunXinId,
                "sessionType", m.get("sessionType"), "to", m.get("to")));
        return null;
    }

    /** {to, msgTime} → null: the caller has read to's P2P messages up to msgTime. */
    static Object receipt(Call c) {
        User u = account(c);
        c.store.addImEvent(Call.obj("kind", "receipt", "from", u.yunXinId, "sessionType", "P2P", "to", c.text("to"),
                "msgTime", c.params.getLongValue("msgTime")));
        return null;
    }

    /** {teamId} → the team {id, name, type, owner, memberCount, myTeam}; 803 when there is none. */
    static Object team(Call c) {
        User u = account(c);
        Store.Team t = c.store.teams.get(c.text("teamId"));
        if (t == null) throw Call.fail(NO_TEAM, "群不存在");
        return teamJson(t, u.yunXinId);
    }

    /** Puts a message from a robot (or any account) into a team, as the robots' answers go. */
    static JSONObject sendToTeam(Store store, String teamId, String from, String fromNick, String msgType, String content,
                                 String attach, JSONObject remoteExt) {
        return store.addImEvent(Call.obj("kind", "msg", "uuid", store.randomHex(16), "from", from, "fromNick", fromNick,
                "sessionType", "Team", "to", teamId, "msgType", msgType, "content", content, "attach", attach, "remoteExt", remoteExt));
    }

    private static JSONObject message(Store store, String uuid) {
        for (JSONObject e : store.imEvents) if ("msg".equals(e.getString("kind")) && uuid.equals(e.getString("uuid"))) return e;
        return null;
    }

    private static JSONArray visibleEvents(Store store, String accid, long after) {
        JSONArray out = new JSONArray();
        for (int i = (int) Math.max(after, 0); i < store.imEvents.size(); i++) {
            JSONObject e = store.imEvents.get(i);
            String to = e.getString("to");
            boolean visible = "Team".equals(e.getString("sessionType"))
                    ? store.teams.containsKey(to) && store.teams.get(to).members().contains(accid)
                    : accid.equals(to) || accid.equals(e.getString("from"));
            if (visible) out.add(e);
        }
        return out;
    }

    private static JSONObject teamJson(Store.Team t, String accid) {
        return Call.obj("id", t.id(), "name", t.name(), "type", "Advanced", "owner", t.owner(),
                "memberCount", t.members().size(), "myTeam", t.members().contains(accid));
    }
}
