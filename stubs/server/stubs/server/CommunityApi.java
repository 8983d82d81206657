// The app's backend replacement for runs and tests: discovering communities, their feeds, posts and answers.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * State in Store.communities (see {@link Communities}). Page lists: {pageNumber, pageSize} → {currentPage,
 * totalPageNumber, list}; my = joined, latest join first; hottestRecommend = most members and posts first; newest =
 * latest created first; more = the ones the caller hasn't joined. Cursor lists: {endToken (the last item's id),
 * pageSize} → {list, hasMore, endToken}; a feed lists its pinned questions first, then the newest (with the robots card by its age); answers
 * (listComment) newest first; replies (listReply: every post under the answer) oldest first. Only members post;
 * deleting is for the author and the community owner, pinning and removing members for the owner.
 */
final class CommunityApi {
    /** Code of a refused action (not a member, not allowed). */
    static final int FORBIDDEN = 4030;

    static void register(BackendServer s) {
        s.store().communities.seed(s.store());
        s.route("huoling/community/list/banner", CommunityApi::banner);
        s.route("huoling/community/list/my", c -> page(c, k -> k.members.containsKey(c.user.uid),
                Comparator.comparing((Communities.Community k) -> -k.members.get(c.user.uid))));
        s.route("huoling/community/list/hottestRecommend", c -> page(c, k -> true, Comparator.comparing(k -> -heat(c, k))));
        s.route("huoling/community/list/newest", c -> page(c, k -> true, Comparator.comparing(k -> -k.createTime)));
        s.route("huoling/community/list/more", c -> page(c, k -> !k.members.containsKey(c.user.uid), (a, b) -> 0));
        s.route("huoling/community/privilege", c -> Call.obj("createPrivilege", "0".equals(c.user.memberShipStatus) ? "1" : "2"));
        s.route("huoling/community/get", c -> brief(c, community(c, c.text("communityId"))));
        s.route("huoling/community/enter", c -> {
            community(c, c.text("communityId"));
            return null;
        });
        s.route("huoling/community/member/join", CommunityApi::join);
        s.route("huoling/community/member/leave", CommunityApi::leave);
        s.route("huoling/community/member/remove", CommunityApi::remove);
        s.route("huoling/community/robot/getJoinedRobots", c -> robots(community(c, c.text("communityId"))));
        s.route("kuaimishu/community/robot/getJoinedRobotsBySubjectId", c -> robots(community(c, post(c, "subjectId").communityId)));
        s.route("huoling/community/post/listSubject", CommunityApi::listSubject);
        s.route("huoling/community/post/listById", CommunityApi::listById);
        s.route("huoling/community/post/listComment", c -> cursor(c, post(c, "parentPostId"), false));
        s.route("huoling/community/post/listReply", c -> cursor(c, post(c, "parentPostId"), true));
        s.route("huoling/community/post/publish", CommunityApi::publish);
        s.route("huoling/community/post/delete", CommunityApi::delete);
        s.route("huoling/community/post/block", c -> {
            c.store.communities.hidden.add(c.user.uid + " " + post(c, "postId").id);
            c.message = "已屏蔽";
            return null;
        });
        s.route("huoling/community/post/setTop", c -> pin(c, true));
        s.route("huoling/community/post/unsetTop", c -> pin(c, false));
        s.route("huoling/report/post", c -> report(c, "post", post(c, "postId")));
        s.route("kuaimishu/group/subject/report", c -> report(c, "subject", post(c, "id")));
        s.route("kuaimishu/community/dynamicShare", CommunityApi::share);
        s.rawRoute("h5/community", false, CommunityApi::page);
    }

    static Communities.Community community(Call c, String id) {
        Communities.Community k = c.store.communities.community(id);
        if (k == null) throw Call.fail(BackendServer.NOT_FOUND, "社区不存在");
        return k;
    }

    /** The shown post whose id is the param; 404 otherwise. */
    static Communities.Post post(Call c, String key) {
        Communities.Post p = c.store.communities.post(c.params.getLongValue(key));
        if (p == null || !p.visible(System.currentTimeMillis())) throw Call.fail(BackendServer.NOT_FOUND, "内容不存在或已删除");
        return p;
    }

    private static void owner(Call c, Communities.Community k) {
        if (!k.ownerUid.equals(c.user.uid)) throw Call.fail(FORBIDDEN, "只有社区创建者可以这样做");
    }

