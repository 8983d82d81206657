/*
 * Finds web addresses in text and turns them into click targets that open the in-app web screen.
 */
package agi.wwyl.common.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import java.util.regex.Matcher;

public class LinkUtils {

    /**
     * Makes each web address in the text clickable; a click opens it in the web page screen.
     */
    public static CharSequence identifyUrl(SpannableString text, Context context) {
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            // Captured once per match, so each span opens its own address.
            String url = matcher.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ActivitySkipUtil.startWebActivity(context, url);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The same SpannableString is changed in place and returned.
        return text;
    }
}
