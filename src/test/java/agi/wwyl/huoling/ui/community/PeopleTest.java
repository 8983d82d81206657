/*
 * Robolectric tests for a user's community home page and the follower and following lists, checked
 * against the store's follows list of follower–followee pairs. The follow helper writes that list
 * and relation reads it, each under the store's lock. relation folds the two directions into the
 * codes the app uses: 1 when a follows b only, 2 when b follows a only, 3 both, 4 neither. The
 * screens are opened by taps in the feed or through ActivitySkipUtil. Each test waits with
 * Screens.idle, then compares visible texts, visibility and the store.
 */
package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.FollowListAdapter;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.ui.home.ReportUserActivity;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.activity.NewP2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Communities;
import stubs.server.User;

/** Jobs 1 (a user's community home) and 2 (followers and followings), and the follow relation 1–4 they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    @Test
    public void homeFromAPostShowsProfileAndPostsFollowsReportsAndChats() {
        User me = Community.user("13900000801", "我自己", true);
        User author = Community.user("13900000802", "阿灿", false);
        synchronized (Community.store()) {
            // The field is written under the store's lock like every direct store change. The
            // home's heading is checked below as 他的社区 for this author, whose sex is "1".
            author.sex = "1";
        }
        Communities.Community k = Community.community("灿的社区", author, me);
        Community.post(k, author, null, "今天天气真好", null);
        CommunityListActivity feed = Community.feed(k);

        // Tapping the author's avatar in the feed row opens the author's community home.
        Community.shownRow(Community.list(feed), "今天天气真好").findViewById(R.id.iv_head).performClick();
        CommunityHomeActivity home = (CommunityHomeActivity) Screens.next();
        Screens.idle(800);
        assertEquals("他的社区", text(home, R.id.tv_my_send));
        assertTrue(Community.texts(home.getWindow().getDecorView()).contains("阿灿"));
        assertTrue(Community.rows(home.findViewById(R.id.rv_history)).get(0).contains("今天天气真好"));

        home.findViewById(R.id.tv_follow).performClick();
        Screens.idle(800);
        // After the tap, me follows the author and the author does not follow back, so the
        // relation is 1.
        assertEquals(1, relation(me, author));
        // Once followed, the follow button hides and the followed group shows in its place.
        assertEquals(View.VISIBLE, home.findViewById(R.id.group_follow).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_follow).getVisibility());
        // Tapping the followed view undoes the follow, so the relation falls to 4, neither way,
        // and the follow button comes back.
        home.findViewById(R.id.v_followed).performClick();
        Screens.idle(800);
        assertEquals(4, relation(me, author));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_follow).getVisibility());

        home.findViewById(R.id.iv_more_action).performClick();
        Community.tapInDialog("举报");
        assertEquals(ReportUserActivity.class, Screens.next().getClass());
        home.findViewById(R.id.tv_private_letter).performClick();
        // getNextStartedActivity returns the intent that was started. Its component shows the chat
        // screen, and its "account" extra must be the author's yunXinId.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(author.yunXinId, chat.getStringExtra("account"));
    }

    @Test
    public void ownHomeShowsTheOwnPage() {
        User me = Community.user("13900000803", "自己", true);
        ActivitySkipUtil.startCommunityHomeActivity(RuntimeEnvironment.getApplication(), me.uid, me.yunXinId);
        CommunityHomeActivity home = (CommunityHomeActivity) Screens.next();
        Screens.idle(800);
        // On one's own page the more button and both follow controls are hidden.
        assertEquals(View.GONE, home.findViewById(R.id.iv_more_action).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_follow).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.group_follow).getVisibility());
    }

    @Test
    public void followersAndFollowingsPage() {
        User me = Community.user("13900000804", "被关注的人", true);
        User star = Community.user("13900000805", "明星", false);
        synchronized (Community.store()) {
            for (int i = 0; i < 23; i++) {
                // Each fan gets a distinct phone number from a two-digit suffix; i = 5, for
                // example, gives "139000009005".
                User fan = Community.store().createUser("86", "1390000090" + String.format("%02d", i));
                fan.nickname = "粉丝" + i;
                follow(fan, me);
                // Every fan follows both me and star, so each has 23 followers.
                follow(fan, star);
            }
            // me follows only star, so star is my one following.
            follow(me, star);
        }
        ActivitySkipUtil.startCommunityHomeActivity(RuntimeEnvironment.getApplication(), me.uid, me.yunXinId);
        CommunityHomeActivity home = (CommunityHomeActivity) Screens.next();
        Screens.idle(800);
        // The 23 followers show up as a count on the home page.
        assertTrue(Community.texts(home.getWindow().getDecorView()).contains("23"));

        home.findViewById(R.id.v_be_follows).performClick();
        FollowListActivity fans = (FollowListActivity) Screens.next();
        Screens.idle(800);
        assertEquals("关注我的人", text(fans, R.id.tvTitle));
        RecyclerView list = fans.findViewById(R.id.rv_follow);
        // The first page holds 20 of the 23 followers.
        assertEquals(20, list.getAdapter().getItemCount());
        // Fan 22 was the last to follow.
        assertTrue(Community.rows(list).get(0).contains("粉丝22")); // newest first
        // Here true loads the next page, which brings the last three and ends the list with fan 0,
        // the first to follow, at index 22.
        Community.pull(fans.findViewById(R.id.smart_refresh), true);
        assertEquals(23, list.getAdapter().getItemCount());
        assertTrue(Community.rows(list).get(22).contains("粉丝0"));

        // The home activity is still alive behind the followers screen, so its views can be
        // clicked again.
        home.findViewById(R.id.v_follows).performClick();
        FollowListActivity followings = (FollowListActivity) Screens.next();
        Screens.idle(800);
        assertEquals("我关注的人", text(followings, R.id.tvTitle));
        // star's row reads 已关注 because me follows star.
        assertEquals("[明星|已关注]", Community.rows(followings.findViewById(R.id.rv_follow)).toString());
    }

    /** One of my fans' list holding me (0) and people I follow (1), who follow me (2), both (3), neither (4); then the taps change them. */
    @Test
    public void relationsOneToFourShowAndChangeAsTheyShould() {
        User me = Community.user("13900000806", "我", true);
        User host = Community.user("13900000807", "主人", false);
        // Index 0 is left unused so that people[r] ends with relation r to me.
        User[] people = new User[5];
        synchronized (Community.store()) {
            for (int r = 1; r <= 4; r++) {
                people[r] = Community.store().createUser("86", "1390000081" + r);
                people[r].nickname = "关系" + r;
            }
            // These four lines give people[1] to people[4] the relations 1, 2, 3 and 4 with me.
            // people[4] gets no follow at all.
            follow(me, people[1]);
            follow(people[2], me);
            follow(me, people[3]);
            follow(people[3], me);
            // The people follow host in reverse order, so people[1] follows last, and me follows
            // host after them all. With the newest first, the list reads me, then 关系1 to 关系4.
            for (int r = 4; r >= 1; r--) {
                follow(people[r], host);
            }
            follow(me, host);
        }
        // Opens host's followers list, the people seeded just above.
        ActivitySkipUtil.startFollowListActivity(RuntimeEnvironment.getApplication(), host.uid, host.yunXinId, "1", false);
        FollowListActivity fans = (FollowListActivity) Screens.next();
        Screens.idle(800);
        RecyclerView list = fans.findViewById(R.id.rv_follow);
        // My own row has no button; the others show 已关注 where me follows them (1 and 3) and 关注
        // where not (2 and 4).
        assertEquals("[我, 关系1|已关注, 关系2|关注, 关系3|已关注, 关系4|关注]", Community.rows(list).toString());

        // Lays the list out so a view holder exists for each position asked for below.
        Community.layOut(list);
        for (int r = 1; r <= 4; r++) {
            // me fills position 0, so row r sits at position r. Odd rows show the followed view
            // and are unfollowed; even rows show the follow button and are followed.
            list.findViewHolderForAdapterPosition(r).itemView.findViewById(r % 2 == 1 ? R.id.v_followed : R.id.tv_follow).performClick();
            Screens.idle(800);
        }
        // Each tap flips its row's button.
        assertEquals("[我, 关系1|关注, 关系2|已关注, 关系3|关注, 关系4|已关注]", Community.rows(list).toString());
        StringBuilder shown = new StringBuilder(); // the relations the next taps start from: 1→4, 2→3, 3→2, 4→1
        for (ResponseFollowDataBean.FollowListInfo row : ((FollowListAdapter) list.getAdapter()).getData()) {
            shown.append(row.getSocialRelation().getFollowRelation());
        }
        // The 0 belongs to my own row; the rest are the four people in row order.
        assertEquals("04321", shown.toString());
        // The store agrees with the codes the adapter shows.
        assertEquals("[4, 3, 2, 1]", "[" + relation(me, people[1]) + ", " + relation(me, people[2]) + ", "
                + relation(me, people[3]) + ", " + relation(me, people[4]) + "]");
    }

    private static void follow(User follower, User followee) {
        synchronized (Community.store()) {
            Community.store().follow(follower, followee);
        }
    }

    private static int relation(User a, User b) {
        synchronized (Community.store()) {
            // out is true when a follows b, and in is true when b follows a.
            boolean out = Community.store().follows.stream().anyMatch(f -> f.follower().equals(a.uid) && f.followee().equals(b.uid));
            boolean in = Community.store().follows.stream().anyMatch(f -> f.follower().equals(b.uid) && f.followee().equals(a.uid));
            // For example, if a follows b and b does not follow a, out is true and in is false,
            // which gives 1.
            return out && in ? 3 : out ? 1 : in ? 2 : 4;
        }
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
