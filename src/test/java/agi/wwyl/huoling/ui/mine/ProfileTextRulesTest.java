/*
 * Checks two text rules of the profile editors. In the introduction, every occurrence of each
 * sensitive word is coloured and the cursor moves to the end of the first one. The nickname field
 * cuts text at a length of sixteen, where each Chinese character counts as two.
 */
package agi.wwyl.huoling.ui.mine;

import static org.junit.Assert.assertEquals;

import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.User;

@RunWith(RobolectricTestRunner.class)
public class ProfileTextRulesTest {

    @Test
    public void everyOccurrenceOfEverySensitiveWordIsMarkedAndTheCursorFollowsTheFirst() {
        User user = Mine.signIn("13900000511", "小火");
        IntroductionEditActivity screen = Screens.start(IntroductionEditActivity.class);
        EditText intro = screen.findViewById(R.id.et_intro);
        intro.setText("笨蛋和赌博，又是笨蛋");
        screen.findViewById(R.id.btn_Submit).performClick();
        Screens.idle(800);

        Editable text = intro.getText();
        // Span starts are sorted because getSpans gives no order; in 笨蛋和赌博，又是笨蛋 the words start at
        // indexes 0, 3 and 8.
        int[] starts = Arrays.stream(text.getSpans(0, text.length(), ForegroundColorSpan.class))
                .mapToInt(text::getSpanStart).sorted().toArray();
        assertEquals("[0, 3, 8]", Arrays.toString(starts));
        // Index 2 is just past the first 笨蛋, which covers indexes 0 and 1.
        assertEquals(2, intro.getSelectionStart());
        assertEquals("存在敏感词，请修改！", ShadowToast.getTextOfLatestToast());
        // The empty synopsis shows that the refused introduction never reached the backend.
        assertEquals("", user.synopsis);
    }

    @Test
    public void nicknameIsCutAtSixteenCountingChineseAsTwo() {
        Mine.signIn("13900000512", "小火");
        UpdateNicknameActivity screen = Screens.start(UpdateNicknameActivity.class);
        EditText nickname = screen.findViewById(R.id.et_nickname);
        nickname.setText("ab火灵火灵火灵火灵火灵");
        // Here ab counts as 2 and each Chinese character as 2, so seven characters after ab reach
        // 16, giving ab火灵火灵火灵火.
        assertEquals("ab火灵火灵火灵火", nickname.getText().toString());
    }
}
