package agi.wwyl.common.utils;

import agi.wwyl.common.application.CommonModule;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps the text at max chars; input beyond it is cut and a toast, built from the format string
 * toastRes with max, tells the user.
 */
public class MaxLengthInputFilter implements InputFilter {
    private final int max;
    private final int toastRes;

    public MaxLengthInputFilter(int max, int toastRes) {
        this.max = max;
        this.toastRes = toastRes;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = max - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        T.show(CommonModule.getApplication(), String.format(ResourceUtils.getString(toastRes), max));
        return keep <= 0 ? "" : source.subSequence(start, start + keep);
    }
}
