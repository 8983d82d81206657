/*
 * Checks the privacy consent flow that SplashActivity opens on first start. Agreeing stores a
 * consent value, gives the IM UI kit the application context, starts login and finishes the
 * splash. Later starts skip the dialog, and a start from a link passes its url on decoded once.
 * Disagreeing shows a tips dialog, which can reopen the policy dialog. A second disagree there
 * ends the app without storing consent or starting a screen.
 */
package agi.wwyl.launch_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.launch_module.dialog.PrivacyDialog;
import agi.wwyl.launch_module.dialog.PrivacyTipsDialog;
import agi.wwyl.launch_module.ui.SplashActivity;
import agi.wwyl.login_module.ui.LoginActivity;
import agi.wwyl.testing.Screens;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    @Test
    public void agreeStoresConsentStartsImAndOpensLogin() {
        SplashActivity splash = Screens.start(SplashActivity.class);
        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof PrivacyDialog);
        dialog.findViewById(agi.wwyl.launch_module.R.id.tv_agree).performClick();
        // Navigation after agreeing is delayed, so the main looper is run for 1.5 s before the
        // next started activity is read.
        Screens.idle(1500);

        // Any non-empty stored value counts as consent; the test does not pin which version is
        // written.
        assertFalse(((String) SpUtils.getInstance().get("agreed_privacy_policy_version_new", "")).isEmpty());
        assertSame(RuntimeEnvironment.getApplication(), NimUIKit.getContext());
        assertTrue(Screens.next() instanceof LoginActivity);
        assertTrue(splash.isFinishing());

        // a later start skips the dialog
        Dialog before = Screens.dialog();
        Screens.start(SplashActivity.class);
        // The latest dialog was taken before this start, so getting the same instance back shows
        // that no new dialog appeared.
        assertSame(before, Screens.dialog());
        Screens.idle(1500);
        assertTrue(Screens.next() instanceof LoginActivity);

        // a start from a link hands the page address on as the link gives it
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("huoling://open?type=2&url=https%3A%2F%2Fm.example.cn%2Fpay%3Fnote%3D100%25%2Btip"))).setup();
        Screens.idle(1500);
        // The query value is decoded exactly once: %3A, %2F, %3F and %3D become punctuation, %25
        // becomes % and %2B becomes +, so "+" stays a plus and not a space.
        assertEquals("https://m.example.cn/pay?note=100%+tip", Screens.next().getIntent().getStringExtra("url"));
    }

    @Test
    public void disagreeShowsTipsWhoseViewShowsPolicyAgainAndWhoseDisagreeEndsTheApp() {
        SplashActivity splash = Screens.start(SplashActivity.class);
        Screens.dialog().findViewById(agi.wwyl.launch_module.R.id.tv_disagree).performClick();
        Dialog tips = Screens.dialog();
        assertTrue(tips instanceof PrivacyTipsDialog);

        tips.findViewById(agi.wwyl.launch_module.R.id.tv_view_privacy).performClick();
        assertTrue(Screens.dialog() instanceof PrivacyDialog);

        Screens.dialog().findViewById(agi.wwyl.launch_module.R.id.tv_disagree).performClick();
        // The first disagree, on the reopened policy dialog, brings the tips dialog back, and the
        // disagree on the tips dialog ends the app.
        Screens.dialog().findViewById(agi.wwyl.launch_module.R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertEquals("", SpUtils.getInstance().get("agreed_privacy_policy_version_new", ""));
        Screens.idle(1500);
        // Ending the app starts no other screen, even after the same 1.5 s delay used for
        // navigation.
        assertNull(Screens.next());
    }
}
