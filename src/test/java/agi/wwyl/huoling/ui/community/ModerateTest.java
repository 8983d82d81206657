/*
 * Robolectric tests that moderate a community through the feed's "more" sheet and the post
 * detail's long-press dialog, then check the result in the server store. Each test seeds users, a
 * community and posts with the Community helpers and opens the feed. It reads the labels a sheet
 * offers through more, then taps actions and their confirm buttons by label. Last, it inspects the
 * store inside a block synchronized on the store, the lock every direct store access in these
 * tests takes.
 */
package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Communities;
import stubs.server.User;

/** Deleting one's own post or comment and hiding another's (a member); pinning, unpinning and removing an author (the owner only). */
@RunWith(RobolectricTestRunner.class)
public class ModerateTest {

    @Test
    public void aMemberDeletesOwnPostAndCommentAndHidesAnothers() {
        // The community's owner is the third user created on the next lines, so me is a plain
        // member, and the owner-only actions must be missing from its sheets.
        User me = Community.user("13900000741", "普通成员", true);
        User other = Community.user("13900000742", "别人", false);
        Communities.Community k = Community.community("杂谈", Community.user("13900000743", "杂谈主", false), me, other);
        Communities.Post ad = Community.post(k, other, null, "别人的广告", null);
        Communities.Post mine = Community.post(k, me, null, "我的旧问题", null);
        Communities.Post asked = Community.post(k, other, null, "有人在吗", null);
        // Passing asked as the parent makes this a comment under that post rather than a feed
        // post. The next line hangs a reply under the comment, so deleting the comment must take
        // the reply with it.
        Communities.Post comment = Community.post(k, me, asked, "我在", null);
        Community.post(k, other, comment, "你好", null);
        CommunityListActivity feed = Community.feed(k);
        RecyclerView list = Community.list(feed);

        List<String> actions = more(list, "我的旧问题");
        assertTrue(actions.toString(), actions.contains("删除") && !actions.contains("置顶动态") && !actions.contains("移出群组"));
        // This tap picks the action in the sheet. The confirm dialog that follows has a button
        // with the same label, which the next tap presses.
        Community.tapInDialog("删除");
        Community.tapInDialog("删除"); // confirms
        actions = more(list, "别人的广告");
        assertTrue(actions.toString(), actions.contains("隐藏") && !actions.contains("删除") && !actions.contains("移出群组"));
        // Hiding another member's post also asks for confirmation, and that dialog's button is
        // labelled 删除 as well.
        Community.tapInDialog("隐藏");
        Community.tapInDialog("删除");
        // The refresh reloads the feed, so the deleted and the hidden post both drop out. With
        // false the list is pulled down to refresh; true loads the next page, as the follower list
        // test does to go from 20 rows to 23.
        Community.pull(feed.mBinding.smartRefresh, false);
        // Of the three feed posts only 有人在吗 is left, and the robots card adds the second row.
        assertEquals(2, Community.rows(list).size()); // with the robots card
        assertTrue(Community.rows(list).get(0).contains("有人在吗"));

        Community.tapRow(list, 0);
        // Tapping the row starts the detail screen, and Screens.next hands back that new activity.
        CommunityListDetailActivity detail = (CommunityListDetailActivity) Screens.next();
        Screens.idle(1000);
        RecyclerView comments = Community.list(detail);
        // Replies stay folded until this tap, so the reply row has to be expanded before the check
        // can show it gone.
        Community.tap(Community.shownRow(comments, "我在"), "展开 1 条回复");
        Screens.idle(800);
        Community.pressRow(comments, Community.row(comments, "我在"));
        Community.tapInDialog("删除");
        Community.tapInDialog("删除");
        assertEquals("评论|0", Community.rows(comments).get(1)); // the comment and its reply are gone
        // After both removals, nothing is left below the count header.
        assertEquals(2, Community.rows(comments).size());
        synchronized (Community.store()) {
            // Deleting marks the post objects themselves, while hiding leaves the ad undeleted.
            assertTrue(mine.deleted && comment.deleted && !ad.deleted);
            // A hide is recorded per viewer as the uid and the post id joined by one space; for
            // example, uid 7 hiding post 12 stores "7 12".
            assertTrue(Community.store().communities.hidden.contains(me.uid + " " + ad.id));
        }
    }

    @Test
    public void theOwnerPinsUnpinsAndRemovesAnAuthor() {
        // Here me is passed as the owner, which is why the owner-only actions appear in the sheet.
        User me = Community.user("13900000744", "群主本人", true);
        User a = Community.user("13900000745", "老成员", false);
        User b = Community.user("13900000746", "捣乱的", false);
        Communities.Community k = Community.community("车友会", me, a, b);
        Community.post(k, a, null, "旧帖", null);
        Community.post(k, b, null, "新帖", null);
        CommunityListActivity feed = Community.feed(k);
        RecyclerView list = Community.list(feed);

        // containsAll checks only that these three are offered, not that nothing else is.
        assertTrue(more(list, "旧帖").containsAll(List.of("置顶动态", "移出群组", "删除")));
        Community.tapInDialog("置顶动态");
        Screens.idle(500);
        // Pinning lifts the older 旧帖 above 新帖, which leads the list without a pin, as the check
        // after unpinning shows.
        assertTrue(Community.rows(list).toString(), Community.rows(list).get(0).contains("旧帖"));
        // Once a post is pinned, its sheet offers 取消置顶 to undo the pin.
        assertTrue(more(list, "旧帖").contains("取消置顶"));
        Community.tapInDialog("取消置顶");
        Screens.idle(500);
        assertTrue(Community.rows(list).get(0).contains("新帖"));

        // The returned labels are not needed here; the call only opens 新帖's sheet.
        more(list, "新帖");
        Community.tapInDialog("移出群组");
        // Removing a member is confirmed with a button labelled 删除.
        Community.tapInDialog("删除");
        synchronized (Community.store()) {
            // Removing the author takes b out of the community's members map, and a stays.
            assertFalse(k.members.containsKey(b.uid));
            assertTrue(k.members.containsKey(a.uid));
        }
    }

    /** Opens the post's "more" sheet; the actions it offers. */
    private static List<String> more(RecyclerView list, String post) {
        // Finds the row by its text and clicks that row's "more" icon.
        Community.shownRow(list, post).findViewById(R.id.iv_more).performClick();
        // Gives the sheet time to show before its texts are read.
        Screens.idle(300);
        // Collects every text in the top dialog's window, so the list holds the labels of that
        // sheet.
        return Community.texts(Screens.dialog().getWindow().getDecorView());
    }
}
