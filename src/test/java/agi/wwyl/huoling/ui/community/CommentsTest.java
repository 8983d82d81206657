package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.ui.home.MainActivity;
import agi.wwyl.launch_module.ui.SplashActivity;
import agi.wwyl.testing.Screens;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Communities;
import stubs.server.User;

/** A post's answers and replies, expanding replies, replying at each level, and the feed's count after going back. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Test
    public void readExpandReplyAtEachLevelAndTheFeedCountFollows() {
        User me = Community.user("13900000731", "学厨的", true);
        User cook = Community.user("13900000732", "大厨", false);
        Communities.Community k = Community.community("厨房", cook, me);
        Communities.Post post = Community.post(k, me, null, "怎么学做饭", null);
        Communities.Post answer = Community.post(k, cook, post, "先学炒蛋", null);
        Community.post(k, cook, answer, "蛋要打散", null);
        Community.post(k, me, answer, "好的", null);

        CommunityListActivity feed = Community.feed(k);
        RecyclerView feedList = Community.list(feed);
        // The last text of the feed row is the count of everything under the post: one answer plus
        // its two replies gives 3.
        assertTrue(Community.rows(feedList).toString(), Community.rows(feedList).get(0).endsWith("分享|3"));
        Community.tapRow(feedList, 0);
        CommunityListDetailActivity detail = (CommunityListDetailActivity) Screens.next();
        Screens.idle(1000);
        RecyclerView list = Community.list(detail);
        List<String> rows = Community.rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("怎么学做饭"));
        assertEquals("评论|3", rows.get(1));
        // The answer's two replies start collapsed behind an expand label with their number.
        assertTrue(rows.toString(), rows.get(2).contains("先学炒蛋") && rows.get(2).contains("展开 2 条回复"));

        // findViewHolderForAdapterPosition only finds laid-out rows, so the list is laid out
        // before the tap.
        Community.layOut(list);
        assertTrue(Community.tap(list.findViewHolderForAdapterPosition(2).itemView, "展开 2 条回复"));
        Screens.idle(800);
        rows = Community.rows(list);
        // After expansion the two replies follow their answer as rows 3 and 4, in the order they
        // were added.
        assertTrue(rows.toString(), rows.get(3).contains("蛋要打散") && rows.get(4).contains("好的"));

        reply(detail, Community.row(list, "蛋要打散"), "记住了"); // a reply to a reply
        reply(detail, Community.row(list, "先学炒蛋"), "还有呢"); // a reply to the answer
        reply(detail, 0, "我先试试"); // an answer to the post
        rows = Community.rows(list);
        // The new answer comes at row 2, above the older answer, and the header count is now 6.
        assertTrue(rows.toString(), rows.get(1).equals("评论|6") && rows.get(2).contains("我先试试"));
        // "还有呢" comes first among the answer's replies at row 4, and "记住了" appears at row 6, after
        // the reply it answers.
        assertTrue(rows.toString(), rows.get(4).contains("还有呢") && rows.get(6).contains("记住了"));
        synchronized (Community.store()) {
            // Descendants are counted at every depth: the original 3 plus the 3 new replies gives
            // 6.
            assertEquals(6, Community.store().communities.descendants(post, System.currentTimeMillis()));
        }

        // The feed is not reloaded by the test, so the new count must come from the app updating
        // it on return.
        detail.onBackPressed();
        Screens.idle(300);
        assertTrue(Community.rows(feedList).toString(), Community.rows(feedList).get(0).endsWith("分享|6"));
    }

    @Test
    public void aLinkToAPostOpensItOverTheMainScreenWhenSignedIn() {
        User me = Community.user("13900000733", "看链接的", true);
        Communities.Community k = Community.community("链接群", Community.user("13900000734", "发帖的", false), me);
        Communities.Post post = Community.post(k, me, null, "链接里的帖", null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("huoling://open?type=1&id=" + post.id + "&communityId=" + k.id))).setup().get();
        Screens.idle(1500);
        CommunityListDetailActivity detail = (CommunityListDetailActivity) Screens.next(); // the last started
        Screens.idle(1000);
        // The next activity after the detail screen is MainActivity, so going back from the post
        // lands on the main screen.
        assertTrue(Screens.next() instanceof MainActivity); // under it
        assertTrue(Community.rows(Community.list(detail)).get(0).contains("链接里的帖"));
        assertTrue(splash.isFinishing());
    }

    /** Taps the row (the header row: the post) and sends the text as the reply to it. */
    private static void reply(CommunityListDetailActivity detail, int row, String text) {
        // The tapped row sets what the text replies to, so it must come before the send.
        Community.tapRow(Community.list(detail), row);
        ((EditText) detail.mBinding.inputView2.findViewById(R.id.et_keyboard_input)).setText(text);
        detail.mBinding.inputView2.findViewById(R.id.buttonSendMessage).performClick();
        Screens.idle(1000);
    }
}
