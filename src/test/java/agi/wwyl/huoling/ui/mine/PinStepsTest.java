/*
 * Walks WalletPassWordActivity's change-PIN steps for a backend user who already has a PIN. The
 * old PIN is checked first, then a new one is entered and confirmed. Each setText on the input
 * acts as one full six-digit entry, and the title and prompt texts show which step the screen is
 * on.
 */
package agi.wwyl.huoling.ui.mine;

import static org.junit.Assert.assertEquals;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.ui.myVehicle.WalletPassWordActivity;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.User;

@RunWith(RobolectricTestRunner.class)
public class PinStepsTest {

    @Test
    public void changingThePinChecksTheOldOneAndAMismatchStartsOver() {
        User user = Mine.signIn("13900000510", "小火");
        synchronized (Backend.get().store()) {
            user.pin = "123456";
        }
        // With extra_has_pw set to true, the screen opens in change mode and first asks for the
        // existing PIN.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletPassWordActivity.class).putExtra("extra_has_pw", true);
        WalletPassWordActivity screen = Robolectric.buildActivity(WalletPassWordActivity.class, intent).setup().get();
        Screens.idle(800);
        TextView input = screen.findViewById(R.id.pw_input_view);

        input.setText("000000");
        assertEquals("输入密码与原密码不匹配，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("修改密码", Mine.text(screen, R.id.tvTitle));
        input.setText("123456");
        assertEquals("请输入微信的支付密码，用于支付验证。", Mine.text(screen, R.id.tv_content));
        input.setText("654321");
        assertEquals("请再次输入密码以确认。", Mine.text(screen, R.id.tv_content));
        // A confirmation that differs from the new PIN (654320 against 654321) returns the screen
        // to the new-PIN step, not to the old-PIN one.
        input.setText("654320");
        assertEquals("两次密码输入不一致,请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("请输入微信的支付密码，用于支付验证。", Mine.text(screen, R.id.tv_content));

        // The new PIN is entered and confirmed again, and the backend pin changes only after this
        // matching pair.
        input.setText("654321");
        input.setText("654321");
        Screens.idle(800);
        assertEquals("654321", user.pin);
    }
}
