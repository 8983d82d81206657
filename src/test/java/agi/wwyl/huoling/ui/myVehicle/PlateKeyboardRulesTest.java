/*
 * Drives the plate-number dialog through its own on-screen keyboard and checks its input rules:
 * the province key must come first, then letters and digits; slots can't be skipped; erasing steps
 * back; confirm is enabled only when the plate is full; and the eighth, new-energy slot may stay
 * empty. Keys are found and tapped by their shown text through Park, and PlateKeys idles the main
 * looper around each tap so the keyboard can lay itself out again. The listener copies the
 * confirmed plate into a field that the last assertion reads.
 */
package agi.wwyl.huoling.ui.myVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.dialog.AddPlateNumberDialog;
import agi.wwyl.huoling.ui.parkInfo.Park;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the plate dialog with its whole keyboard fits
public class PlateKeyboardRulesTest {
    /**
     * Written only by the listener's addPlateNumber, so it stays null unless the confirm button
     * hands a plate back.
     */
    private String confirmed;

    @Test
    public void provinceFirstThenLettersInOrderEraseStepsBackAndNewEnergyCharacterIsOptional() {
        // A bare AppCompatActivity, set up through its lifecycle, is enough to host and show the
        // dialog.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddPlateNumberDialog dialog = new AddPlateNumberDialog(host, "", 0, false, new AddPlateNumberDialog.AddPlateNumberDialogListener() {
            @Override
            public void addPlateNumber(String plateNumber, int asDefault) {
                confirmed = plateNumber;
            }

            @Override
            public void deletePlateNumber() {
            }
        });
        dialog.show();
        View keyboard = dialog.findViewById(R.id.app_car_palate_keyboard);
        RadioGroup slots = dialog.findViewById(R.id.app_car_palate);

        // Selecting the province slot switches the keyboard to province characters; press with no
        // keys only idles the looper so that switch takes effect.
        dialog.findViewById(R.id.app_car_palate_province).performClick();
        PlateKeys.press(dialog);
        // find matches only views that are shown, so these two checks show which keyboard is on
        // screen.
        assertNotNull(Park.find(keyboard, "粤"));
        assertNull(Park.find(keyboard, "A"));
        PlateKeys.press(dialog, "粤");
        assertNull(Park.find(keyboard, "粤")); // letters and digits after the province
        assertNotNull(Park.find(keyboard, "A"));

        dialog.findViewById(R.id.app_car_palate_3).performClick(); // can't skip the empty slots before it
        // The tap on slot 3 is ignored, and the selection stays on the slot right after the
        // province.
        assertEquals(R.id.app_car_palate_char, slots.getCheckedRadioButtonId());

        // B fills the letter slot and the five digits fill slots 1 to 5, completing a
        // seven-character plate; the selection then moves on to the optional new-energy slot.
        PlateKeys.press(dialog, "B", "1", "2", "3", "4", "5");
        assertTrue(dialog.findViewById(R.id.tvConfirm).isEnabled());
        assertEquals(R.id.app_car_palate_new, slots.getCheckedRadioButtonId());

        PlateKeys.press(dialog, "删除", "删除"); // the empty new-energy slot, then the last character
        // An empty new-energy slot shows its placeholder text, and an empty slot 5 makes the plate
        // incomplete again.
        assertEquals("新能源", text(dialog.findViewById(R.id.app_car_palate_new)));
        assertEquals("", text(dialog.findViewById(R.id.app_car_palate_5)));
        assertFalse(dialog.findViewById(R.id.tvConfirm).isEnabled());

        // Selecting slot 5 again lets "6" refill it, and "D" then fills the new-energy slot,
        // giving an eight-character plate.
        dialog.findViewById(R.id.app_car_palate_5).performClick();
        PlateKeys.press(dialog, "6", "D");
        // "收起" hides the whole keyboard layout but leaves the plate as typed.
        PlateKeys.press(dialog, "收起");
        assertFalse(dialog.findViewById(R.id.app_car_palate_keyboard_layout).isShown());
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Province 粤, letter B, digits 1234 with 6 in slot 5, then D in the new-energy slot gives
        // 粤B12346D.
        assertEquals("粤B12346D", confirmed);
    }

    /**
     * Throws ClassCastException if the view isn't a TextView.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
