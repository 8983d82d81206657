/*
 * Reads and taps the plate photo grid through its RecyclerView adapter and the tiles' views. Plate
 * lists come from the adapter data, where each photo item carries its read plates and a final item
 * marks the add tile. Each tile lookup scrolls to the position and lets the looper run first. Only
 * then is a view holder bound for a position that was off screen, so
 * findViewHolderForAdapterPosition can return it.
 */
package agi.wwyl.huoling.ui.parkInfo;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.UpdatePlateNoPicAdapter;
import agi.wwyl.testing.Screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The plate photo screen as a user sees it. */
final class PlatePhotos {
    private PlatePhotos() {
    }

    static File[] of(String... plates) {
        File[] files = new File[plates.length];
        // Each plate becomes one photo file, in the same order as the arguments.
        for (int i = 0; i < plates.length; i++) files[i] = Park.platePhoto(plates[i]);
        return files;
    }

    static RecyclerView grid(UpdatePlateNoPicActivity screen) {
        return screen.findViewById(R.id.recyclerPics);
    }

    /** The plate read from each photo on the screen, in screen order; the add tile is left out. */
    static List<String> shown(UpdatePlateNoPicActivity screen) {
        List<String> plates = new ArrayList<>();
        for (CarParkListResponse.CarParkPlateNumber p : ((UpdatePlateNoPicAdapter) grid(screen).getAdapter()).getData()) {
            // A photo with no plate read counts as "", so the list keeps exactly one entry per
            // photo tile; only the first plate word of a photo is used.
            if (!p.isAddBtn()) plates.add(p.getPlateNumbers().isEmpty() ? "" : p.getPlateNumbers().get(0).getWord());
        }
        return plates;
    }

    /** The add tile's text, e.g. "还需上传7张", or null when there is no add tile. */
    static String addTile(UpdatePlateNoPicActivity screen) {
        List<CarParkListResponse.CarParkPlateNumber> data = ((UpdatePlateNoPicAdapter) grid(screen).getAdapter()).getData();
        // Only the last item is checked for the add tile; when it is a photo, there is no add text
        // to report.
        if (!data.get(data.size() - 1).isAddBtn()) return null;
        return remaining(tile(screen, data.size() - 1).findViewById(R.id.rl_add));
    }

    private static String remaining(View v) {
        // A depth-first search returns the first TextView whose text starts with the
        // remaining-count prefix, whether rl_add is that text or a layout around it.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("还需")) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String found = remaining(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static void tapAdd(UpdatePlateNoPicActivity screen) {
        // The add tile is taken to be the adapter's last item, as addTile also assumes.
        tile(screen, grid(screen).getAdapter().getItemCount() - 1).findViewById(R.id.rl_add).performClick();
    }

    /** The photo tile showing this plate. */
    static View tileOf(UpdatePlateNoPicActivity screen, String plate) {
        // An index in shown equals the adapter position because shown skips only the add tile, and
        // that tile sits after every photo.
        return tile(screen, shown(screen).indexOf(plate));
    }

    private static View tile(UpdatePlateNoPicActivity screen, int position) {
        grid(screen).scrollToPosition(position);
        Screens.idle(100);
        return grid(screen).findViewHolderForAdapterPosition(position).itemView;
    }
}
