/*
 * A Robolectric test of the home chat input's robot mentions. Typing "@" opens the robot list,
 * picking a robot puts "@name " before the text, and sending makes that robot answer in the chat.
 * A pasted "@name" works the same way, and deleting into the name removes the whole name. The Home
 * helpers open MainActivity and its keyboard and read the chat rows, and the home is torn down
 * after each test.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.dialog.AiRobotsDialog;
import agi.wwyl.testing.Screens;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A robot picked with "@" in the list, or named by pasting "@name ...", gets the question. */
@RunWith(RobolectricTestRunner.class)
public class AtRobotTest {

    @After
    public void tearDown() {
        // Tears the home screen down so no state leaks into the next test.
        Home.tearDown();
    }

    @Test
    public void pickedOrPastedRobotAnswersTheQuestion() {
        MainActivity main = Home.openMain("13900000603");
        NewInputContentView input = Home.openKeyboard(main);
        EditText edit = input.findViewById(com.belbevan.common.R.id.et_keyboard_input);
        edit.setText("问@");
        // The "@" was not just typed, since the text is changed in front of it, so the robot list
        // must stay closed.
        edit.getText().insert(0, "请"); // typed before a trailing "@": no list
        Screens.idle(300);
        // The check passes when there is no dialog, when the dialog is of another kind, or when
        // the robot list is not showing.
        assertFalse(Screens.dialog() instanceof AiRobotsDialog && Screens.dialog().isShowing());
        edit.setText("@");
        Screens.idle(300);
        Dialog robots = Screens.dialog();
        assertTrue(String.valueOf(robots), robots instanceof AiRobotsDialog && robots.isShowing());
        // Home.tap returns true when it found the label and tapped it.
        assertTrue(Home.tap(robots.getWindow().getDecorView(), "快秘书"));
        edit.append("帮我整理：买牛奶，取快递");
        // Picking the robot puts "@快秘书 " with a trailing space before whatever is typed next.
        assertEquals("@快秘书 帮我整理：买牛奶，取快递", edit.getText().toString());
        Home.send(input);
        // Waits up to 10000 ms for a chat row that contains 要点.
        Home.await(() -> Home.row(Home.chat(main), "要点") != null, 10000, "the secretary's answer");
        List<String> rows = Home.bubbles(Home.chat(main));
        // The chat holds only the question and the secretary's answer.
        assertEquals(rows.toString(), 2, rows.size());
        // The answer lists the question's parts split at its punctuation: 帮我整理, 买牛奶 and 取快递.
        assertTrue(rows.get(1), rows.get(1).startsWith("快秘书收到了你的问题") && rows.get(1).endsWith("要点：\n1. 帮我整理\n2. 买牛奶\n3. 取快递"));

        // The keyboard is opened again after the send, and the EditText found earlier is used
        // again.
        input = Home.openKeyboard(main);
        edit.setText("@小画家 画一只猫"); // pasted
        // Index 3 is 家, the last character of "@小画家". Deleting it removes the whole "@小画家" and
        // leaves the space and the prompt.
        edit.getText().delete(3, 4); // backspace on the name's last character drops the name
        assertEquals(" 画一只猫", edit.getText().toString());
        edit.setText("@小画家 画一只猫");
        Home.send(input);
        // Waits for a fourth row that holds a picture list, which is the painter's answer.
        Home.await(() -> Home.rows(Home.chat(main)).size() == 4 && Home.rows(Home.chat(main)).get(3).findViewById(R.id.rvPic) != null,
                10000, "the painter's pictures");
        RecyclerView pictures = Home.rows(Home.chat(main)).get(3).findViewById(R.id.rvPic);
        // The painter answers with two pictures.
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals("@小画家 画一只猫", Home.bubbles(Home.chat(main)).get(2));
    }
}
