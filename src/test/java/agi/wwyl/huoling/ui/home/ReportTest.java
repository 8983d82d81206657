/*
 * Reports an AI reply and then a user in one test, reading each report back from the stub
 * backend's store. The reply is long-pressed, the last entry of its menu is the report entry, and
 * ReportActivity opens. submit checks that the button stays disabled until a category is tapped,
 * fills the extra text and expects the success layout to replace the report form. The user report
 * is opened for a user created in the store; its shown name, target id and category are checked
 * before the success view's button finishes the screen.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;
import stubs.server.User;

/** Reporting an AI reply (from its long-press menu) and reporting a user: a category, optional text, the success view. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @After
    public void tearDown() {
        Home.tearDown();
    }

    @Test
    public void aiReplyAndUserAreReportedWithTheChosenCategory() {
        MainActivity main = Home.openMain("13900000606");
        NewInputContentView input = Home.openKeyboard(main);
        Home.type(input, "讲个笑话");
        Home.send(input);
        // The closing full stop marks the streamed answer as complete before its row is pressed.
        Home.await(() -> Home.bubbles(Home.chat(main)).size() == 2 && Home.bubbles(Home.chat(main)).get(1).endsWith("。"),
                10000, "the answer");
        View reply = Home.row(Home.chat(main), "小灵收到了");
        // Climbs to the first ancestor that takes long clicks, where the reply's menu is attached.
        while (!reply.hasOnLongClickListeners()) {
            reply = (View) reply.getParent();
        }
        reply.performLongClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("举报", menu.getAdapter().getItem(menu.getAdapter().getCount() - 1));
        // Clicks the last entry, checked just above to be the report entry.
        menu.performItemClick(null, menu.getAdapter().getCount() - 1, 0);
        Activity report = Screens.next();
        assertTrue(String.valueOf(report), report instanceof ReportActivity);
        submit(report, "涉黄内容", "回复里有不当内容");
        JSONObject aiReport = lastReport();
        assertEquals("aiReply", aiReport.getString("kind"));
        // The displayed category is sent as a code: 涉黄内容 arrives in the store as Porn.
        assertEquals(List.of("Porn"), aiReport.getJSONArray("reportTypes").toJavaList(String.class));
        assertEquals("回复里有不当内容", aiReport.getString("reportDesc"));

        Store store = Backend.get().store();
        User other;
        synchronized (store) {
            // The second user is made directly in the store so there is a real uid to report.
            other = store.createUser("86", "13900000616");
        }
        ActivitySkipUtil.startReportUserActivity(main, other.uid, "小明", null);
        Activity reportUser = Screens.next();
        assertTrue(String.valueOf(reportUser), reportUser instanceof ReportUserActivity);
        assertTrue(text(reportUser, "@小明"));
        // An empty description is accepted; only picking the category enables submit.
        submit(reportUser, "诈骗信息", "");
        JSONObject userReport = lastReport();
        assertEquals("user", userReport.getString("kind"));
        assertEquals(other.uid, userReport.getString("target"));
        // 诈骗信息 arrives as Fraud, and the target is the reported user's uid.
        assertEquals(List.of("Fraud"), userReport.getJSONArray("reportTypes").toJavaList(String.class));
        assertTrue(Home.tap(reportUser.getWindow().getDecorView(), "继续浏览"));
        assertTrue(reportUser.isFinishing());
    }

    /** Submit is off until a category is picked; after the report goes the success view shows. */
    private static void submit(Activity report, String category, String more) {
        // Idles first so the report screen has settled before the button's disabled state is read.
        Screens.idle(300);
        View submit = report.findViewById(R.id.tv_submit);
        assertFalse(submit.isEnabled());
        assertTrue(Home.tap(report.getWindow().getDecorView(), category));
        assertTrue(submit.isEnabled());
        ((TextView) report.findViewById(R.id.etMoreContent)).setText(more);
        submit.performClick();
        Screens.idle(800);
        assertEquals(View.VISIBLE, report.findViewById(R.id.layout_success).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.layout_report).getVisibility());
    }

    /**
     * Whether any visible text view in the activity's window contains the text; collect skips
     * views that are not visible, along with their children.
     */
    private static boolean text(Activity a, String text) {
        List<TextView> views = new java.util.ArrayList<>();
        Home.collect(a.getWindow().getDecorView(), views);
        return views.stream().anyMatch(t -> t.getText().toString().contains(text));
    }

    private static JSONObject lastReport() {
        Store store = Backend.get().store();
        synchronized (store) {
            // The newest report is the last in the store's list, read while holding the store's
            // lock.
            return store.reports.get(store.reports.size() - 1);
        }
    }
}
