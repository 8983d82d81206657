/*
 * Drives MyVehicleActivity's plate management on a phone-sized screen. Plates are typed on the
 * plate dialog's own keyboard through PlateKeys, then added as the default or to the list, edited,
 * and deleted only after a second confirmation. Each step is checked in the screen's default row
 * and list, and through onServer in the backend store, where the default plate carries a "*". The
 * default plate is shown apart from the list, so making another plate the default moves the old
 * one into the list.
 */
package agi.wwyl.huoling.ui.myVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.PlateNumberListAdapter;
import agi.wwyl.huoling.bean.PlateNumberBean;
import agi.wwyl.huoling.ui.parkInfo.Park;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;
import stubs.server.Vehicles;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the plate dialog with its whole keyboard fits
public class MyVehicleTest {

    @Test
    public void platesTypedOnPlateKeyboardAreAddedEditedMadeDefaultAndDeletedAfterConfirm() {
        Park.signIn("13800000810");
        MyVehicleActivity screen = Screens.start(MyVehicleActivity.class);
        Screens.idle(500);

        // rl_no_default is the empty default row, and tapping it opens the add dialog.
        screen.findViewById(R.id.rl_no_default).performClick();
        Dialog add = Screens.dialog();
        // The province cell is tapped first so that typing starts in it.
        add.findViewById(R.id.app_car_palate_province).performClick();
        PlateKeys.press(add, "京", "A", "1", "2", "3", "4");
        assertFalse(add.findViewById(R.id.tvConfirm).isEnabled()); // six characters are no plate yet
        PlateKeys.press(add, "5");
        // switchLayout marks the plate as the default, so the first plate lands in the default
        // row.
        add.findViewById(R.id.switchLayout).performClick();
        add.findViewById(R.id.tvConfirm).performClick();
        Screens.idle(800);
        assertEquals("京A12345", ((TextView) screen.findViewById(R.id.tv_default_plate_number)).getText().toString());

        screen.findViewById(R.id.tv_add_vehicle2).performClick();
        Dialog second = Screens.dialog();
        second.findViewById(R.id.app_car_palate_province).performClick();
        // Seven characters and no switch, so this plate goes into the list rather than the default
        // row.
        PlateKeys.press(second, "沪", "B", "8", "8", "8", "8", "8");
        second.findViewById(R.id.tvConfirm).performClick();
        Screens.idle(800);
        assertEquals(List.of("沪B88888"), listed(screen));

        // edit the listed plate: last character and default
        Park.tap(screen.findViewById(R.id.rv_plate_number_list), "沪B88888");
        Dialog edit = Screens.dialog();
        edit.findViewById(R.id.app_car_palate_5).performClick();
        // Pressing 9 after choosing that cell turns 沪B88888 into 沪B88889, and making it the
        // default moves 京A12345 from the default row into the list.
        PlateKeys.press(edit, "9");
        edit.findViewById(R.id.switchLayout).performClick();
        edit.findViewById(R.id.tvConfirm).performClick();
        Screens.idle(800);
        assertEquals("沪B88889", ((TextView) screen.findViewById(R.id.tv_default_plate_number)).getText().toString());
        assertEquals(List.of("京A12345"), listed(screen));

        screen.findViewById(R.id.rl_default).performClick();
        // tvDelete opens the confirmation dialog, whose tvConfirm is pressed next.
        Screens.dialog().findViewById(R.id.tvDelete).performClick();
        assertEquals(List.of("京A12345", "沪B88889*"), onServer()); // nothing is deleted before the confirmation
        Screens.dialog().findViewById(R.id.tvConfirm).performClick();
        Screens.idle(800);
        assertEquals(List.of("京A12345"), onServer());
        // With the default deleted, the empty default row shows again.
        assertTrue(screen.findViewById(R.id.rl_no_default).isShown());

        Park.tap(screen.findViewById(R.id.rv_plate_number_list), "京A12345");
        Screens.dialog().findViewById(R.id.tvDelete).performClick();
        Screens.dialog().findViewById(R.id.tvConfirm).performClick();
        Screens.idle(800);
        // Both the backend and the adapter end with no plates.
        assertEquals(List.of(), onServer());
        assertEquals(List.of(), listed(screen));
    }

    private static List<String> listed(MyVehicleActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_plate_number_list);
        List<String> plates = new ArrayList<>();
        // Plate numbers are read from the adapter's data rather than from views, so rows not laid
        // out are included too.
        for (PlateNumberBean b : ((PlateNumberListAdapter) list.getAdapter()).getData()) plates.add(b.getPlateNumber());
        return plates;
    }

    /** The user's plates on the server, the default one marked with "*". */
    private static List<String> onServer() {
        Store store = Backend.get().store();
        List<String> plates = new ArrayList<>();
        synchronized (store) {
            // The store is read under its lock, and the plates are those for the uid UserManager
            // holds, in the store's order.
            for (Vehicles.Plate p : store.vehicles.plates(UserManager.selectUid())) plates.add(p.number + (p.isDefault ? "*" : ""));
        }
        return plates;
    }
}
