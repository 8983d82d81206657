/*
 * Checks that loading the second page of the record list neither repeats nor skips a row when a
 * record shown on the first page is deleted on another device in between. With 25 records the
 * first page shows 车场25 down to 车场6; after 车场10 is deleted, a plain offset of 20 over the 24
 * remaining records would start at 车场4 and leave out 车场5. The test expects the five rows 车场5 to
 * 车场1 to be appended.
 */
package agi.wwyl.huoling.ui.parkInfo;

import static org.junit.Assert.assertEquals;

import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParkListPagingTest {

    @Test
    public void aRecordDeletedElsewhereBetweenPagesMakesTheNextPageNeitherRepeatNorSkip() {
        String token = Park.signIn("13800000880");
        List<String> ids = new ArrayList<>();
        // Names run 车场1 to 车场25, so ids index 9 holds 车场10.
        for (int n = 1; n <= 25; n++) ids.add(Park.record(token, "车场" + n).getRecordId());
        MyParkListActivity list = Screens.start(MyParkListActivity.class);
        Park.until(() -> MyParkListTest.names(list).size() == 20); // 车场25 … 车场6

        Park.delete(token, ids.get(9)); // 车场10, on the first page, deleted on another device
        pullUp(list);
        // 20 rows already shown plus 5 new ones make 25.
        Park.until(() -> MyParkListTest.names(list).size() == 25);
        List<String> expected = new ArrayList<>();
        for (int n = 25; n >= 1; n--) expected.add("车场" + n);
        // 车场10 is still listed because the first page isn't reloaded; only the new page is
        // appended.
        assertEquals(expected, MyParkListTest.names(list));
    }

    /**
     * Scrolls to the last row first, because a pull-up only loads more from the list's end, and
     * waits 200 ms for the scroll to settle.
     */
    private static void pullUp(MyParkListActivity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerPk);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Screens.idle(200);
        View refresh = list.findViewById(R.id.smart_refresh);
        Park.drag(refresh, refresh.getWidth() / 2f, refresh.getHeight() * 0.8f, refresh.getWidth() / 2f, refresh.getHeight() * 0.2f);
    }
}
