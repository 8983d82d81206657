/*
 * Logs in by SMS after picking a country code from a separate list screen. An empty phone is
 * refused, a code is sent, and a wrong code is refused with no token stored. The right code, taken
 * from the backend, signs in a new user, who is sent to profile completion. The country code is
 * stored on the backend and IM is logged in at the same time. Dropping the in-memory user and
 * starting Splash again opens the main screen, so the user is read back from storage.
 */
package agi.wwyl.login_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.ui.home.MainActivity;
import agi.wwyl.launch_module.ui.SplashActivity;
import agi.wwyl.login_module.ui.CompleteUserInfoActivity;
import agi.wwyl.login_module.ui.LoginActivity;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;
import agi.wwyl.testing.StaticState;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One backend serves the whole test JVM, so each test signs in with its own number to keep its
     * users apart.
     */
    private static final String PHONE = "13800000003";

    @Test
    public void smsLoginWithPickedCountryCodeStoresTokenAndLaterStartGoesToMain() {
        // Consent is stored up front so that the later Splash start goes on without the privacy
        // dialog.
        SpUtils.getInstance().put("agreed_privacy_policy_version_new", "1"); // agreed on an earlier start
        LoginActivity login = Screens.start(LoginActivity.class);

        login.findViewById(R.id.tv_country_code).performClick();
        Activity list = Screens.next();
        // The list screen fills its rows after launch, so the looper runs before a row is searched
        // for.
        Screens.idle(800);
        assertTrue(tap(list.getWindow().getDecorView(), "中国香港"));
        // The list's result code and intent are handed back to the login screen by hand, as its
        // activity result.
        shadowOf(login).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Screens.idle(100);
        // The screen shows the code with a plus, while the backend stores "852" without one.
        assertEquals("+852", text(login, R.id.tv_country_code));

        login.findViewById(R.id.tv_get_code).performClick();
        Screens.idle(800);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, PHONE);
        login.findViewById(R.id.tv_get_code).performClick();
        Screens.idle(800);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_code, "x");
        login.findViewById(R.id.tv_login).performClick();
        Screens.idle(800);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the token as "", the value meaning no user is signed in.
        assertEquals("", UserManager.selectToken());

        type(login, R.id.et_code, Backend.get().lastSmsCode(PHONE));
        login.findViewById(R.id.tv_login).performClick();
        Screens.idle(800);
        // A number new to the backend leads to profile completion, not the main screen.
        assertEquals(CompleteUserInfoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("852", Backend.get().store().userForToken(UserManager.selectToken()).phoneCountryCode);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus()); // IM is logged in with the app, before any chat opens

        // a later start of the process: the user comes back from storage and Splash opens the main screen
        StaticState.clear(UserManager.class, "currentUser");
        // Clearing currentUser makes Splash read the user from storage instead of from memory.
        Screens.start(SplashActivity.class);
        Screens.idle(1500);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The text is set directly, with no key events, so only listeners that react to text changes
     * see it.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Taps the row showing the text: its first parent that listens for clicks. */
    private static boolean tap(View v, String text) {
        // contentEquals compares the CharSequence itself, so styled text matches too; the first
        // match in depth-first child order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // The walk begins at the matched view itself and stops at the top, where the parent is
            // no longer a View.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p.performClick();
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // A matching view with no clickable ancestor also ends here as false.
        return false;
    }
}
