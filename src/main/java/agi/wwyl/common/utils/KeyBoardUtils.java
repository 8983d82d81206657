/*
 * Shows and hides the soft keyboard through InputMethodManager, and infers whether it is showing
 * from the window's visible frame.
 */
package agi.wwyl.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {

    public static void showKeyboard(View view) {
        // Focus comes first, since showSoftInput acts on the view that has focus.
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        // Hiding goes through the window token, so any view attached to that window will do.
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void closeKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            hideKeyboard(focus);
        }
    }

    /**
     * True when more than 100dp of the root view's bottom is covered, which is taken as the
     * keyboard.
     */
    public static boolean isKeyboardShown(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // For example, a root bottom of 2000 with a visible frame bottom of 1200 gives 800
        // covered; at density 3 the threshold is 300, so the keyboard counts as shown.
        int covered = rootView.getBottom() - r.bottom;
        return covered > 100 * rootView.getResources().getDisplayMetrics().density;
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
