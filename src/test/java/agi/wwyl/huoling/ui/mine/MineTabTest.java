/*
 * Checks that the mine tab, hosted on its own through Mine.mineTab, shows the backend profile and
 * keeps up with it. A changed nickname appears after the pull-to-refresh listener runs and again
 * after AccountInfoActivity opens. The feedback row opens the feedback page once, with the
 * signed-in nickname.
 */
package agi.wwyl.huoling.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.ui.home.MainPersonalCenterFragment;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.User;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void showsProfilePullReloadsItAndFollowsAccountInfo() throws Exception {
        User user = Mine.signIn("13900000501", "小火");
        MainPersonalCenterFragment tab = Mine.mineTab();
        assertEquals("小火", username(tab));

        synchronized (Backend.get().store()) {
            user.nickname = "火灵";
        }
        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.refresh_layout);
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection lets the test run the callback a pull would run, without simulating the
        // gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull
        Screens.idle(800);
        assertEquals("火灵", username(tab));
        // The spinner must be off again once the reload is done.
        assertFalse(refresh.isRefreshing());

        synchronized (Backend.get().store()) {
            user.nickname = "火灵二号";
        }
        Screens.start(AccountInfoActivity.class); // reloads the profile and tells the other screens
        Screens.idle(800);
        assertEquals("火灵二号", username(tab));
    }

    @Test
    public void feedbackAsksForTheFeedbackPageWithTheNickname() {
        Mine.signIn("13900000508", "反馈者");
        // The count is compared with its value before the click, so opens from earlier calls do
        // not affect the check.
        int opened = FeedbackAPI.getOpenCount();
        Mine.mineTab().getView().findViewById(R.id.tv_feedback).performClick();
        assertEquals(opened + 1, FeedbackAPI.getOpenCount());
        assertEquals("反馈者", FeedbackAPI.getUserNick());
    }

    private static String username(MainPersonalCenterFragment tab) {
        return ((TextView) tab.getView().findViewById(R.id.tv_username)).getText().toString();
    }
}
