/*
 * Thin wrappers over the system clock and SimpleDateFormat.
 */
package com.teltaria.framework.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatDate(String pattern, long millis) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // default time zone and locale apply.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeSec() {
        return System.currentTimeMillis() / 1000;
    }
}
