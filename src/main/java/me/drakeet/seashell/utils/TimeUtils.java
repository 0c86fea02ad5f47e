/*
 * Finds the moment one week back and formats times, to the minute or by a pattern, in the device
 * locale.
 */
package me.drakeet.seashell.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    private static final long WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000;
    private static final TimeUtils DEFAULT = new TimeUtils();

    public static TimeUtils getDefault() {
        return DEFAULT;
    }

    public static long getWeekAgoMillis() {
        return System.currentTimeMillis() - WEEK_MILLIS;
    }

    public static Date normalizeTime(long millis) {
        return new Date(millis);
    }

    public String formatDate(Date date) {
        // A new formatter on each call, because SimpleDateFormat holds state and is not safe to
        // share across threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    public String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
