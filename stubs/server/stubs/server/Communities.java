// The app's backend replacement for runs and tests: communities, their members and robots, and their posts (Store.communities).
package stubs.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Read and change under a lock on the Store, as the server does. A post is a question (level 1) or a reply to a
 * post (level = parent's + 1: the question's answers 2, replies to them 3...; the app replies to a post at its
 * level). A question that @-mentions one of the community's robots is answered by it {@link #ANSWER_DELAY_MS} after
 * it was asked (the answer rides on the question); a reply that @-mentions a robot gets the robot's reply as a child
 * post that shows up after the same delay. The answers are ChatApi's, computed from the question; the painter robot
 * (ChatApi.ROBOTS[2]) adds two pictures drawn from it.
 */
public final class Communities {
    public static final long ANSWER_DELAY_MS = 1500;

    public static final class Community {
        public final String id, ownerUid;
        public String name, description;
        public Store.StoredFile cover;
        public final long createTime;
        /** uid → join time, in join order (the owner first). */
        public final Map<String, Long> members = new LinkedHashMap<>();
        public final List<ChatApi.Robot> robots = new ArrayList<>();
        /** The feed's system card (sendTargetType "3") telling of the robots added; tapped, it opens the robots screen. */
        public Post card;

        Community(String id, String ownerUid, String name, String description, long createTime) {
            this.id = id;
            this.ownerUid = ownerUid;
            this.name = name;
            this.description = description;
            this.createTime = createTime;
        }
    }

    public static final class Post {
        public final long id, createTime;
        public final String communityId, content;
        /** The author: a user's uid, or robot for a robot's reply. */
        public final String authorUid;
        public final ChatApi.Robot robot;
        /** Null for a question. */
        public final Post parent;
        public final int level, msgType;
        /** The robot a question or reply @-mentions, or null. */
        public final ChatApi.Robot asked;
        /** A painter robot's pictures (of its answer, or of its reply). */
        public final List<Store.StoredFile> media = new ArrayList<>();
        public boolean top, deleted;

        Post(long id, String communityId, String authorUid, ChatApi.Robot robot, Post parent, String content, int msgType,
             ChatApi.Robot asked, long createTime) {
            this.id = id;
            this.communityId = communityId;
            this.authorUid = authorUid;
            this.robot = robot;
            this.parent = parent;
            this.level = parent == null ? 1 : parent.level + 1;
            this.content = content;
            this.msgType = msgType;
            this.asked = asked;
            this.createTime = createTime;
        }

        /** "1" a plain question, "2" asked to a text robot, "4" asked to the painter (replies: "1"). */
        public String sendTargetType() {
            return parent != null || asked == null ? "1" : paints(asked) ? "4" : "2";
        }

        /** "1" written by a user, "2" by a text robot, "4" by the painter. */
        public String sendSourceType() {
            return robot == null ? "1" : paints(robot) ? "4" : "2";
        }

        /** Shown: neither it nor a post above it deleted, and (a robot's reply) its time has come. */
        public boolean visible(long now) {
            for (Post p = this; p != null; p = p.parent) if (p.deleted) return false;
            return createTime <= now;
        }

        /** A question to a robot whose answer is there by now. */
        public boolean answered(long now) {
            return parent == null && asked != null && now >= createTime + ANSWER_DELAY_MS;
        }

        public boolean under(Post ancestor) {
            for (Post p = parent; p != null; p = p.parent) if (p == ancestor) return true;
            return false;
        }
    }

    public final Map<String, Community> communities = new LinkedHashMap<>();
    public final TreeMap<Long, Post> posts = new TreeMap<>();
    /** "uid postId": the posts each user hid. */
    public final Set<String> hidden = new HashSet<>();
    private long nextCommunityId = 1001, nextPostId = 5000001;

    public static boolean paints(ChatApi.Robot r) {
        return r == ChatApi.ROBOTS[2];
    }

    public Community community(String id) {
        return communities.get(id);
    }

    public Post post(long id) {
        return posts.get(id);
    }

    /** A new community owned (and joined) by the owner, with every robot of the catalogue and a cover drawn from its name. */
    public Community create(Store store, User owner, String name, String description, long time) {
        Community k = new Community(String.valueOf(nextCommunityId++), owner.uid, name, description, time);
        k.members.put(owner.uid, time);
        k.robots.addAll(List.of(ChatApi.ROBOTS));
        k.cover = store.saveFile(owner.uid, "1", "cover", "cover.png", "image/png", ChatApi.picture(name, 0));
        communities.put(k.id, k);
        robotsAdded(store, k, time);
        return k;
    }