    private static int heat(Call c, Communities.Community k) {
        return k.members.size() + c.store.communities.postCount(k, System.currentTimeMillis());
    }

    /** GET → {list}: the three hottest communities, each a banner (type "1") with its cover. */
    static Object banner(Call c) {
        JSONArray list = new JSONArray();
        c.store.communities.communities.values().stream().sorted(Comparator.comparing(k -> -heat(c, k))).limit(3)
                .forEach(k -> list.add(Call.obj("type", "1", "communityId", k.id, "activityUrl", "", "cover", FileApi.url(c, k.cover))));
        return Call.obj("list", list);
    }

    private static Object page(Call c, Predicate<Communities.Community> filter, Comparator<Communities.Community> order) {
        int number = Math.max(1, c.params.getIntValue("pageNumber")), size = Math.max(1, c.params.getIntValue("pageSize"));
        List<Communities.Community> all = c.store.communities.communities.values().stream().filter(filter).sorted(order).toList();
        JSONArray list = new JSONArray();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) list.add(brief(c, all.get(i)));
        return Call.obj("currentPage", number, "totalPageNumber", (all.size() + size - 1) / size, "list", list);
    }

    /** CommunityBriefInfoBean for the caller. */
    static JSONObject brief(Call c, Communities.Community k) {
        JSONArray main = new JSONArray();
        k.members.keySet().stream().limit(4).forEach(uid -> main.add(c.store.user(uid).toJson(null)));
        String cover = FileApi.url(c, k.cover);
        return Call.obj("communityId", k.id, "name", k.name, "description", k.description, "type", "1",
                "createTimeStr", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(k.createTime)),
                "coverId", k.cover.id(), "cover", cover, "coverThumbnail", cover, "join", k.members.containsKey(c.user.uid),
                "owner", k.ownerUid.equals(c.user.uid), "memberCount", String.valueOf(k.members.size()), "ownerId", k.ownerUid,
                "ownerInfo", c.store.user(k.ownerUid).toJson(null), "mainMemberList", main,
                "inviteUrl", c.server.baseUrl() + "h5/community?communityId=" + k.id);
    }

    static Object join(Call c) {
        community(c, c.text("communityId")).members.putIfAbsent(c.user.uid, System.currentTimeMillis());
        c.message = "加入成功";
        return null;
    }

    static Object leave(Call c) {
        Communities.Community k = community(c, c.text("communityId"));
        if (k.ownerUid.equals(c.user.uid)) throw Call.fail(FORBIDDEN, "你是社区创建者，不能退出");
        k.members.remove(c.user.uid);
        c.message = "已退出社区";
        return null;
    }

    /** {communityId, memberUid[]} → null; the owner stays. */
    static Object remove(Call c) {
        Communities.Community k = community(c, c.text("communityId"));
        owner(c, k);
        JSONArray uids = c.params.getJSONArray("memberUid");
        if (uids != null) for (Object uid : uids) if (!k.ownerUid.equals(uid)) k.members.remove(String.valueOf(uid));
        c.message = "已移除";
        return null;
    }

    static Object robots(Communities.Community k) {
        JSONArray list = new JSONArray();
        for (ChatApi.Robot r : k.robots) list.add(ChatApi.robotJson(r));
        return Call.obj("list", list);
    }

    /** {communityId, endToken, pageSize} → the community's shown questions the caller hasn't hidden, pinned first. */
    static Object listSubject(Call c) {
        Communities.Community k = community(c, c.text("communityId"));
        long now = System.currentTimeMillis();
        List<Communities.Post> all = new ArrayList<>();
        for (Communities.Post p : c.store.communities.posts.descendingMap().values()) {
            if (p.parent == null && p.communityId.equals(k.id) && p.visible(now) && !c.store.communities.hidden.contains(c.user.uid + " " + p.id)) all.add(p);
        }
        int at = 0; // the card among the questions by age
        while (at < all.size() && all.get(at).id > k.card.id) at++;
        all.add(at, k.card);
        all.sort(Comparator.comparing(p -> !p.top));
        int from = 0;
        if (c.params.get("endToken") != null) {
            long end = c.params.getLongValue("endToken");
            while (from < all.size() && all.get(from).id != end) from++;
            if (from == all.size()) { // the cursor's post is gone: go on from the older ones
                from = 0;
                while (from < all.size() && (all.get(from).top || all.get(from).id > end)) from++;
            } else {
                from++;
            }
        }
        return slice(c, all, from);
    }

    /** {list, hasMore, endToken} from the given position, pageSize at most. */
    private static JSONObject slice(Call c, List<Communities.Post> all, int from) {
        int to = Math.min(all.size(), from + Math.max(1, c.params.getIntValue("pageSize")));
        JSONArray list = new JSONArray();
        for (int i = from; i < to; i++) list.add(postJson(c, all.get(i)));
        return Call.obj("list", list, "hasMore", to < all.size(), "endToken", to > from ? String.valueOf(all.get(to - 1).id) : "",
                "total", all.size());
    }

    /** {idList} → the shown posts among them, one each. */
    static Object listById(Call c) {
        JSONArray out = new JSONArray();
        JSONArray ids = c.params.getJSONArray("idList");
        long now = System.currentTimeMillis();
        if (ids != null) for (int i = 0; i < ids.size(); i++) {
            Communities.Post p = c.store.communities.post(ids.getLongValue(i));
            if (p != null && p.visible(now)) out.add(postJson(c, p));
        }
        return out;
    }

    /** Answers (the post's shown children), newest first and older than endToken; or replies (all shown posts under it), oldest first and newer. */
    private static Object cursor(Call c, Communities.Post parent, boolean replies) {
        long now = System.currentTimeMillis(), end = c.params.getLongValue("endToken");
        boolean first = c.params.get("endToken") == null || (replies && end == 0);
        List<Communities.Post> all = new ArrayList<>();
        for (Communities.Post p : replies ? c.store.communities.posts.values() : c.store.communities.posts.descendingMap().values()) {
            if ((replies ? p.under(parent) : p.parent == parent) && p.visible(now) && (first || (replies ? p.id > end : p.id < end))) all.add(p);
        }
        return slice(c, all, 0);
    }

    /**
     * {atUidList, communityId, msgType, content, parentId} → {subjectFeedResp}. Members only; an empty text is
     * refused, a sensitive word answers 403 with {sensitive_words, tip_msg}. A mentioned robot of the community
     * answers later (see Communities).
     */
    static Object publish(Call c) {
        String content = c.text("content");
        long parentId = c.params.getLongValue("parentId");
        Communities.Post parent = parentId == 0 ? null : post(c, "parentId");
        Communities.Community k = community(c, parent == null ? c.text("communityId") : parent.communityId);
        if (!k.members.containsKey(c.user.uid)) throw Call.fail(FORBIDDEN, "加入社区后才能发言");
        if (content.isEmpty()) throw Call.fail(BackendServer.BAD_REQUEST, "内容不能为空");
        List<String> words = UserApi.sensitiveWords(content);
        if (!words.isEmpty()) {
            throw new Call.Failure(BackendServer.SENSITIVE, "内容包含敏感词", Call.obj("sensitive_words", words,
                    "tip_msg", "内容包含敏感词：" + String.join("、", words)));
        }
        JSONArray at = c.params.getJSONArray("atUidList");
        Communities.Post p = c.store.communities.add(c.store, k, c.user, parent, content, c.params.getIntValue("msgType"),
                at == null || at.isEmpty() ? null : at.getString(0), System.currentTimeMillis());
        c.message = "发布成功";
        return Call.obj("subjectFeedResp", postJson(c, p));
    }

    static Object delete(Call c) {
        Communities.Post p = post(c, "postId");
        if (!c.user.uid.equals(p.authorUid)) owner(c, c.store.communities.community(p.communityId));
        p.deleted = true;
        c.message = "删除成功";
        return null;
    }

    private static Object pin(Call c, boolean top) {
        Communities.Post p = post(c, "postId");
        owner(c, c.store.communities.community(p.communityId));
        if (p.parent != null) throw Call.fail(BackendServer.BAD_REQUEST, "只能置顶提问");
        p.top = top;
        c.message = top ? "已置顶" : "已取消置顶";
        return null;
    }

    private static Object report(Call c, String kind, Communities.Post p) {
        JSONArray types = c.params.getJSONArray("reportTypes");
        c.store.reports.add(Call.obj("kind", kind, "target", String.valueOf(p.id), "reportDesc", c.text("reportDesc"),
                "reportTypes", types == null ? new JSONArray() : types, "reporter", c.user.uid, "time", System.currentTimeMillis()));
        c.message = "举报成功";
        return null;
    }

    /** {id: a post} → a link share: the community's name and cover, the post's text and this server's page for it. */
    static Object share(Call c) {
        Communities.Post p = post(c, "id");
        Communities.Community k = c.store.communities.community(p.communityId);
        return Call.obj("type", "3", "text", Call.obj("content", p.content), "link", Call.obj("title", k.name, "content", p.content,
                "coverUrl", FileApi.url(c, k.cover), "linkUrl", c.server.baseUrl() + "h5/community?type=1&id=" + p.id + "&communityId=" + k.id));
    }

    /** GET h5/community?communityId=…[&id=post] → a small page with the community, and the post when one is named. */
    static void page(Call c, HttpExchange ex) throws IOException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
        synchronized (c.store) {
            Communities.Community k = c.store.communities.community(c.text("communityId"));
            Communities.Post p = c.store.communities.post(c.params.getLongValue("id"));
            if (k != null) html.append("<h3>").append(escape(k.name)).append("</h3><p>").append(escape(k.description)).append("</p>");
            if (p != null && p.visible(System.currentTimeMillis())) html.append("<blockquote>").append(escape(p.content)).append("</blockquote>");
        }
        byte[] out = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** SubjectFeedData for the caller: the permissions are the caller's, communityOwner tells whether the author owns the community. */
    static JSONObject postJson(Call c, Communities.Post p) {
        Communities.Community k = c.store.communities.community(p.communityId);
        long now = System.currentTimeMillis();
        if (p == k.card) return Call.obj("id", p.id, "parentId", "0", "communityId", k.id, "sendTargetType", "3",
                "subjectFeedItem", item(c, "", p.media), "createTime", when(p.createTime, now));
        boolean own = c.user.uid.equals(p.authorUid), owner = c.user.uid.equals(k.ownerUid);
        boolean remove = owner && !own && p.robot == null && k.members.containsKey(p.authorUid);
        Communities.Post parent = p.parent == null ? p : p.parent;
        JSONArray at = new JSONArray();
        if (p.asked != null) at.add(author(c, null, p.asked));
        return Call.obj("id", p.id, "parentId", String.valueOf(p.parent == null ? 0 : p.parent.id), "communityId", k.id,
                "level", p.level, "sendTargetType", p.sendTargetType(), "sendSourceType", p.sendSourceType(),
                "subjectFeedItem", item(c, p.content, p.robot == null ? List.of() : p.media), "createTime", when(p.createTime, now),
                "userInfo", author(c, p.authorUid, p.robot), "parentSubjectUserInfo", author(c, parent.authorUid, parent.robot),
                "atUserInfo", at, "subSubjectNum", c.store.communities.descendants(p, now), "communityOwner", k.ownerUid.equals(p.authorUid),
                "allowDelete", own || owner, "allowRemoveCommunityMember", remove, "top", p.top,
                "operationPermissions", Call.obj("allowBlock", !own, "allowDelete", own || owner, "allowRemoveCommunityMember", remove,
                        "allowReport", !own, "allowSetBlack", !own, "allowSetTop", owner && p.parent == null),
                "robotReplyFeedItem", !p.answered(now) ? null : Call.obj("createTime", when(p.createTime + Communities.ANSWER_DELAY_MS, now),
                        "robotInfo", author(c, null, p.asked), "sendSourceType", Communities.paints(p.asked) ? "4" : "2",
                        "robotSubjectFeedItem", item(c, ChatApi.answer(p.asked, p.content), p.media)));
    }

    private static JSONObject item(Call c, String content, List<Store.StoredFile> media) {
        JSONArray list = new JSONArray();
        for (Store.StoredFile f : media) list.add(Call.obj("url", FileApi.url(c, f), "poster", FileApi.url(c, f)));
        return Call.obj("title", "", "content", content, "deviceName", "", "mediaInfoList", list);
    }

    /** A user's UserBean, or a robot's (uid, nickname, robotTag). */
    private static JSONObject author(Call c, String uid, ChatApi.Robot robot) {
        if (robot == null) return c.store.user(uid).toJson(null);
        return Call.obj("uid", robot.uid(), "nickname", robot.nickname(), "selfie", "", "sex", "0", "memberShipStatus", "0",
                "yunXinId", robot.account(), "robotTag", robot.tag());
    }

    /** "刚刚", "N分钟前", "N小时前", then the date. */
    static String when(long time, long now) {
        long minutes = Math.max(0, now - time) / 60_000;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        return new SimpleDateFormat("MM-dd", Locale.ROOT).format(new Date(time));
    }
}
