/*
 * Walks the main screen's navigation in one test. The AI page under tag "1" shows first, and the
 * AI button's animation repeats forever in reverse. The community and mine tabs switch to pages
 * "0" and "2", and the AI button returns to page "1". Its more menu's parking entry opens the
 * parking list. After each switch assertShown checks that the expected page is visible and every
 * other page in the fragment manager is hidden. Finally a freshly built activity is recreated to
 * check that its restored page is reused rather than added again.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.customview.MainTabView;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.ui.parkInfo.MyParkListActivity;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The three tabs, the pulsing AI button and the AI tab's "more" menu with its parking shortcuts; the pages survive a recreate. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @After
    public void tearDown() {
        Home.tearDown();
    }

    @Test
    public void tabsSwitchPagesAiButtonPulsesAndMoreMenuOpensParking() {
        MainActivity main = Home.openMain("13900000601");
        assertShown(main, "1", MainWakeUpFragment.class);
        Animation pulse = main.findViewById(R.id.imgAI).getAnimation();
        assertEquals(Animation.INFINITE, pulse.getRepeatCount());
        assertEquals(Animation.REVERSE, pulse.getRepeatMode());

        main.findViewById(R.id.view_community).performClick();
        Screens.idle(200);
        assertShown(main, "0", CommunityGuidFragment.class);
        assertTrue(((MainTabView) main.findViewById(R.id.view_community)).isActive());

        main.findViewById(R.id.view_mine).performClick();
        Screens.idle(200);
        assertShown(main, "2", MainPersonalCenterFragment.class);
        assertTrue(((MainTabView) main.findViewById(R.id.view_mine)).isActive());
        // Each tab view keeps its own active flag, so switching to mine must also clear the
        // community tab's.
        assertFalse(((MainTabView) main.findViewById(R.id.view_community)).isActive());

        main.findViewById(R.id.imgAI).performClick();
        Screens.idle(200);
        Fragment ai = assertShown(main, "1", MainWakeUpFragment.class);
        assertFalse(((MainTabView) main.findViewById(R.id.view_mine)).isActive());

        ai.getView().findViewById(R.id.img_more_function).performClick();
        Screens.idle(800);
        // The menu is taken as the application's latest popup window, so no other popup may open
        // between the click and this read.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertTrue(Home.tap(menu.getContentView(), "停车码"));
        // Tapping an entry must dismiss the menu as well as open the parking screen.
        assertFalse(menu.isShowing());
        Activity parking = Screens.next();
        assertTrue(String.valueOf(parking), parking instanceof MyParkListActivity);

        // A new activity is built from the first one's intent and run through setup to resumed, so
        // the recreate starts from the same launch.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        turned.recreate(); // e.g. the phone turned: the restored pages are used, not doubled
        assertShown(turned.get(), "1", MainWakeUpFragment.class);
        // Only one fragment may exist after the recreate; a second AI page would mean the restored
        // one was added again.
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().size());
    }

    /** The tab's page is the one shown (the others hidden) and of the expected class. */
    private static Fragment assertShown(MainActivity main, String tag, Class<?> page) {
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(String.valueOf(shown), page.isInstance(shown));
        // Compares f == shown with !isHidden, so the expected page must be visible and any other
        // page hidden; the fragment's tag is the failure message.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals(f.getTag(), f == shown, !f.isHidden());
        }
        return shown;
    }
}
