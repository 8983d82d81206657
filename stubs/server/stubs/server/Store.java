// The app's backend replacement for runs and tests: the in-memory state.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Users, login tokens and SMS codes; uploaded files; each user's robot team, the IM relay's event log and the AI
 * conversations; reports and blocks. The server calls it under a lock on this object; {@link #addImEvent} wakes the
 * relay's waiting fetches.
 */
public final class Store {
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** phone → {country code, code}: the code a login may still use; lastSent keeps what the phone last received. */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSent = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUid = 10001;
    /** The newest app release the version check offers (its version code and download URL); none while null. */
    public String latestVersionCode, latestUpdateUrl;
    final Map<String, StoredFile> files = new HashMap<>();
    /** Team id → team; each user's default robot team by uid. */
    final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Team> defaultTeams = new HashMap<>();
    /** The IM relay's log: event i has id i + 1 (see ImApi). */
    final List<JSONObject> imEvents = new ArrayList<>();
    /** AI conversations by replyMessageId. */
    final Map<String, Conversation> conversations = new HashMap<>();
    public final List<JSONObject> reports = new ArrayList<>();
    /** "blocker blocked" pairs of IM accounts. */
    public final Set<String> blocks = new HashSet<>();
    /** Plates, plate photos and car-park records. */
    public final Vehicles vehicles = new Vehicles();
    /** Communities, their members and robots, and their posts. */
    public final Communities communities = new Communities();
    /** Who follows whom, oldest first, and the cover templates' files, made on first use (CommunityPeopleApi). */
    public final List<Follow> follows = new ArrayList<>();
    final List<StoredFile> coverTemplates = new ArrayList<>();
    private long nextFollowId = 1;
    private long nextFileId = 1, nextTeamId = 30000001, nextReplyId = 700000001;

    /** An uploaded or generated file, served at files/ID. */
    public record StoredFile(String id, String ownerUid, String fileType, String businessCode, String name, String mime, byte[] bytes) {
    }

    /** The follower follows the followee; ids order the edges for paging. */
    public record Follow(long id, String follower, String followee) {
    }

    /** An IM team: its members are IM accounts (users' yunXinId, robot accounts). */
    public record Team(String id, String name, String owner, List<String> members) {
    }

    /** One question to a robot and its computed answer; delivered once the answer has gone to the team. */
    public static final class Conversation {
        public final String id, uid, teamId, question;
        public final ChatApi.Robot robot;
        public final int sendType, replyType;
        public boolean delivered;

        Conversation(String id, String uid, String teamId, ChatApi.Robot robot, String question, int sendType, int replyType) {
            this.id = id;
            this.uid = uid;
            this.teamId = teamId;
            this.robot = robot;
            this.question = question;
            this.sendType = sendType;
            this.replyType = replyType;
        }
    }

    public User user(String uid) {
        return users.get(uid);
    }

    public User userByYunXinId(String yunXinId) {
        for (User u : users.values()) if (u.yunXinId.equals(yunXinId)) return u;
        return null;
    }

    public User userByPhone(String countryCode, String phone) {
        for (User u : users.values()) if (u.phoneCountryCode.equals(countryCode) && u.phone.equals(phone)) return u;
        return null;
    }

    public User createUser(String countryCode, String phone) {
        User u = new User(String.valueOf(nextUid++), countryCode, phone, randomHex(16));
        users.put(u.uid, u);
        return u;
    }

    public String issueToken(User u) {
        String token = randomHex(24);
        tokens.put(token, u.uid);
        return token;
    }

    public User userForToken(String token) {
        return token == null ? null : users.get(tokens.get(token));
    }

    /** Makes and keeps a new random 6-digit code for the phone, replacing any earlier one. */
    public String sendSmsCode(String countryCode, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{countryCode, code});
        lastSent.put(phone, code);
        return code;
    }

    /** True when the code is the one last sent to this number; a matching code is used up. */
    public boolean takeSmsCode(String countryCode, String phone, String code) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(countryCode) || !sent[1].equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    public String lastSmsCode(String phone) {
        return lastSent.get(phone);
    }

    public StoredFile saveFile(String ownerUid, String fileType, String businessCode, String name, String mime, byte[] bytes) {
        StoredFile f = new StoredFile(String.valueOf(nextFileId++), ownerUid, fileType, businessCode, name, mime, bytes);
        files.put(f.id(), f);
        return f;
    }

    /** The user's robot team, made on first use: the user and every robot of the catalogue. */
    public Team defaultTeam(User u) {
        Team t = defaultTeams.get(u.uid);
        if (t == null) {
            List<String> members = new ArrayList<>();
            members.add(u.yunXinId);
            for (ChatApi.Robot r : ChatApi.ROBOTS) members.add(r.account());
            t = new Team(String.valueOf(nextTeamId++), "火灵", u.yunXinId, members);
            teams.put(t.id(), t);
            defaultTeams.put(u.uid, t);
        }
        return t;
    }

    public Conversation newConversation(User u, ChatApi.Robot robot, String question, int sendType, int replyType) {
        Conversation c = new Conversation(String.valueOf(nextReplyId++), u.uid, defaultTeam(u).id(), robot, question, sendType, replyType);
        conversations.put(c.id, c);
        return c;
    }

    /** The follower now follows the followee (callers keep a follow from being made twice). */
    public void follow(User follower, User followee) {
        follows.add(new Follow(nextFollowId++, follower.uid, followee.uid));
    }

    /** Appends an event to the IM relay's log, giving it the next id and the server time, and wakes waiting fetches. */
    public JSONObject addImEvent(JSONObject event) {
        event.put("id", imEvents.size() + 1);
        event.put("time", System.currentTimeMillis());
        imEvents.add(event);
        notifyAll();
        return event;
    }

    String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }
}
