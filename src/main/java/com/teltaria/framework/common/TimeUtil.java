/*
 * Formats a duration in seconds as minutes and seconds.
 */
package com.teltaria.framework.common;

import java.util.Locale;

public class TimeUtil {

    /** 125 gives "02:05". */
    public static String formatSecondsToMS(int seconds) {
        // Minutes are not capped at 59: 3725 gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
