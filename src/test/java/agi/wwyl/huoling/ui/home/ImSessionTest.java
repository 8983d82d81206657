/*
 * Drives one signed-in user through the IM session in a single test. A keyboard question makes the
 * chat log in to IM, and the account and token stored in Preferences are compared with the backend
 * user's. The mine tab's logout is then confirmed. Afterwards a push notification click is fed in
 * directly. Home.tearDown runs after each test so the IM login and the microphone's sentence do
 * not carry into the next test in the shared sandbox.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.model.nim.preference.Preferences;
import agi.wwyl.launch_module.ui.SplashActivity;
import agi.wwyl.login_module.ui.LoginActivity;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.app.Activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.User;

/** The chat logs in to IM with the user's IM account, logging out of the app logs out of IM, a push click opens the app. */
@RunWith(RobolectricTestRunner.class)
public class ImSessionTest {

    @After
    public void tearDown() {
        Home.tearDown();
    }

    @Test
    public void chatLogsInToImLogoutClearsItAndPushClickOpensSplash() {
        MainActivity main = Home.openMain("13900000610");
        User user = Backend.get().store().userByPhone("86", "13900000610");
        NewInputContentView input = Home.openKeyboard(main);
        Home.type(input, "在吗");
        Home.send(input);
        // Two bubbles, the question and its answer, mean the round trip through the chat has
        // finished, so the IM status and stored credentials can be checked.
        Home.await(() -> Home.bubbles(Home.chat(main)).size() == 2, 10000, "the answer");
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(user.yunXinId, Preferences.getUserAccount());
        assertEquals(user.yunchattoken, Preferences.getUserToken());

        main.findViewById(R.id.view_mine).performClick();
        Screens.idle(300);
        // Tag "2" is the mine page; Home.tap climbs from the "退出登录" text to its first parent with
        // a click listener.
        assertTrue(Home.tap(main.getSupportFragmentManager().findFragmentByTag("2").getView(), "退出登录"));
        assertTrue(Home.tap(Screens.dialog().getWindow().getDecorView(), "退出"));
        Screens.idle(500);
        assertNotEquals(StatusCode.LOGINED, NIMClient.getStatus());
        // After logout both the IM token and the app's own token must read back as empty strings.
        assertEquals("", Preferences.getUserToken());
        assertEquals("", UserManager.selectToken());
        Activity login = Screens.next();
        assertTrue(String.valueOf(login), login instanceof LoginActivity);

        // The push handler is called after logout with a team session's extras; the app must still
        // open at Splash and pass the session id on in the intent.
        NIMPushClient.getPushMessageHandler().onNotificationClicked(main,
                Map.of("sessionId", "30000001", "sessionType", "Team"));
        Activity opened = Screens.next();
        assertTrue(String.valueOf(opened), opened instanceof SplashActivity);
        assertEquals("30000001", opened.getIntent().getStringExtra("sessionId"));
    }
}
