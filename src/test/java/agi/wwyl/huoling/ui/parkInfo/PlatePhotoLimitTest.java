/*
 * Checks the ten-photo limit on a record and the refusal of a plate the record already has. A
 * record with nine plates is made through the backend, and the plate photo screen is opened for it
 * directly. One free place is offered, a duplicate plate is refused with a toast, and a new plate
 * fills the tenth place. That hides both the add tile and the save button, and uploading then
 * leads to the success page and a complete record on the server.
 */
package agi.wwyl.huoling.ui.parkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.testing.Backend;

import android.Manifest;
import android.app.Application;

import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;
import stubs.server.Vehicles;

@RunWith(RobolectricTestRunner.class)
public class PlatePhotoLimitTest {

    @Test
    public void aRecordTakesTenPhotosAtMostAndAPlateAlreadyOnItIsRefused() {
        String token = Park.signIn("13800000860");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Nine plates leave exactly one of the ten places free.
        CarParkListResponse.CarParkDetailInfo record = Park.record(token, "南门停车场",
                "闽D00001", "闽D00002", "闽D00003", "闽D00004", "闽D00005", "闽D00006", "闽D00007", "闽D00008", "闽D00009");
        ActivitySkipUtil.startUpdatePlateNoPicActivity(app, record, 1, null);
        UpdatePlateNoPicActivity plates = Park.next(UpdatePlateNoPicActivity.class);
        // The add tile shows how many photos are still needed: 10 − 9 = 1.
        assertEquals("还需上传1张", PlatePhotos.addTile(plates));

        PlatePhotos.tapAdd(plates);
        Park.album();
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum); // the picker offers the free places only
        Park.pick(plates, PlatePhotos.of("闽D00005")); // saved on the record already
        // The refusal arrives asynchronously as a toast, so the test waits for that text.
        Park.until(() -> "请上传不同的车牌号照片".equals(ShadowToast.getTextOfLatestToast()));
        // The refused photo isn't added, so the count stays at nine.
        assertEquals(9, PlatePhotos.shown(plates).size());

        PlatePhotos.tapAdd(plates);
        Park.album();
        Park.pick(plates, PlatePhotos.of("闽D00010"));
        Park.until(() -> PlatePhotos.shown(plates).size() == 10);
        // At ten photos the add tile is gone, so addTile returns null.
        assertNull(PlatePhotos.addTile(plates));
        assertFalse(plates.findViewById(R.id.tvSave).isShown());
        plates.findViewById(R.id.tvUpLoad).performClick();
        Park.next(CollectParkingInfoSuccessActivity.class);
        Store store = Backend.get().store();
        synchronized (store) {
            Vehicles.Record saved = store.vehicles.records(UserManager.selectUid()).get(0);
            assertEquals(10, saved.photoIds.size());
            // Ten photos are saved and the record's status is 2.
            assertEquals(2, saved.status()); // complete
        }
    }
}
