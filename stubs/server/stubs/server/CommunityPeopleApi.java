// The app's backend replacement for runs and tests: people, search and running a community.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToLongFunction;

/**
 * Follows are the Store.follows edges; the caller's relation to a user is 0 self, 1 the caller follows, 2 followed by,
 * 3 mutual, 4 none (an int in query/brief, a string in lists). Cursor lists: {endToken, pageSize} → {list, hasMore,
 * endToken}, newest first, endToken the last item's id (members: the number listed so far). Search matches community
 * names and descriptions and nicknames by any word of the query; with no match it recommends the biggest communities.
 * Only the owner updates or deletes a community and adds or removes its robots; a community keeps one robot at least.
 * Each member brings a community 10 computing power; a user's followers who are members count as the user's invites,
 * each earning the user 10.
 */
final class CommunityPeopleApi {
    static final int POWER_PER_MEMBER = 10, SEARCH_PRESENT = 3, RECOMMEND = 5, TEMPLATES = 12;

    static void register(BackendServer s) {
        s.route("huoling/follow/follow", c -> follow(c, true));
        s.route("huoling/follow/unfollow", c -> follow(c, false));
        s.route("huoling/follow/listFollow", c -> followList(c, true));
        s.route("huoling/follow/listFan", c -> followList(c, false));
        s.route("huoling/community/post/listMySubject", CommunityPeopleApi::listMySubject);
        s.route("huoling/community/search/comprehensive", CommunityPeopleApi::search);
        s.route("huoling/community/create", CommunityPeopleApi::create);
        s.route("huoling/community/update", CommunityPeopleApi::update);
        s.route("huoling/community/delete", CommunityPeopleApi::delete);
        s.route("huoling/community/member/list", CommunityPeopleApi::members);
        s.route("huoling/community/getAiTemplate", CommunityPeopleApi::templates);
        s.route("huoling/community/robot/getAllRobots", CommunityPeopleApi::allRobots);
        s.route("huoling/community/robot/addRobot", c -> changeRobot(c, true));
        s.route("huoling/community/robot/removeRobot", c -> changeRobot(c, false));
        s.route("kuaimishu/computingPower/community/inviteDetail", c -> invite(c, CommunityApi.community(c, c.text("communityId"))));
        s.route("kuaimishu/share/queryInviteDetail", c -> invite(c, null));
    }

    static Store.Follow edge(Store s, String follower, String followee) {
        for (Store.Follow f : s.follows) if (f.follower().equals(follower) && f.followee().equals(followee)) return f;
        return null;
    }

    static int relation(Store s, String caller, String other) {
        if (caller.equals(other)) return 0;
        boolean follows = edge(s, caller, other) != null, followed = edge(s, other, caller) != null;
        return follows && followed ? 3 : follows ? 1 : followed ? 2 : 4;
    }

    static long count(Store s, String uid, boolean followings) {
        return s.follows.stream().filter(f -> uid.equals(followings ? f.follower() : f.followee())).count();
    }

    /** {uid or yunXinId} → null; following twice keeps one edge, nobody follows themself. */
    static Object follow(Call c, boolean follow) {
        User u = HomeApi.target(c);
        if (u == c.user) throw Call.fail(BackendServer.BAD_REQUEST, "不能关注自己");
        Store.Follow f = edge(c.store, c.user.uid, u.uid);
        if (follow && f == null) c.store.follow(c.user, u);
        if (!follow) c.store.follows.remove(f);
        c.message = follow ? "关注成功" : "已取消关注";
        return null;
    }

    /** FollowListInfo: the user as others see them and the caller's relation to them. */
    static JSONObject person(Call c, User u) {
        return Call.obj("userInfo", u.toJson(null), "socialRelation", Call.obj("followRelation", String.valueOf(relation(c.store, c.user.uid, u.uid))));
    }

    /** {uid (whose list; the caller's when absent), endToken, pageSize} → the users they follow, or their followers. */
    static Object followList(Call c, boolean followings) {
        String uid = c.text("uid").isEmpty() ? c.user.uid : c.text("uid");
        List<Store.Follow> edges = new ArrayList<>();
        for (Store.Follow f : c.store.follows) if (uid.equals(followings ? f.follower() : f.followee())) edges.add(0, f);
        return cursor(c, edges, Store.Follow::id, f -> person(c, c.store.user(followings ? f.followee() : f.follower())));
    }

    /** {endToken, pageSize, uid or yunXinId} → that user's shown questions in every community, newest first. */
    static Object listMySubject(Call c) {
        User u = HomeApi.target(c);
        long now = System.currentTimeMillis();
        List<Communities.Post> posts = new ArrayList<>();
        for (Communities.Post p : c.store.communities.posts.descendingMap().values()) {
            if (p.parent == null && u.uid.equals(p.authorUid) && p.visible(now) && !c.store.communities.hidden.contains(c.user.uid + " " + p.id)) posts.add(p);
        }
        return cursor(c, posts, p -> p.id, p -> CommunityApi.postJson(c, p));
    }

