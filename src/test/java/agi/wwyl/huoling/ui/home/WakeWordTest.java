/*
 * Checks the voice wake-up path. With a question scripted into Microphone, saying the wake word on
 * the main screen starts VoiceWakeUpActivity, which shows the heard text and then finishes with
 * RESULT_OK. Its result intent is fed back to MainActivity by hand, and the question is then sent
 * and answered in the home chat.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.widget.TextView;

import com.baidu.speech.Microphone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wake word opens the listening screen, which shows what is said and hands it back to be sent. */
@RunWith(RobolectricTestRunner.class)
public class WakeWordTest {

    @After
    public void tearDown() {
        Home.tearDown();
    }

    @Test
    public void wakeWordOpensListeningWhoseWordsAreSent() {
        MainActivity main = Home.openMain("13900000609");
        Microphone.heard = "今天是几号";
        // Only the wake word is said here; the listening screen then picks up the words set just
        // above.
        Microphone.sayWakeWord("小灵小灵");
        Screens.idle(300);
        Activity listening = Screens.next();
        assertTrue(String.valueOf(listening), listening instanceof VoiceWakeUpActivity);
        Screens.idle(300);
        TextView shown = listening.findViewById(R.id.tv_result);
        assertEquals("今天是几号", shown.getText().toString());
        Screens.idle(2000); // the pause after the words ends the listening
        assertTrue(listening.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(listening).getResultCode());

        // Robolectric does not deliver results between activities, so main's request for the
        // listening screen is paired with that screen's result intent and passed to receiveResult.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(listening).getResultIntent());
        // Bubble 0 is the question and bubble 1 the answer; the full-stop check waits until the
        // answer's text ends.
        Home.await(() -> Home.bubbles(Home.chat(main)).size() == 2 && Home.bubbles(Home.chat(main)).get(1).endsWith("。"),
                10000, "the answer");
        assertEquals("今天是几号", Home.bubbles(Home.chat(main)).get(0));
    }
}
