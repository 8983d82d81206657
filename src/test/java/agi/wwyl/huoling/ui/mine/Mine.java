package agi.wwyl.huoling.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.ui.home.MainActivity;
import agi.wwyl.huoling.ui.home.MainPersonalCenterFragment;
import agi.wwyl.launch_module.ui.SplashActivity;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.User;

/** What the personal-centre tests share: a signed-in user, the main screen and the mine tab, reading a text, tapping a row by its text. */
final class Mine {
    private Mine() {}

    /** A user made on the backend and stored as the app's signed-in user, as after login. */
    static User signIn(String phone, String nickname) {
        return Backend.signIn(phone, nickname);
    }

    /** The app's start with a stored session (signed in first unless phone is null): Splash, then the main screen. */
    static MainActivity openMain(String phone) {
        if (phone != null) {
            signIn(phone, "小火");
        }
        SpUtils.getInstance().put("agreed_privacy_policy_version_new", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screens.start(SplashActivity.class);
        Screens.idle(1500);
        return (MainActivity) Screens.next();
    }

    /** The mine tab, shown in a screen of its own. */
    static MainPersonalCenterFragment mineTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainPersonalCenterFragment tab = new MainPersonalCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Screens.idle(100);
        return tab;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row showing the text: its first parent that listens for clicks. */
    static boolean tap(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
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
        return false;
    }
}