    /** {content} → CommunitySearchResultResponse; matchedKeyWords are the query's words. */
    static Object search(Call c) {
        List<String> words = new ArrayList<>();
        for (String w : c.text("content").split("\\s+")) if (!w.isEmpty()) words.add(w);
        if (words.isEmpty()) throw Call.fail(BackendServer.BAD_REQUEST, "请输入搜索内容");
        JSONArray communities = new JSONArray(), users = new JSONArray(), recommend = new JSONArray();
        for (Communities.Community k : c.store.communities.communities.values()) {
            if (words.stream().anyMatch(w -> k.name.contains(w) || k.description.contains(w))) communities.add(CommunityApi.brief(c, k));
        }
        for (User u : c.store.users.values()) if (words.stream().anyMatch(u.nickname::contains)) users.add(person(c, u));
        boolean found = !communities.isEmpty() || !users.isEmpty();
        if (!found) {
            c.store.communities.communities.values().stream().sorted(Comparator.comparing(k -> -k.members.size()))
                    .limit(RECOMMEND).forEach(k -> recommend.add(CommunityApi.brief(c, k)));
        }
        return Call.obj("hasSearchResult", found, "communityList", communities, "userList", users, "matchedKeyWords", words,
                "maxCommunityPresentSize", SEARCH_PRESENT, "maxUserPresentSize", SEARCH_PRESENT, "recommendCommunityList", recommend);
    }

    /** The community named by communityId, when the caller owns it. */
    private static Communities.Community owned(Call c) {
        Communities.Community k = CommunityApi.community(c, c.text("communityId"));
        if (!k.ownerUid.equals(c.user.uid)) throw Call.fail(CommunityApi.FORBIDDEN, "只有社区创建者可以这样做");
        return k;
    }

    /** The picture named by coverId (an upload or a template); null when none is named. */
    private static Store.StoredFile cover(Call c) {
        if (c.text("coverId").isEmpty()) return null;
        Store.StoredFile f = c.store.files.get(c.text("coverId"));
        if (f == null || !f.mime().startsWith("image/")) throw Call.fail(BackendServer.BAD_REQUEST, "封面不存在");
        return f;
    }

    private static String name(Call c) {
        if (c.text("name").isEmpty()) throw Call.fail(BackendServer.BAD_REQUEST, "请输入社区名称");
        return c.text("name");
    }

    /** {coverId, name, type, description} → the new community's id; without a cover it gets one drawn from its name. */
    static Object create(Call c) {
        String name = name(c);
        Store.StoredFile cover = cover(c);
        Communities.Community k = c.store.communities.create(c.store, c.user, name, c.text("description"), System.currentTimeMillis());
        if (cover != null) k.cover = cover;
        c.message = "创建成功";
        return k.id;
    }

    /** {communityId, coverId, name, description} → null. */
    static Object update(Call c) {
        Communities.Community k = owned(c);
        String name = name(c);
        Store.StoredFile cover = cover(c);
        k.name = name;
        k.description = c.text("description");
        if (cover != null) k.cover = cover;
        c.message = "修改成功";
        return null;
    }

    /** {communityId} → null: the community and its posts are gone. */
    static Object delete(Call c) {
        Communities.Community k = owned(c);
        for (Communities.Post p : c.store.communities.posts.values()) if (p.communityId.equals(k.id)) p.deleted = true;
        c.store.communities.communities.remove(k.id);
        c.message = "社区已解散";
        return null;
    }

    /** {communityId, endToken, pageSize} → CommunityMembersResponse {list, endToken, hasMore, total}, the owner first. */
    static Object members(Call c) {
        Communities.Community k = CommunityApi.community(c, c.text("communityId"));
        List<String> uids = new ArrayList<>(k.members.keySet());
        int from = Math.min(uids.size(), Math.max(0, c.params.getIntValue("endToken")));
        int to = Math.min(uids.size(), from + Math.max(1, c.params.getIntValue("pageSize")));
        JSONArray list = new JSONArray();
        for (String uid : uids.subList(from, to)) list.add(c.store.user(uid).toJson(null));
        return Call.obj("list", list, "endToken", String.valueOf(to), "hasMore", to < uids.size(), "total", uids.size());
    }

