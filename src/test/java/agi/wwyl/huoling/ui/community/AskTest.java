/*
 * Opens a community feed as a signed-in member and drives its input view through four sends. A
 * blank entry gives a toast and stores no post, and a plain question appears as the top row. An
 * "@" opens a dialog of the community's robots from which one is picked, and a pasted "@name" is
 * sent as well. The answers are not in the list at send time, so the test polls for up to ten
 * seconds until all three expected replies show.
 */
package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Communities;
import stubs.server.User;

/** Asking in a community, plainly, by @ from the robot list and by a pasted "@name"; the robots' answers come in by polling; blank is refused. */
@RunWith(RobolectricTestRunner.class)
public class AskTest {

    @Test
    public void askPlainlyAndOfRobotsWhoseAnswersArrive() {
        User me = Community.user("13900000721", "提问者", true);
        Communities.Community k = Community.community("问答角", Community.user("13900000722", "角主", false), me);
        CommunityListActivity feed = Community.feed(k);
        EditText input = feed.mBinding.inputView2.findViewById(R.id.et_keyboard_input);
        View send = feed.mBinding.inputView2.findViewById(R.id.buttonSendMessage);

        // Three spaces count as blank. The backend's post count staying 0 shows nothing was sent.
        input.setText("   ");
        send.performClick();
        Screens.idle(300);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        synchronized (Community.store()) {
            assertEquals(0, Community.store().communities.postCount(k, System.currentTimeMillis()));
        }

        input.setText("周末去哪里玩");
        send.performClick();
        Screens.idle(800);
        // The new post is the first row of the list.
        assertTrue(Community.rows(Community.list(feed)).get(0).contains("周末去哪里玩"));

        input.setText("@"); // opens the list of the community's robots
        Screens.idle(1000);
        RecyclerView robots = Community.find(Screens.dialog().getWindow().getDecorView(), RecyclerView.class);
        // shownRow lays the list out first, so the tapped row is a real attached child whose click
        // handler runs.
        Community.tap(Community.shownRow(robots, "小灵"), "小灵");
        Screens.idle(300);
        input.append("3加4等于几");
        send.performClick();
        Screens.idle(800);
        String asked = Community.rows(Community.list(feed)).get(0);
        assertTrue(asked, asked.contains("@小灵 3加4等于几") && !asked.contains("收到了你的问题")); // the answer comes later
        input.setText("@快秘书 列出早餐午餐晚餐"); // pasted: the "@name" of a robot becomes a mention
        send.performClick();

        RecyclerView list = Community.list(feed);
        // The wait needs both robots' acknowledgements and the computed sum, since each answer
        // arrives by polling at its own time.
        Community.await(() -> String.join("\n", Community.rows(list)).contains("小灵收到了你的问题“3加4等于几”")
                && String.join("\n", Community.rows(list)).contains("数字加起来是7")
                && String.join("\n", Community.rows(list)).contains("快秘书收到了你的问题“列出早餐午餐晚餐”"), 10000, "the robots' answers");
    }
}
