/*
 * Runs one user through a community's feed from outside to member and back. It checks the header's
 * title and extra-member count, the order of posts, the join prompt, and the leave flow through
 * the info screen and its confirm dialog. Membership is checked in the server store under its lock
 * after each step.
 */
package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Communities;
import stubs.server.User;

/** A community's feed, its header and posts; joining it from the prompt and leaving it from its info screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void headerAndPostsShowAndAUserJoinsAndLeaves() {
        User owner = Community.user("13900000711", "诗社长", false);
        User a = Community.user("13900000712", "读者甲", false);
        User b = Community.user("13900000713", "读者乙", false);
        User c = Community.user("13900000714", "读者丙", false);
        User d = Community.user("13900000715", "读者丁", false);
        User me = Community.user("13900000716", "新来的", true);
        Communities.Community k = Community.community("读诗社", owner, a, b, c, d);
        Community.post(k, a, null, "第一首诗", null);
        Community.post(k, b, null, "第二首诗", null);

        CommunityListActivity feed = Community.feed(k);
        assertEquals("读诗社", text(feed, R.id.tvTitle));
        assertEquals("2", text(feed, R.id.tv_head4)); // 5 members: 3 avatars and "2" more
        List<String> rows = Community.rows(Community.list(feed));
        // Posts are newest first, so the second post, by 读者乙, leads.
        assertTrue(rows.toString(), rows.get(0).contains("读者乙") && rows.get(0).contains("第二首诗"));
        assertTrue(rows.toString(), rows.get(1).contains("第一首诗"));
        View prompt = feed.mBinding.clHint.getRoot();
        // The prompt shows because the current user is not yet a member.
        assertEquals(View.VISIBLE, prompt.getVisibility());

        feed.mBinding.clHint.tvJoin.performClick();
        // The join is awaited rather than asserted at once. Six members less three avatars gives
        // the expected "3".
        Community.await(() -> "3".equals(text(feed, R.id.tv_head4)), 5000, "the header to count the new member");
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        synchronized (Community.store()) {
            assertTrue(k.members.containsKey(me.uid));
        }

        feed.mBinding.ivInfo.performClick();
        CommunityInfoActivity info = (CommunityInfoActivity) Screens.next();
        Screens.idle(600);
        info.mBinding.tvExit.performClick();
        Screens.dialog().findViewById(R.id.tvConfirm).performClick();
        // Leaving closes both the info screen and the feed beneath it, so both must be finishing.
        Community.await(() -> info.isFinishing() && feed.isFinishing(), 5000, "both screens to close");
        synchronized (Community.store()) {
            assertFalse(k.members.containsKey(me.uid));
        }
    }

    private static String text(android.app.Activity a, int id) {
        // Reads a TextView's text by id from the given screen.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
