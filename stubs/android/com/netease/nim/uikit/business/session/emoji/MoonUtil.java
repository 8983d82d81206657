// Stand-in for the NIM UI kit's MoonUtil (not served): puts message text with its emoji into a view. The kit's
// emoji pictures are not here, so emoji tags such as "[微笑]" stay text.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

public class MoonUtil {

    /**
     * Shows value in the view (a TextView); links are made by the view's autoLink.
     *
     * @param align the ImageSpan alignment of the emoji
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(replaceEmoticons(context, value, 0.6f, align));
        }
    }

    /**
     * The text as a spannable, ready for the caller's own spans; null reads as "".
     *
     * @param scale emoji size relative to the text
     */
    public static SpannableString replaceEmoticons(Context context, String text, float scale, int align) {
        return new SpannableString(text == null ? "" : text);
    }
}
