/*
 * Exercises the about screen against the test backend. It shows the current version and reports no
 * update, opens the privacy policy in NormalWebActivity and copies a contact id to the clipboard.
 * After the store is given a higher version code, the screen shows the new tag and sends the
 * update link to an ACTION_VIEW intent. The version code is cleared at the end.
 */
package agi.wwyl.huoling.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.activity.NormalWebActivity;
import agi.wwyl.huoling.R;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void showsVersionChecksForANewerOneOpensPoliciesAndCopiesTheWechatId() {
        Mine.signIn("13900000507", "小火");
        AboutUsActivity about = Screens.start(AboutUsActivity.class);
        Screens.idle(800);
        assertEquals("当前版本: v1.0.0", Mine.text(about, R.id.tv_version));
        about.findViewById(R.id.ll_version_update).performClick();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        // Mine.tap finds the row by its visible text and clicks its nearest parent with a click
        // listener, so no layout id is needed.
        assertTrue(Mine.tap(about.getWindow().getDecorView(), "隐私政策"));
        Intent web = next();
        assertEquals(NormalWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/app/PrivacyPolicy.html"));

        assertTrue(Mine.tap(about.getWindow().getDecorView(), "联系我们"));
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("huoling_ai", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Store store = Backend.get().store();
        // The store is changed while its lock is held, the same lock the other tests take before
        // touching it.
        synchronized (store) {
            store.latestVersionCode = "2";
            store.latestUpdateUrl = Backend.get().baseUrl() + "files/huoling-1.1.0.apk";
        }
        // A new instance is started so the version check runs again against the changed store.
        about = Screens.start(AboutUsActivity.class);
        Screens.idle(800);
        assertEquals(View.VISIBLE, about.findViewById(R.id.iv_new_tag).getVisibility());
        about.findViewById(R.id.ll_version_update).performClick();
        Intent download = next();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(store.latestUpdateUrl, download.getDataString());
        synchronized (store) {
            store.latestVersionCode = null;
        }
    }

    /**
     * Pops the next activity start recorded by the application's shadow; each call consumes one,
     * so calls must follow the order in which the screen started them.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
