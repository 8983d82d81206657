package agi.wwyl.huoling.ui.myVehicle;

import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.ui.parkInfo.Park;

import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;

/** Presses keys of the plate dialog's keyboard, letting a frame pass after each so the keyboard relays out. */
final class PlateKeys {
    private PlateKeys() {
    }

    static void press(Dialog dialog, String... keys) {
        for (String key : keys) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Park.tap(dialog.findViewById(R.id.app_car_palate_keyboard), key);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
