/*
 * Covers the message long-press menu and resending in one test. After a first question and its
 * answer, the menu's copy entry fills the clipboard and its revoke entry removes the question,
 * leaving only the answer. The user is then taken out of the default team in the stub backend's
 * store, so the next send fails and shows the failed mark. After the user is put back, tapping the
 * mark resends; the message and its new answer must appear and the mark must be gone. Each change
 * to the store is made while holding the store's lock.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;
import stubs.server.User;

/** A long press on a message copies or revokes it; a message that failed to send is sent again from its mark. */
@RunWith(RobolectricTestRunner.class)
public class MessageMenuTest {

    @After
    public void tearDown() {
        Home.tearDown();
    }

    @Test
    public void longPressCopiesAndRevokesAndFailedMessageIsResent() {
        MainActivity main = Home.openMain("13900000605");
        User user = Backend.get().store().userByPhone("86", "13900000605");
        NewInputContentView input = Home.openKeyboard(main);
        Home.type(input, "记住 这句话");
        Home.send(input);
        Home.await(() -> answered(main, 2), 10000, "the answer");

        menu(main, "记住 这句话", "复制");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("记住 这句话", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(main, "记住 这句话", "撤回");
        // Revoking removes the question's row, so only the answer's row remains.
        Home.await(() -> Home.bubbles(Home.chat(main)).size() == 1, 5000, "the revoked message to go");
        assertTrue(Home.bubbles(Home.chat(main)).get(0).startsWith("小灵收到了你的问题“记住 这句话”"));

        Store store = Backend.get().store();
        Store.Team team;
        synchronized (store) {
            team = store.defaultTeam(user);
            team.members().remove(user.yunXinId); // the IM server refuses what the user sends to the team
        }
        input = Home.openKeyboard(main);
        Home.type(input, "再说一遍");
        Home.send(input);
        Home.await(() -> alert(main).getVisibility() == View.VISIBLE, 5000, "the failed mark");
        // The unsent question still shows as a row, so the earlier answer and it make two.
        assertEquals(2, Home.bubbles(Home.chat(main)).size());

        synchronized (store) {
            team.members().add(user.yunXinId);
        }
        alert(main).performClick();
        Home.await(() -> answered(main, 3), 10000, "the answer to the resent message");
        List<String> rows = Home.bubbles(Home.chat(main));
        assertEquals("再说一遍", rows.get(1));
        assertTrue(rows.get(2), rows.get(2).startsWith("小灵收到了你的问题“再说一遍”"));
        // Row 1 is the resent question; after a successful resend its failed mark is GONE.
        assertEquals(View.GONE, Home.rows(Home.chat(main)).get(1).findViewById(com.netease.nim.uikit.R.id.message_item_alert).getVisibility());
    }

    /** The chat has the given number of rows and the last is a finished answer. */
    private static boolean answered(MainActivity main, int rows) {
        List<String> b = Home.bubbles(Home.chat(main));
        // Both the row count and the closing full stop are required, so an answer still being
        // streamed does not count as finished.
        return b.size() == rows && b.get(rows - 1).startsWith("小灵收到了") && b.get(rows - 1).endsWith("。");
    }

    /** The failed mark beside the user's last message. */
    private static View alert(MainActivity main) {
        List<View> rows = Home.rows(Home.chat(main));
        // Reads the mark on the last row, which is the user's message only while no answer has
        // arrived yet.
        return rows.get(rows.size() - 1).findViewById(com.netease.nim.uikit.R.id.message_item_alert);
    }

    /** Long-presses the message and picks the menu entry. */
    private static void menu(MainActivity main, String message, String entry) {
        View row = Home.row(Home.chat(main), message);
        // Climbs from the text view to the first ancestor that takes long clicks, which is where
        // the message's menu is attached.
        while (!row.hasOnLongClickListeners()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // The menu is read as the latest dialog, an AlertDialog whose list holds the entries.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Entries are matched by the string value of each adapter item; picking one idles 200
            // ms so the action runs before returning.
            if (entry.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                Screens.idle(200);
                return;
            }
        }
        throw new AssertionError("no " + entry + " in the menu");
    }
}
