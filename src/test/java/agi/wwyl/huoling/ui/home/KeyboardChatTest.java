/*
 * Checks the keyboard chat in three phases of one test. Blank input leaves send disabled. A
 * question holding a link gets a reply whose two highlighted spans cover the URL, and tapping one
 * opens the in-app web screen. A longer question then gets a streamed answer that grows inside one
 * row. Home.shown records every row the list draws from the moment it is registered, so the growth
 * can be seen even though only the final text stays on screen; streamed finds the answer row by
 * the fixed prefix the stub robot's answers start with.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.activity.NormalWebActivity;
import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A question by keyboard gets the user's bubble, the loading bubble, then the robot's reply. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardChatTest {

    @After
    public void tearDown() {
        Home.tearDown();
    }

    @Test
    public void streamedReplyGrowsInPlaceLinkReplyIsTappableAndBlankIsRefused() {
        MainActivity main = Home.openMain("13900000602");
        NewInputContentView input = Home.openKeyboard(main);
        View send = input.findViewById(com.belbevan.common.R.id.buttonSendMessage);
        Home.type(input, "   ");
        // Whitespace alone counts as blank: three spaces keep send disabled.
        assertFalse(send.isEnabled());

        Home.type(input, "看看 https://example.com/a");
        Home.send(input);
        Home.await(() -> Home.row(Home.chat(main), "你提到的链接") != null, 10000, "the reply with the link");
        TextView linkReply = Home.row(Home.chat(main), "你提到的链接");
        Spanned text = (Spanned) linkReply.getText();
        List<ClickableSpan> links = new ArrayList<>();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (!(span instanceof URLSpan)) { // the highlights the reply carries, not the text view's own link finding
                links.add(span);
                assertEquals("https://example.com/a", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            }
        }
        // Exactly two non-URLSpan highlights must exist; the second is tapped and must bring up
        // NormalWebActivity.
        assertEquals(2, links.size());
        links.get(1).onClick(linkReply);
        Activity web = Screens.next();
        assertTrue(String.valueOf(web), web instanceof NormalWebActivity);

        // The observer is registered before the second question is sent, so the loading bubble and
        // each partial reply are recorded as they are drawn.
        List<String> shown = Home.shown(Home.chat(main));
        input = Home.openKeyboard(main);
        String question = "今天 天气 怎么样 明天 会 下雨 吗";
        Home.type(input, question);
        Home.send(input);
        Home.await(() -> {
            String reply = streamed(main, question);
            return reply != null && reply.endsWith("。");
        }, 10000, "the streamed reply");
        assertTrue("no loading bubble: " + shown, shown.contains(Home.LOADING));
        // The stub's counts are traced on the question: 13 characters plus 6 spaces make 19, the
        // spaces split it into 7 segments, and 怎么样 at 3 characters is the longest.
        String answer = "小灵收到了你的问题“" + question + "”。这句话有19个字，分成7段，最长的一段是“怎么样”。";
        // Each recorded row that is a non-empty prefix of the final answer is one stage of growth;
        // more than two distinct stages means the text was extended in place, and the last stage
        // must be the full answer.
        List<String> grown = shown.stream().filter(r -> !r.isEmpty() && answer.startsWith(r)).distinct().collect(Collectors.toList());
        assertTrue("the reply did not grow: " + grown, grown.size() > 2);
        assertEquals(answer, grown.get(grown.size() - 1));
        Screens.idle(1500); // the same answer follows through IM and is dropped as already shown
        List<String> rows = Home.bubbles(Home.chat(main));
        // Four rows: the link question and its reply, then this question and its answer, with no
        // second copy of the answer.
        assertEquals(rows.toString(), 4, rows.size());
        assertEquals(question, rows.get(2));
        assertEquals(answer, rows.get(3));
    }

    /** The chat's row answering the question, or null. */
    private static String streamed(MainActivity main, String question) {
        return Home.bubbles(Home.chat(main)).stream().filter(r -> r.startsWith("小灵收到了你的问题“" + question)).findFirst().orElse(null);
    }
}