    /** A new system card, the feed's newest entry, with an id from the posts' sequence (the feed's cursor) and a cover. */
    public void robotsAdded(Store store, Community k, long time) {
        k.card = new Post(nextPostId++, k.id, k.ownerUid, null, null, "", 1, null, time);
        k.card.media.add(store.saveFile(k.ownerUid, "1", "card", "robots.png", "image/png", ChatApi.picture("AI", 0)));
    }

    /**
     * A user's question (parent null) or reply, asking the community's robot whose uid is atUid (none: null or no
     * such robot); a painter draws its pictures now, shown with the answer.
     */
    public Post add(Store store, Community k, User author, Post parent, String content, int msgType, String atUid, long time) {
        ChatApi.Robot asked = null;
        for (ChatApi.Robot r : k.robots) if (r.uid().equals(atUid)) asked = r;
        Post p = new Post(nextPostId++, k.id, author.uid, null, parent, content, msgType, asked, time);
        posts.put(p.id, p);
        if (asked != null && parent == null && paints(asked)) draw(store, p, content);
        if (asked != null && parent != null) {
            Post reply = new Post(nextPostId++, k.id, asked.uid(), asked, p, ChatApi.answer(asked, content), 1, null, time + ANSWER_DELAY_MS);
            posts.put(reply.id, reply);
            if (paints(asked)) draw(store, reply, content);
        }
        return p;
    }

    private static void draw(Store store, Post p, String question) {
        for (int i = 0; i < 2; i++) p.media.add(store.saveFile(p.authorUid, "1", "ai", "picture" + i + ".png", "image/png", ChatApi.picture(question, i)));
    }

    /** The shown posts under the post, at any depth. */
    public int descendants(Post p, long now) {
        int n = 0;
        for (Post q : posts.values()) if (q.under(p) && q.visible(now)) n++;
        return n;
    }

    /** The shown posts of the community (questions and replies). */
    public int postCount(Community k, long now) {
        int n = 0;
        for (Post q : posts.values()) if (q.communityId.equals(k.id) && q.visible(now)) n++;
        return n;
    }

    /**
     * From the start: four communities of four people, each with the catalogue's robots, and questions asked in turn
     * by the members, an hour apart and ending hours ago; "@name text" asks that robot (so it has long answered).
     */
    void seed(Store store) {
        String[][] seeds = {
                {"AI绘画交流", "分享AI画作和提示词", "@小画家 月亮上钓鱼的猫", "大家平时用什么提示词画风景？", "@小画家 下雨的古镇石桥"},
                {"停车出行", "停车、找车位和出行经验", "@小灵 停车3小时每小时5元再加洗车20元一共多少钱", "机场附近哪里停车便宜？"},
                {"读书会", "每周读一本书，聊聊读后感", "最近在读《活着》，有人一起吗？", "@快秘书 怎样坚持每天读书 做笔记 写读后感"},
                {"健身打卡", "每天运动一点点", "@小灵 跑步5公里用了32分钟 配速怎么样", "今天练腿，明天休息"}};
        String[] nicknames = {"阿火", "小林", "老周", "米粒"};
        List<User> people = new ArrayList<>();
        for (int i = 0; i < nicknames.length; i++) {
            User u = store.createUser("86", "1000000000" + (i + 1));
            u.nickname = nicknames[i];
            people.add(u);
        }
        long now = System.currentTimeMillis(), hour = 3_600_000, t = now - seeds.length * 4 * hour;
        for (int i = 0; i < seeds.length; i++) {
            Community k = create(store, people.get(i), seeds[i][0], seeds[i][1], t += hour);
            for (User u : people) k.members.putIfAbsent(u.uid, t);
            for (int q = 2; q < seeds[i].length; q++) {
                String text = seeds[i][q];
                ChatApi.Robot asked = null;
                for (ChatApi.Robot r : k.robots) if (text.startsWith("@" + r.nickname() + " ")) asked = r;
                if (asked != null) text = text.substring(asked.nickname().length() + 2);
                add(store, k, people.get((i + q) % people.size()), null, text, 1, asked == null ? null : asked.uid(), t += hour);
            }
        }
    }
}
