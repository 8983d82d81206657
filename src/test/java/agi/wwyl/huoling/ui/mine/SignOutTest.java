/*
 * Ends a session in two ways and checks that both reach LoginActivity with an empty stored token.
 * The first is logging out from the mine tab. The second is cancelling the account from the about
 * screen, which also removes the user and its token from the backend store. That second half signs
 * in first and passes null to Mine.openMain, so the stored session is used as it is.
 */
package agi.wwyl.huoling.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.ui.home.MainActivity;
import agi.wwyl.login_module.ui.LoginActivity;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;
import stubs.server.User;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void logOutAndCancellingTheAccountBothEndAtTheLoginScreen() {
        mineTab(Mine.openMain("13900000505")).findViewById(R.id.tv_logout).performClick();
        Screens.dialog().findViewById(R.id.tvConfirm).performClick();
        Screens.idle(300);
        assertEquals("", UserManager.selectToken());
        assertLogin();

        User user = Mine.signIn("13900000506", "小火");
        // The token is saved before cancelling so the store can be checked for it afterwards.
        String token = UserManager.selectToken();
        mineTab(Mine.openMain(null)).findViewById(R.id.tv_about_us).performClick();
        Activity about = Screens.next();
        assertTrue(Mine.tap(about.getWindow().getDecorView(), "注销账号"));
        Screens.dialog().findViewById(R.id.confirm).performClick();
        Screens.idle(800);
        Store store = Backend.get().store();
        assertNull(store.user(user.uid));
        assertNull(store.userForToken(token));
        assertEquals("", UserManager.selectToken());
        assertTrue(about.isFinishing());
        assertLogin();
    }

    /**
     * Taps the mine entry on the main screen and returns the view of the fragment tagged "2",
     * which holds the mine tab's rows.
     */
    private static View mineTab(MainActivity main) {
        main.findViewById(R.id.view_mine).performClick();
        Screens.idle(200);
        return main.getSupportFragmentManager().findFragmentByTag("2").getView();
    }

    /**
     * Consumes the next recorded activity start, so it must follow the action that should open the
     * login screen.
     */
    private static void assertLogin() {
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
