/*
 * Follows the robot wallet through setting a PIN, cancelling it and opening the recharge page.
 * After each step it checks the backend user's pin, and assertButtons checks which of the set and
 * update buttons is visible.
 */
package agi.wwyl.huoling.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.ui.myVehicle.WalletPassWordActivity;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.User;

@RunWith(RobolectricTestRunner.class)
public class RobotWalletTest {

    @Test
    public void setThePinTwiceCancelItAndTheButtonsFollowRechargeOpensItsPage() {
        User user = Mine.signIn("13900000509", "小火");
        RobotWalletActivity wallet = Screens.start(RobotWalletActivity.class);
        Screens.idle(800);
        assertButtons(wallet, false);

        wallet.findViewById(R.id.tv_set_pw).performClick();
        Activity pin = Screens.next();
        assertTrue(pin instanceof WalletPassWordActivity);
        TextView input = pin.findViewById(R.id.pw_input_view);
        // The first entry sets the PIN and the second confirms it; only the matching pair is saved
        // and closes the PIN screen.
        input.setText("123456");
        input.setText("123456");
        Screens.idle(800);
        assertEquals("123456", user.pin);
        assertTrue(pin.isFinishing());
        assertButtons(wallet, true);

        wallet.findViewById(R.id.tv_zx).performClick();
        // tv_zx asks for confirmation in a dialog; after confirm the backend user has no PIN and
        // the buttons switch back.
        Screens.dialog().findViewById(R.id.confirm).performClick();
        Screens.idle(800);
        assertNull(user.pin);
        assertButtons(wallet, false);

        wallet.findViewById(R.id.tv_recharge).performClick();
        Activity recharge = Screens.next();
        assertTrue(recharge instanceof RechargeActivity);
        assertEquals("充值功能暂未开放，敬请期待", Mine.text(recharge, R.id.tv_content));
    }

    /**
     * With a PIN only the update button shows, and without one only the set button, so exactly one
     * of the two is visible in either case.
     */
    private static void assertButtons(Activity wallet, boolean hasPin) {
        assertEquals(hasPin ? View.GONE : View.VISIBLE, wallet.findViewById(R.id.tv_set_pw).getVisibility());
        assertEquals(hasPin ? View.VISIBLE : View.GONE, wallet.findViewById(R.id.tv_update_pw).getVisibility());
    }
}
