package agi.wwyl.huoling.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Counts the lines a TextView's current text takes at a given width, before it is laid out.
 */
public class TextViewLinesUtil {

    public static int getTextViewLines(TextView textView, int textViewWidth) {
        int width = Math.max(textViewWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight(), 0);
        StaticLayout staticLayout = new StaticLayout(textView.getText(), textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        return staticLayout.getLineCount();
    }
}
