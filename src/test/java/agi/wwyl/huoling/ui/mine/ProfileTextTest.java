/*
 * Checks that the nickname and introduction editors save to the backend, to UserManager and to the
 * mine tab. The tab is hosted before the editor starts so that its update can be seen. A nickname
 * containing a sensitive word is marked and kept off the server, while a clean one is saved and
 * closes the screen. An introduction typed past thirty characters is cut to thirty with a toast
 * and a full counter, then saved as cut.
 */
package agi.wwyl.huoling.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.ui.home.MainPersonalCenterFragment;
import agi.wwyl.testing.Screens;

import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.User;

@RunWith(RobolectricTestRunner.class)
public class ProfileTextTest {

    @Test
    public void nicknameWithSensitiveWordIsMarkedAndRefusedOtherwiseSaved() {
        User user = Mine.signIn("13900000503", "小火");
        MainPersonalCenterFragment tab = Mine.mineTab();
        UpdateNicknameActivity screen = Screens.start(UpdateNicknameActivity.class);
        EditText nickname = screen.findViewById(R.id.et_nickname);
        assertEquals("小火", nickname.getText().toString());
        // The finish button is disabled while the field still holds the current nickname.
        assertFalse(screen.findViewById(R.id.tv_finish).isEnabled());

        nickname.setText("小笨蛋");
        screen.findViewById(R.id.tv_finish).performClick();
        Screens.idle(800);
        ForegroundColorSpan[] marks = nickname.getText().getSpans(0, nickname.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        // In 小笨蛋 the word starts at index 1, and exactly one span begins there.
        assertEquals(1, nickname.getText().getSpanStart(marks[0]));
        // On this screen the refusal is read from the tv_error text.
        assertEquals("存在敏感词，请修改！", Mine.text(screen, R.id.tv_error));
        assertEquals("小火", user.nickname);

        nickname.setText("火灵");
        screen.findViewById(R.id.tv_finish).performClick();
        Screens.idle(800);
        // The new nickname is checked in three places: the backend user, UserManager and the mine
        // tab.
        assertEquals("火灵", user.nickname);
        assertEquals("火灵", UserManager.selectNickname());
        assertEquals("火灵", text(tab, R.id.tv_username)); // the mine tab follows
        assertTrue(screen.isFinishing());
    }

    @Test
    public void introductionKeepsThirtyCharactersWithItsCounterAndIsSaved() {
        User user = Mine.signIn("13900000504", "小火");
        MainPersonalCenterFragment tab = Mine.mineTab();
        IntroductionEditActivity screen = Screens.start(IntroductionEditActivity.class);
        EditText intro = screen.findViewById(R.id.et_intro);

        intro.setText("喜欢开车，也喜欢在路上听火灵讲故事，周末常去郊外露营看星星和日出");
        Screens.idle(100);
        // The typed text is 32 characters long and is cut to 30; the counter shows 30/30 and a
        // toast reports the limit.
        assertEquals(30, intro.length());
        assertEquals("30/30", Mine.text(screen, R.id.tv_no));
        assertEquals("最多只能输入30个字", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btn_Submit).performClick();
        Screens.idle(800);
        // What is saved is the cut text, not the text that was typed.
        assertEquals(intro.getText().toString(), user.synopsis);
        assertEquals(user.synopsis, UserManager.selectSynopsis());
        assertEquals(user.synopsis, text(tab, R.id.tv_user_brief));
        assertTrue(screen.isFinishing());
    }

    private static String text(MainPersonalCenterFragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }
}
