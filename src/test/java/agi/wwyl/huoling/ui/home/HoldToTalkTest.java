/*
 * A Robolectric test of holding the home's AI button to talk. Before each hold, Microphone.heard
 * sets the words the hold hears. release presses the button, moves the main looper's clock on by
 * the hold time, and lifts the finger at a spot that decides the outcome. history then asks the IM
 * message service for the team session's messages, so the test can check whether the words went
 * out as text or as audio.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.testing.Screens;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.speech.Microphone;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Hold the AI button to talk; let go to send the words, on "to text" to send them as voice (nothing when none were heard), on cancel to drop them. */
@RunWith(RobolectricTestRunner.class)
public class HoldToTalkTest {

    @After
    public void tearDown() {
        // Tears the home screen down so no state leaks into the next test.
        Home.tearDown();
    }

    @Test
    public void cancelSendsNothingReleaseSendsTheWordsAndSendVoiceSendsAnAudioMessage() {
        MainActivity main = Home.openMain("13900000608");
        NewInputContentView input = main.mBinding.newInputView;

        // A 300 ms hold is too short to send anything, and a toast says so.
        release(main, "开灯", 0, 300); // let go too soon
        assertEquals("语音时间过短！", ShadowToast.getTextOfLatestToast());

        // Letting go on the cancel zone hides the input view and sends nothing.
        release(main, "算了不说了", com.belbevan.common.R.id.llCancel, 2500);
        Screens.idle(1500);
        assertEquals(View.GONE, input.getVisibility());
        assertTrue(Home.bubbles(Home.chat(main)).isEmpty());

        // Clears the toasts so the next check sees a toast from the new hold and not the first
        // one.
        ShadowToast.reset();
        release(main, "开灯", 0, 300); // too soon again, right after the cancelled hold
        assertEquals("语音时间过短！", ShadowToast.getTextOfLatestToast());
        Screens.idle(1500);
        assertTrue(Home.bubbles(Home.chat(main)).isEmpty());

        release(main, "打开空调", 0, 2500);
        // Waits for the question and an answer that ends with 。.
        Home.await(() -> Home.bubbles(Home.chat(main)).size() == 2 && Home.bubbles(Home.chat(main)).get(1).endsWith("。"),
                10000, "the answer to the words");
        assertEquals("打开空调", Home.bubbles(Home.chat(main)).get(0));

        release(main, "关掉空调", com.belbevan.common.R.id.llImgToTxt, 2500);
        // Letting go on the to-text zone puts the words into the edit field without sending them.
        assertEquals("关掉空调", ((android.widget.TextView) input.findViewById(com.belbevan.common.R.id.editContent)).getText().toString());
        // Sends the shown words as a voice message.
        input.findViewById(com.belbevan.common.R.id.tvVoiceToTxtSendVoice).performClick();
        Home.await(() -> Home.bubbles(Home.chat(main)).size() == 4 && Home.bubbles(Home.chat(main)).get(3).endsWith("。"),
                10000, "the answer to the voice message");
        assertEquals("关掉空调", Home.bubbles(Home.chat(main)).get(2));
        assertTrue(Home.bubbles(Home.chat(main)).get(3).startsWith("小灵收到了你的问题“关掉空调”"));
        // Oldest first, index 0 is the text question, index 1 its answer, and index 2 the audio
        // message.
        List<IMMessage> sent = history(main);
        assertEquals(MsgTypeEnum.text, sent.get(0).getMsgType());
        assertEquals(MsgTypeEnum.audio, sent.get(2).getMsgType());
        // The audio message carries the recognised words as its content.
        assertEquals("关掉空调", sent.get(2).getContent());

        // With no words heard, the to-text zone shows the no-text notice instead.
        release(main, "", com.belbevan.common.R.id.llImgToTxt, 2500); // nothing recognised
        assertEquals("未识别到文字", ((android.widget.TextView) input.findViewById(com.belbevan.common.R.id.editContent)).getText().toString());
        // Sending the notice adds nothing to the chat, so the bubble count stays at 4.
        input.findViewById(com.belbevan.common.R.id.imgVoiceToTxtSendTxt).performClick();
        Screens.idle(1500);
        assertEquals(4, Home.bubbles(Home.chat(main)).size());
    }

    /** Holds the AI button for holdMs while the microphone hears the words, then lets go on the zone (0: away from every zone). */
    private static void release(MainActivity main, String heard, int zone, long holdMs) {
        Microphone.heard = heard;
        View ai = main.mBinding.imgTest;
        // Presses at (1, 1), inside the button.
        ai.dispatchTouchEvent(Home.touch(MotionEvent.ACTION_DOWN, 1, 1));
        // The long click starts the hold.
        ai.performLongClick();
        // idleFor moves the looper's clock on by holdMs and runs whatever falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs)); // the app's clock
        // The finger lifts either at (5000, 5000), taken as away from every zone, or at the centre
        // of the zone's view.
        float[] at = zone == 0 ? new float[]{5000, 5000} : Home.centre(main.mBinding.newInputView.findViewById(zone));
        ai.dispatchTouchEvent(Home.touch(MotionEvent.ACTION_UP, at[0], at[1]));
        // Gives the app time to act on the release before the caller checks.
        Screens.idle(500);
    }

    /** The team's messages as the IM server keeps them, oldest first. */
    private static List<IMMessage> history(MainActivity main) {
        // The session id comes from the first child fragment of the fragment tagged "1".
        String team = ((HLMainMessageFragment) main.getSupportFragmentManager().findFragmentByTag("1")
                .getChildFragmentManager().getFragments().get(0)).sessionId;
        List<IMMessage> out = new ArrayList<>();
        // Asks for at most 10 messages of the team session; the results come back through the
        // callback below.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(team, SessionTypeEnum.Team, 0),
                QueryDirectionEnum.QUERY_OLD, 10, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> messages) {
                // The callback copies the returned messages into out.
                out.addAll(messages);
            }

            // On failure or exception, out stays empty and the caller's index checks fail.
            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // Idling lets a callback delivered through the main looper run before out is returned.
        Screens.idle(500);
        return out;
    }
}
