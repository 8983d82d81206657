/*
 * Walks through collecting one car park from start to end and then checks what the stub backend
 * saved. The steps run in order: sign in and grant permissions; seed the map search with 25
 * places; open the list and add; pick a QR photo; choose a place on the map after paging,
 * refreshing and searching; set booking; add ten plate photos; upload. Each new screen is reached
 * through Park.next, each picker through Park.album and Park.pick, and each asynchronous step is
 * awaited with Park.until. The record is read under the store's lock.
 */
package agi.wwyl.huoling.ui.parkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.MapPoiAdapter;
import agi.wwyl.huoling.bean.SelectMapPoiBean;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.PhonePosition;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;
import stubs.server.Vehicles;

@RunWith(RobolectricTestRunner.class)
public class CollectParkingInfoTest {

    @Test
    public void qrPhotoPlaceSearchedAndPickedOnMapBookingAndTenPlatePhotosThenUploadOpensTheSuccessPage() {
        Park.signIn("13800000840");
        // Granted up front so the location and album steps run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone stands among 25 car parks the map search knows, the n-th about n × 55 m away
        PhonePosition.set(30.2500, 120.1500);
        for (int n = 1; n <= 25; n++) {
            // Every place has the same longitude and the latitude grows by 0.0005° per step, so
            // distance rises with n alone and nearest-first order is 1 to 25.
            Places.add("HZ" + n, "西溪停车场" + n, "杭州市西湖区文三路" + n + "号", "杭州市", 30.2500 + n * 0.0005, 120.1500,
                    "150904", "交通设施服务;停车场;公共停车场", "08:00-22:00", "地下");
        }

        MyParkListActivity list = Screens.start(MyParkListActivity.class);
        list.findViewById(R.id.tvAddPk).performClick();
        Screens.dialog().findViewById(R.id.confirm).performClick(); // the first time explains what to collect
        // next waits until an activity start is recorded and then launches it.
        CollectParkingInfoActivity collect = Park.next(CollectParkingInfoActivity.class);

        collect.findViewById(R.id.imgQR).performClick();
        Park.album();
        // The QR photo is a generated image that encodes the URL; the saved record's qrContent is
        // checked against it at the end.
        Park.pick(collect, Park.qrPhoto("https://pay.park.example/xixi"));
        // The location field only appears once the QR photo upload has finished.
        Park.until(() -> collect.findViewById(R.id.tv_location).isShown());
        assertFalse(Screens.dialog().isShowing()); // the upload's progress dialog

        collect.findViewById(R.id.tv_location).performClick();
        SelectMapPoiActivity map = Park.next(SelectMapPoiActivity.class);
        // The first page of the place list holds 20 of the 25 places.
        Park.until(() -> places(map).size() == 20);
        assertEquals("西溪停车场1", places(map).get(0)); // nearest first, and checked
        assertTrue(((MapPoiAdapter) poiList(map).getAdapter()).getData().get(0).isChecked());
        // The list must sit at its last row before a pull-up asks for the next page.
        poiList(map).scrollToPosition(19);
        Screens.idle(200);
        View refresh = map.findViewById(R.id.smart_refresh);
        pullUp(refresh);
        // The second page adds the remaining 5 places: 20 + 5 = 25.
        Park.until(() -> places(map).size() == 25);
        poiList(map).scrollToPosition(24);
        Screens.idle(200);
        pullUp(refresh);
        Screens.idle(300); // the third page is empty
        pullUp(refresh);
        Screens.idle(300); // nothing more to ask for, and the list can still be pulled down to refresh
        poiList(map).scrollToPosition(0);
        Screens.idle(200);
        // A downward drag at the top of the list refreshes it from the first page, so it falls
        // back to 20 places.
        Park.drag(refresh, refresh.getWidth() / 2f, refresh.getHeight() * 0.2f, refresh.getWidth() / 2f, refresh.getHeight() * 0.8f);
        Park.until(() -> places(map).size() == 20);

        EditText search = map.findViewById(R.id.etSearch);
        search.setText("停车场7");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Only 西溪停车场7 contains "停车场7"; in 西溪停车场17 a "1" sits between 场 and 7.
        Park.until(() -> places(map).equals(List.of("西溪停车场7")));
        map.findViewById(R.id.tvConfirm).performClick();
        assertTrue(map.isFinishing());
        // Robolectric doesn't pass results between activities by itself, so the map screen's
        // result intent is handed to the collect screen by hand.
        shadowOf(collect).receiveResult(map.getIntent(), Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("西溪停车场7", text(collect, R.id.etParkName));
        assertEquals("杭州市西湖区文三路7号", text(collect, R.id.tv_location));

        collect.findViewById(R.id.tvOrder).performClick();
        // Choosing "reserve" shows "需预约" and is saved as bookType 1, as the final check expects.
        Screens.dialog().findViewById(R.id.tv_reserve).performClick();
        assertEquals("需预约", text(collect, R.id.tvOrder));

        collect.findViewById(R.id.tvNextStep).performClick();
        UpdatePlateNoPicActivity plates = Park.next(UpdatePlateNoPicActivity.class);
        PlatePhotos.tapAdd(plates);
        Park.album();
        Park.pick(plates, PlatePhotos.of("浙A10001", "浙A10002", "浙A10003", "浙A10004", "浙A10005",
                "浙A10006", "浙A10007", "浙A10008", "浙A10009", "浙A10010"));
        // All ten picked photos must be shown before leaving the screen; the count then comes back
        // to the collect screen as "10/10".
        Park.until(() -> PlatePhotos.shown(plates).size() == 10);
        plates.findViewById(R.id.tvLastStep).performClick();
        assertEquals("已上传10/10张", text(collect, R.id.tvUpdatePic));
        collect.findViewById(R.id.tvUpLoad).performClick();
        Park.next(CollectParkingInfoSuccessActivity.class);
        // After a successful upload the collect screen closes behind the success page.
        assertTrue(collect.isFinishing());

        Store store = Backend.get().store();
        synchronized (store) {
            // The new user has only this record, so get(0) is it.
            Vehicles.Record saved = store.vehicles.records(UserManager.selectUid()).get(0);
            // The code is the picked place's id, HZ7, taken from the search result.
            assertEquals("HZ7", saved.code);
            assertEquals("西溪停车场7", saved.name);
            // Status 2 is a complete record, as PlatePhotoLimitTest also asserts.
            assertEquals(2, saved.status());
            assertEquals(10, saved.photoIds.size());
            assertEquals(1, ((Number) saved.extra.get("bookType")).intValue());
            assertEquals("https://pay.park.example/xixi", saved.qrContent);
        }
    }

    /**
     * The finger moves from 80% to 20% of the height, an upward drag that loads the next page.
     */
    private static void pullUp(View refresh) {
        Park.drag(refresh, refresh.getWidth() / 2f, refresh.getHeight() * 0.8f, refresh.getWidth() / 2f, refresh.getHeight() * 0.2f);
    }

    private static RecyclerView poiList(SelectMapPoiActivity map) {
        return map.findViewById(R.id.recyclerPoi);
    }

    /**
     * Reads the adapter's data rather than the child views, so places scrolled off screen are
     * still counted.
     */
    private static List<String> places(SelectMapPoiActivity map) {
        List<String> names = new ArrayList<>();
        for (SelectMapPoiBean b : ((MapPoiAdapter) poiList(map).getAdapter()).getData()) names.add(b.getPoiItem().getTitle());
        return names;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