    /** {endToken, pageSize} → ResponseAiTemplateBean {endToken, list: [{id, url}]}: cover pictures, made on first use. */
    static Object templates(Call c) {
        for (int i = c.store.coverTemplates.size(); i < TEMPLATES; i++) {
            c.store.coverTemplates.add(c.store.saveFile(null, "1", "template", "template" + i + ".png", "image/png", ChatApi.picture("封面模板" + i, i % 2)));
        }
        List<Store.StoredFile> all = new ArrayList<>(c.store.coverTemplates);
        all.sort(Comparator.comparing(f -> -Long.parseLong(f.id())));
        return cursor(c, all, f -> Long.parseLong(f.id()), f -> Call.obj("id", f.id(), "url", FileApi.url(c, f)));
    }

    /** {communityId} → {list: [AICommunityRobotBean]}: every robot of the catalogue, its flags "1"/"0" for the caller. */
    static Object allRobots(Call c) {
        Communities.Community k = CommunityApi.community(c, c.text("communityId"));
        boolean owner = k.ownerUid.equals(c.user.uid);
        JSONArray list = new JSONArray();
        for (ChatApi.Robot r : ChatApi.ROBOTS) {
            boolean joined = k.robots.contains(r), removable = joined && k.robots.size() > 1, operable = owner && (!joined || removable);
            JSONObject o = ChatApi.robotJson(r);
            o.putAll(Call.obj("joined", flag(joined), "addable", flag(!joined), "removable", flag(removable), "operable", flag(operable),
                    "buttonStatus", joined ? (operable ? "移除" : "已添加") : (operable ? "添加" : "未添加"), "illustration", r.synopsis()));
            list.add(o);
        }
        return Call.obj("list", list);
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    /** {communityId, robotUid} → null. */
    static Object changeRobot(Call c, boolean add) {
        Communities.Community k = owned(c);
        ChatApi.Robot robot = null;
        for (ChatApi.Robot r : ChatApi.ROBOTS) if (r.uid().equals(c.text("robotUid"))) robot = r;
        if (robot == null) throw Call.fail(BackendServer.NOT_FOUND, "机器人不存在");
        if (add && !k.robots.contains(robot)) {
            k.robots.add(robot);
            c.store.communities.robotsAdded(c.store, k, System.currentTimeMillis());
        }
        if (!add && k.robots.contains(robot)) {
            if (k.robots.size() == 1) throw Call.fail(CommunityApi.FORBIDDEN, "社区至少要保留一个AI");
            k.robots.remove(robot);
        }
        c.message = add ? "添加成功" : "已移除";
        return null;
    }

    /**
     * The community's (or, with none, all the caller's communities') computing power, the caller's invites among their
     * members and what they earned, and the link to share → CommunitySharePreComputingPowerBean.
     */
    static Object invite(Call c, Communities.Community one) {
        List<Communities.Community> ks = new ArrayList<>();
        for (Communities.Community k : c.store.communities.communities.values()) if (k == one || (one == null && k.members.containsKey(c.user.uid))) ks.add(k);
        long power = 0, invited = 0;
        for (Communities.Community k : ks) {
            power += (long) POWER_PER_MEMBER * k.members.size();
            for (String uid : k.members.keySet()) if (edge(c.store, uid, c.user.uid) != null) invited++;
        }
        JSONObject link = one == null
                ? Call.obj("title", c.user.nickname + "邀请你加入火灵", "content", "和AI机器人一起聊天、提问", "coverUrl", "",
                "linkUrl", c.server.baseUrl() + "h5/community?inviter=" + c.user.uid)
                : Call.obj("title", c.user.nickname + "邀请你加入「" + one.name + "」", "content", one.description,
                "coverUrl", FileApi.url(c, one.cover), "linkUrl", CommunityApi.brief(c, one).getString("inviteUrl") + "&inviter=" + c.user.uid);
        return Call.obj("acquireComputingPowerValue", String.valueOf(POWER_PER_MEMBER * invited), "computingPowerUnit", "算力",
                "computingPowerValue", String.valueOf(power), "successInviteCount", String.valueOf(invited), "link", link);
    }

    /** The items after the one whose id is endToken (all of them without one), pageSize at most. */
    private static <T> JSONObject cursor(Call c, List<T> newestFirst, ToLongFunction<T> id, Function<T, Object> json) {
        boolean first = c.params.get("endToken") == null || c.text("endToken").isEmpty();
        long end = first ? 0 : c.params.getLongValue("endToken");
        List<T> rest = new ArrayList<>();
        for (T t : newestFirst) if (first || id.applyAsLong(t) < end) rest.add(t);
        int to = Math.min(rest.size(), Math.max(1, c.params.getIntValue("pageSize")));
        JSONArray list = new JSONArray();
        for (T t : rest.subList(0, to)) list.add(json.apply(t));
        return Call.obj("list", list, "hasMore", to < rest.size(), "endToken", to > 0 ? String.valueOf(id.applyAsLong(rest.get(to - 1))) : "");
    }
}
