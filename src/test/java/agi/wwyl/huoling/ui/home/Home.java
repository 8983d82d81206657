package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.launch_module.ui.SplashActivity;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.speech.Microphone;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubs.server.User;

/** What the home tests share: a signed-in user reaching the main screen from the start, the chat's bubbles, taps and touches. */
final class Home {
    static final String LOADING = "稍等片刻，正在整理信息";

    private Home() {}

    /** A user made on the backend and stored as the app's signed-in user, as after login. */
    static User signIn(String phone) {
        return Backend.signIn(phone, "小火");
    }

    /** The app's start with a stored session (privacy agreed earlier, microphone allowed): Splash, then the main screen. */
    static MainActivity openMain(String phone) {
        signIn(phone);
        SpUtils.getInstance().put("agreed_privacy_policy_version_new", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screens.start(SplashActivity.class);
        Screens.idle(1500);
        Activity main = Screens.next();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        return (MainActivity) main;
    }

    /** Holds the AI button (the input opens listening) and lets go on the keyboard icon: the keyboard input shows. */
    static NewInputContentView openKeyboard(MainActivity main) {
        View ai = main.mBinding.imgTest;
        ai.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        ai.performLongClick();
        Screens.idle(300);
        NewInputContentView input = main.mBinding.newInputView;
        float[] at = centre(input.findViewById(com.belbevan.common.R.id.imgKeyBord));
        ai.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, at[0], at[1]));
        Screens.idle(300);
        return input;
    }

    /** Types the text into the keyboard input. */
    static void type(NewInputContentView input, String text) {
        ((TextView) input.findViewById(com.belbevan.common.R.id.et_keyboard_input)).setText(text);
    }

    /** Taps send. */
    static void send(NewInputContentView input) {
        input.findViewById(com.belbevan.common.R.id.buttonSendMessage).performClick();
    }

    /** The AI tab's chat (created on the first question). */
    static View chat(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("1").getView();
    }

    /** Ends what a test left running in the shared sandbox: the IM login and the microphone's sentence. */
    static void tearDown() {
        NIMClient.getService(AuthService.class).logout();
        Microphone.heard = null;
    }

    /** Runs the main looper in small steps until the condition holds (at most the given time). */
    static void await(BooleanSupplier condition, long millis, String what) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The chat's rows as the list draws them now (each bound to a fresh row view); none before the chat exists. */
    static List<View> rows(View chat) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = chat.findViewById(com.netease.nim.uikit.R.id.messageListView);
        if (list == null || list.getAdapter() == null) {
            return rows;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(draw(list, i));
        }
        return rows;
    }

    /** The list's row at the position, bound to a fresh view. */
    @SuppressWarnings("unchecked")
    private static View draw(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of the chat's rows, one string per row (its text views joined by "|"). */
    static List<String> bubbles(View chat) {
        List<String> out = new ArrayList<>();
        for (View row : rows(chat)) {
            out.add(String.join("|", texts(row)));
        }
        return out;
    }

    /** The text view of the chat showing the text, or null. */
    static TextView row(View chat, String text) {
        for (View row : rows(chat)) {
            List<TextView> views = new ArrayList<>();
            collect(row, views);
            for (TextView t : views) {
                if (t.getText().toString().contains(text)) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Every text the chat's rows showed from now on, in order: each time the list is told of new or changed rows, those
     * rows are drawn aside and their texts (joined by "|") recorded.
     */
    static List<String> shown(View chat) {
        List<String> shown = new ArrayList<>();
        RecyclerView list = chat.findViewById(com.netease.nim.uikit.R.id.messageListView);
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onItemRangeChanged(0, list.getAdapter().getItemCount());
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                for (int i = start; i < start + count; i++) {
                    shown.add(String.join("|", texts(draw(list, i))));
                }
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                onItemRangeChanged(start, count);
            }
        });
        return shown;
    }

    private static List<String> texts(View v) {
        List<TextView> views = new ArrayList<>();
        collect(v, views);
        List<String> out = new ArrayList<>();
        for (TextView t : views) {
            if (t.getText().length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    static void collect(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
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

    /** A touch of the given kind at a point of the screen. */
    static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** The centre of the view on the screen. */
    static float[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }
}
