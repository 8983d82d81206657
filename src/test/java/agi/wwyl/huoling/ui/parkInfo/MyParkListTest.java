/*
 * Checks the list of the signed-in user's car-park records. It starts empty, then 21 records are
 * made through the backend as another device would make them, and the list reloads on resume. The
 * checks cover newest-first order and the 20-row first page, swipe-to-delete behind a confirm
 * dialog, and the two ways a row opens the collect screen. The names helper is package-private so
 * ParkListPagingTest can reuse it, and onServer reads the stub store directly to confirm
 * deletions.
 */
package agi.wwyl.huoling.ui.parkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.PkInfoAdapter;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.Store;
import stubs.server.Vehicles;

@RunWith(RobolectricTestRunner.class)
public class MyParkListTest {

    @Test
    public void emptyViewThenNewestFirstSwipeToDeleteAndOpenToViewOrComplete() {
        // The token lets Park.record create records outside the app for this same user.
        String token = Park.signIn("13800000870");
        // The controller is kept so the test can pause and resume the screen later.
        ActivityController<MyParkListActivity> screen = Robolectric.buildActivity(MyParkListActivity.class).setup();
        MyParkListActivity list = screen.get();
        // Gives the first, empty load time to finish before the empty view is checked.
        Screens.idle(500);
        assertTrue(list.findViewById(R.id.llNoData).isShown());

        // 21 records is one more than a page of 20, so 停车场1 stays off the first page.
        for (int n = 1; n <= 21; n++) Park.record(token, "停车场" + n);
        screen.pause().resume(); // back on the screen: it reloads
        Park.until(() -> names(list).size() == 20);
        // Newest first: the last record made, 停车场21, heads the list.
        assertEquals("停车场21", names(list).get(0));
        assertFalse(list.findViewById(R.id.llNoData).isShown());

        RecyclerView rows = list.findViewById(R.id.recyclerPk);
        View first = rows.getChildAt(0);
        // y is the vertical middle of the first row, so the swipe stays inside it.
        float y = first.getTop() + first.getHeight() / 2f;
        View delete = first.findViewById(R.id.iv_item_delete);
        assertTrue(delete.getLeft() >= first.getWidth()); // off-screen until the swipe
        // The drag runs from 20 px inside the right edge to 20 px from the left edge.
        Park.drag(rows, rows.getWidth() - 20, y, 20, y); // swipe left shows the delete button
        assertTrue(first.getScrollX() > 0);
        // The row scrolls by exactly the delete button's width, revealing the whole button and no
        // more.
        assertEquals(delete.getWidth(), first.getScrollX());
        delete.performClick();
        Screens.dialog().findViewById(R.id.tvConfirm).performClick();
        Park.until(() -> names(list).get(0).equals("停车场20"));
        // Of the 21 records, 20 remain on the server, and the deleted one is gone.
        assertEquals(20, onServer().size());
        assertFalse(onServer().contains("停车场21"));

        rows.getChildAt(0).performClick(); // view
        CollectParkingInfoActivity view = Park.next(CollectParkingInfoActivity.class);
        assertEquals("停车场20", ((TextView) view.findViewById(R.id.etParkName)).getText().toString());
        // In view mode the name field is shown but can't be edited.
        assertFalse(view.findViewById(R.id.etParkName).isEnabled());
        assertEquals("不用预约", ((TextView) view.findViewById(R.id.tvOrder)).getText().toString()); // bookType 2 as the server sends it
        assertEquals(2, view.getIntent().getIntExtra("extra_collection_type", -1));

        rows.getChildAt(0).findViewById(R.id.tv_todo).performClick(); // complete
        CollectParkingInfoActivity complete = Park.next(CollectParkingInfoActivity.class);
        assertEquals(1, complete.getIntent().getIntExtra("extra_collection_type", -1));
        // Only the complete mode shows the next-step button.
        assertTrue(complete.findViewById(R.id.tvNextStep).isShown());
    }

    static List<String> names(MyParkListActivity list) {
        List<String> names = new ArrayList<>();
        RecyclerView rows = list.findViewById(R.id.recyclerPk);
        for (CarParkListResponse.CarParkDetailInfo r : ((PkInfoAdapter) rows.getAdapter()).getData()) names.add(r.getCarParkName());
        return names;
    }

    /**
     * Lists the names of the current user's records in the store, reading them under the store's
     * lock.
     */
    private static List<String> onServer() {
        Store store = Backend.get().store();
        List<String> names = new ArrayList<>();
        synchronized (store) {
            for (Vehicles.Record r : store.vehicles.records(UserManager.selectUid())) names.add(r.name);
        }
        return names;
    }
}
