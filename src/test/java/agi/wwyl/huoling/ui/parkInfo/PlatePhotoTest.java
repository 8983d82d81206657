/*
 * Drives the plate photo step of collecting parking info from end to end under Robolectric. The
 * test opens a record's collect screen, moves to the plate photo screen and picks three photos. It
 * then tries a duplicate plate, deletes one photo and previews another, and goes back to the
 * collect screen to check its count. Reopening the plate screen shows the same photos, so the
 * selection survives the round trip. Saving finishes the collect screen, and the backend store
 * then holds the record with its photos.
 */
package agi.wwyl.huoling.ui.parkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.testing.Backend;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;
import stubs.server.Vehicles;

@RunWith(RobolectricTestRunner.class)
public class PlatePhotoTest {

    @Test
    public void photosAreReadADuplicatePlateIsRefusedOneIsDeletedOnePreviewedAndTheRecordScreenCountFollows() {
        String token = Park.signIn("13800000850");
        Application app = RuntimeEnvironment.getApplication();
        // Picking photos from the album reads and writes external storage, so both permissions are
        // granted before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CarParkListResponse.CarParkDetailInfo record = Park.record(token, "东站停车场");
        ActivitySkipUtil.startCollectParkingInfoActivity(app, record, 1, null);
        CollectParkingInfoActivity collect = Park.next(CollectParkingInfoActivity.class);
        collect.findViewById(R.id.tvNextStep).performClick();
        UpdatePlateNoPicActivity plates = Park.next(UpdatePlateNoPicActivity.class);

        PlatePhotos.tapAdd(plates);
        Park.album();
        Park.pick(plates, PlatePhotos.of("苏E11111", "苏E22222", "苏E33333"));
        // The plates are read from the photos after the pick returns, so the test polls until all
        // three tiles are shown rather than asserting at once.
        Park.until(() -> PlatePhotos.shown(plates).size() == 3);
        // The grid lists photos in the reverse of pick order: the last picked plate comes first.
        assertEquals(List.of("苏E33333", "苏E22222", "苏E11111"), PlatePhotos.shown(plates));
        // The screen holds ten photos at most, so three taken leaves 10 - 3 = 7 still to upload.
        assertEquals("还需上传7张", PlatePhotos.addTile(plates));

        PlatePhotos.tapAdd(plates);
        Park.album();
        Park.pick(plates, PlatePhotos.of("苏E22222")); // another photo of a plate already there
        // A photo whose plate matches one already shown is refused with a toast, and the grid
        // keeps its three tiles.
        Park.until(() -> "请上传不同的车牌号照片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, PlatePhotos.shown(plates).size());

        PlatePhotos.tileOf(plates, "苏E22222").findViewById(R.id.imgDelete).performClick();
        assertEquals(List.of("苏E33333", "苏E11111"), PlatePhotos.shown(plates));
        // Deleting one of three leaves two, so the remaining count rises from 7 to 8.
        assertEquals("还需上传8张", PlatePhotos.addTile(plates));

        PlatePhotos.tileOf(plates, "苏E11111").findViewById(R.id.imgPic).performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        // The intent is put in the failure message, so a wrong or missing start shows what was
        // actually launched.
        assertTrue(String.valueOf(preview), preview != null && preview.getComponent().getClassName().contains("ImagePreview"));

        plates.findViewById(R.id.tvLastStep).performClick();
        // Going back hands the two photos to the collect screen, which reports 2 of 10.
        assertEquals("已上传2/10张", ((TextView) collect.findViewById(R.id.tvUpdatePic)).getText().toString());

        collect.findViewById(R.id.tvNextStep).performClick();
        UpdatePlateNoPicActivity again = Park.next(UpdatePlateNoPicActivity.class);
        assertEquals(List.of("苏E33333", "苏E11111"), PlatePhotos.shown(again));
        again.findViewById(R.id.tvSave).performClick();
        // The store is read only after the collect screen finishes, which happens once the save
        // has been answered.
        Park.until(collect::isFinishing);
        Store store = Backend.get().store();
        // The backend server works on its own threads, so the store is read under its lock, as
        // Backend.signIn also does.
        synchronized (store) {
            Vehicles.Record saved = store.vehicles.records(UserManager.selectUid()).get(0);
            assertEquals(2, saved.photoIds.size());
            assertEquals(1, saved.status());
        }
    }
}
