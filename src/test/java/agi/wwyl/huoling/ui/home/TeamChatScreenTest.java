/*
 * Drives the whole team-chat flow in one Robolectric test. A question typed on the main screen's
 * keyboard is answered, and a downward fling of the home chat list starts HLTeamMessageActivity,
 * which shows the same two bubbles. On that screen a held AI button sends a scripted spoken
 * question. A second start of the activity is handed to the same instance as a new intent. Two
 * upward flings then finish the screen. Each step waits on the bubble list through Home.await with
 * a time limit, and Home.tearDown runs after every test.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.speech.Microphone;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A fling at the end of the AI tab's chat opens the full-screen team chat; talking there works, and so does a start that reuses it; a fling back returns. */
@RunWith(RobolectricTestRunner.class)
public class TeamChatScreenTest {

    @After
    public void tearDown() {
        Home.tearDown();
    }

    @Test
    public void flingOpensTeamChatWithTheConversationVoiceQuestionIsAnsweredOnceAndFlingBackCloses() {
        MainActivity main = Home.openMain("13900000604");
        NewInputContentView input = Home.openKeyboard(main);
        Home.type(input, "你好");
        Home.send(input);
        // Two bubbles alone are not enough: the wait also requires the answer's bubble to end with
        // a full stop.
        Home.await(() -> Home.bubbles(Home.chat(main)).size() == 2 && Home.bubbles(Home.chat(main)).get(1).endsWith("。"),
                10000, "the first answer");
        Screens.idle(1000);

        RecyclerView list = Home.chat(main).findViewById(com.netease.nim.uikit.R.id.messageListView);
        // A positive y velocity of 8000 flings the list toward its end, and the activity it starts
        // is taken with Screens.next.
        list.fling(0, 8000);
        Activity team = Screens.next();
        assertTrue(String.valueOf(team), team instanceof HLTeamMessageActivity);
        // The conversation lives in the fragment placed in message_fragment_container, so
        // Home.bubbles reads that fragment's root view from here on.
        View chat = ((HLTeamMessageActivity) team).getSupportFragmentManager().findFragmentById(R.id.message_fragment_container).getView();
        Home.await(() -> Home.bubbles(chat).size() == 2, 5000, "the conversation on the team screen");
        assertEquals("你好", Home.bubbles(chat).get(0));

        // Sets the words Microphone will report as heard, so the spoken question is known before
        // the button is pressed.
        Microphone.heard = "明天会下雨吗";
        View ai = team.findViewById(R.id.imgAI);
        // A touch down at (1, 1) followed by performLongClick starts the hold on the AI button.
        ai.dispatchTouchEvent(Home.touch(MotionEvent.ACTION_DOWN, 1, 1));
        ai.performLongClick();
        Screens.idle(2500); // held long enough to count
        ai.dispatchTouchEvent(Home.touch(MotionEvent.ACTION_UP, 5000, 5000)); // let go away from cancel and keyboard: send
        Home.await(() -> Home.bubbles(chat).size() == 4 && Home.bubbles(chat).get(3).endsWith("。"), 10000, "the spoken question's answer");
        Screens.idle(1500); // the answer also comes through IM and is dropped as already shown
        List<String> rows = Home.bubbles(chat);
        // Checking the size again after the idle, with the rows printed on failure, is what
        // catches a duplicate answer that arrives late.
        assertEquals(rows.toString(), 4, rows.size());
        assertEquals("明天会下雨吗", rows.get(2));
        assertTrue(rows.get(3), rows.get(3).startsWith("小灵收到了你的问题“明天会下雨吗”"));
        assertFalse(team.isFinishing());

        // Robolectric only records this start, so the intent is taken from the application's
        // started list and passed to callActivityOnNewIntent by hand; the existing screen then
        // receives the new question.
        HLTeamMessageActivity.start(team, null, true, 0, null, null, "今天几号"); // the screen is reused
        new Instrumentation().callActivityOnNewIntent(team, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Zero-based rows 4 and 5 are the new question and its answer, so the list grows from four
        // to six.
        Home.await(() -> Home.bubbles(chat).size() == 6 && Home.bubbles(chat).get(5).endsWith("。"), 10000, "the new start's question answered");
        assertEquals("今天几号", Home.bubbles(chat).get(4));

        RecyclerView teamList = chat.findViewById(com.netease.nim.uikit.R.id.messageListView);
        // A negative velocity flings toward the start of the list; the test flings twice, idling
        // after each, before it checks that the screen is finishing.
        teamList.fling(0, -8000);
        Screens.idle(500);
        teamList.fling(0, -8000);
        Screens.idle(500);
        assertTrue(team.isFinishing());
    }
}
