package agi.wwyl.huoling.utils;

import android.widget.EditText;

/**
 * Small helpers for EditText.
 */
public class EditTextUtils {

    /**
     * Puts the cursor after the last character.
     */
    public static void moveCursorToLast(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
