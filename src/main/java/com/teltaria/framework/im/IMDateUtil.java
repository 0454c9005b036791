/*
 * Turns a message timestamp into the short label shown in the conversation list by comparing its
 * calendar fields with the device's current local time.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.common.DateUtil;

import java.util.Calendar;

/**
 * Time labels of the conversation list.
 */
public class IMDateUtil {

    /**
     * Today gives "HH:mm", yesterday "昨天", this year "MM-dd", older "yyyy-MM-dd".
     */
    public static String parseConversationDate(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            return DateUtil.formatDate("yyyy-MM-dd", timeMillis);
        }
        // Both times share a year here, so this counts calendar days, not elapsed time: 23:59
        // yesterday gives 1 even a minute later, and a future date gives a negative value that
        // falls through to MM-dd.
        int days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return DateUtil.formatDate("HH:mm", timeMillis);
        }
        return days == 1 ? "昨天" : DateUtil.formatDate("MM-dd", timeMillis);
    }
}
