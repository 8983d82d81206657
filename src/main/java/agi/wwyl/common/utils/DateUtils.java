package agi.wwyl.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a deadline given in epoch milliseconds as "yyyy-MM-dd HH:mm"; any other text is
     * returned as it is.
     */
    public static String toDeadlineString(String deadline) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(deadline)));
        } catch (NumberFormatException e) {
            return deadline;
        }
    }
}
