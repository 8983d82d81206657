package agi.wwyl.start;

import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.launch_module.ui.SplashActivity;
import agi.wwyl.testing.Backend;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start (README): launches SplashActivity under Robolectric against the backend replacement and prints
 * each screen and dialog it reaches with its visible texts. -Dstart.click="text1|text2|..." taps, in order, the
 * view showing each text once it is on screen; -Dstart.type="hint=value|..." first fills the field with that hint
 * (a value "sms:PHONE" is the code the backend texted to PHONE; after a tap made while that field was empty, the next
 * tap waits until the code has come and is typed).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("backend: " + Backend.get().baseUrl());
        Deque<String> clicks = new ArrayDeque<>(split(System.getProperty("start.click", "")));
        List<String> typing = split(System.getProperty("start.type", ""));
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String last = "";
        boolean askedForCode = false; // a tap made while a field for a texted code was empty: the next one waits for the code
        for (int step = 0; step < 60; step++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100); // the backend answers on real threads
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    current = Robolectric.buildActivity(c, next).setup().get();
                } catch (ClassNotFoundException e) {
                    System.out.println("lost: " + next.getComponent().getClassName());
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                    : current.getWindow().getDecorView();
            String name = dialog != null && dialog.isShowing() ? dialog.getClass().getSimpleName()
                    : current.getClass().getSimpleName() + (current.isFinishing() ? " (finishing)" : "");
            List<TextView> texts = new ArrayList<>();
            collect(root, texts);
            String screen = name + ": " + describe(texts);
            if (!screen.equals(last)) {
                System.out.println("screen " + screen);
                last = screen;
            }
            boolean codeFieldEmpty = false;
            for (String t : typing) {
                String[] kv = t.split("=", 2);
                boolean sms = kv[1].startsWith("sms:");
                if (sms) { // the code the backend texted to that phone, as a person reads it
                    String code = Backend.get().lastSmsCode(kv[1].substring(4));
                    kv[1] = code == null ? "" : code;
                }
                for (TextView v : texts) {
                    if (v instanceof EditText && v.getHint() != null && v.getHint().toString().equals(kv[0])
                            && v.getText().length() == 0) {
                        v.setText(kv[1]);
                        codeFieldEmpty |= sms && kv[1].isEmpty();
                    }
                }
            }
            if (!clicks.isEmpty() && !(askedForCode && codeFieldEmpty)) {
                for (TextView v : texts) {
                    if (v.getText().toString().equals(clicks.peek())) {
                        askedForCode = codeFieldEmpty;
                        System.out.println("tap \"" + clicks.poll() + "\"");
                        v.performClick();
                        break;
                    }
                }
            }
            if (current.isFinishing() && (dialog == null || !dialog.isShowing()) && shadowOf(app).peekNextStartedActivity() == null) {
                break;
            }
        }
    }

    private static List<String> split(String s) {
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split("\\|")));
    }

    private static void collect(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static String describe(List<TextView> texts) {
        StringBuilder b = new StringBuilder();
        for (TextView t : texts) {
            String s = t.getText().length() > 0 ? t.getText().toString()
                    : t.getHint() != null ? "[" + t.getHint() + "]" : "";
            if (!s.trim().isEmpty()) {
                b.append(b.length() > 0 ? " | " : "").append(s.replace('\n', ' '));
            }
        }
        return b.toString();
    }
}
