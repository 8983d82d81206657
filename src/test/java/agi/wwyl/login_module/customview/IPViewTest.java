package agi.wwyl.login_module.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import agi.wwyl.login_module.R;
import agi.wwyl.login_module.ui.LoginActivity;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The custom entry saves the address into the setting RetrofitManager reads when the app starts (HostTest shows
 * that every request goes to that address), then ends the app so the next start uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class IPViewTest {

    @Test
    public void customAddressIsSavedForTheNextStartAndAnEmptyOneIsRefused() {
        LoginActivity login = Screens.start(LoginActivity.class);
        SharedPreferences prefs = login.getSharedPreferences("lord_preferences_name", Context.MODE_PRIVATE);
        prefs.edit().remove("spkey_custom_ip").commit();

        login.findViewById(R.id.tv_custom).performClick();
        assertEquals("请输入ip地址", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("spkey_custom_ip"));

        ((TextView) login.findViewById(R.id.et_custom)).setText("127.0.0.1");
        ((TextView) login.findViewById(R.id.et_port)).setText(String.valueOf(Backend.get().port()));
        tapEndingTheApp(login, R.id.tv_custom);
        assertEquals(Backend.get().baseUrl(), prefs.getString("spkey_custom_ip", null));

        ((TextView) login.findViewById(R.id.et_port)).setText("");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        tapEndingTheApp(login, R.id.tv_custom);
        assertEquals("https://127.0.0.1/", prefs.getString("spkey_custom_ip", null));
    }

    /** Taps the view and expects the app to end the process; the JVM is kept alive. */
    private static void tapEndingTheApp(LoginActivity activity, int id) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(id).performClick();
            fail("the app did not end");
        } catch (SecurityException expected) {
            // System.exit(0) was called
        } finally {
            System.setSecurityManager(before);
        }
    }
}
