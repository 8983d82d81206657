/*
 * Takes a freshly signed-in user with an empty nickname through profile completion. A nickname
 * with a sensitive word is marked in the field and saved nowhere. An allowed one is written both
 * to the backend user and to the local user database. The sex selection fragment then sends the
 * chosen sex, after which the main screen is requested.
 */
package agi.wwyl.login_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.huoling.ui.home.MainActivity;
import agi.wwyl.login_module.ui.CompleteUserInfoActivity;
import agi.wwyl.login_module.ui.SexSelectionFragment;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.User;

@RunWith(RobolectricTestRunner.class)
public class CompleteUserInfoTest {

    @Test
    public void newUserSetsNicknameRefusingSensitiveWordThenSexThenMainIsRequested() {
        // The empty nickname lets the later "" checks prove that the refused nickname reached
        // neither the backend nor local storage.
        User user = Backend.signIn("13800000004", "");
        CompleteUserInfoActivity activity = Screens.start(CompleteUserInfoActivity.class);
        EditText nickname = activity.findViewById(R.id.et_nickname);

        nickname.setText("小Fuck");
        activity.findViewById(R.id.tv_next_step).performClick();
        Screens.idle(800);
        ForegroundColorSpan[] marks = nickname.getText().getSpans(0, nickname.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(1, nickname.getText().getSpanStart(marks[0]));
        // A single span covers offsets 1 to 5, end exclusive: in the five-character name it marks
        // the four Latin letters after the first character.
        assertEquals(5, nickname.getText().getSpanEnd(marks[0]));
        assertEquals("存在敏感词，请修改！", ((TextView) activity.findViewById(R.id.tv_waring)).getText().toString());
        assertEquals("", user.nickname);
        assertEquals("", UserManager.selectNickname());

        nickname.setText("小火");
        activity.findViewById(R.id.tv_next_step).performClick();
        Screens.idle(800);
        assertEquals("小火", user.nickname);
        assertEquals("小火", UserManager.selectNickname());

        // The sex step is a fragment of the same activity, found by type once the nickname step
        // has passed.
        View sex = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SexSelectionFragment).findFirst().get().getView();
        sex.findViewById(R.id.tv_woman).performClick();
        sex.findViewById(R.id.tv_next_step).performClick();
        Screens.idle(800);
        // Tapping tv_woman reaches the backend as the string "2".
        assertEquals("2", user.sex);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
