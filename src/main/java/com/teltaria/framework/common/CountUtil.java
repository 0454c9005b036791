/*
 * Formats counts for display: popularity counts in units of ten thousand with a caller-supplied
 * suffix, and numeric strings with thousands separators.
 */
package com.teltaria.framework.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CountUtil {
    /**
     * 格式化人气数
     * 不小于10000时以万为单位显示，保留一位小数并加上单位后缀
     */
    public static String online(int count, String sub) {
        float fResult;
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            fResult = (float) (count / 10000.0);

            // For example, 20000 gives 2 plus the suffix, 12345 gives 1.2 (truncated, not
            // rounded), and 1005000 gives 101. 10500 becomes the float 1.0499999…, truncates to
            // 1.0, and so prints as 1.
            if (fResult >= 100 || (count % 10000) == 0) {
                return Math.round(fResult) + sub;
            } else {
                String countStr = "" + new BigDecimal(fResult).setScale(1, BigDecimal.ROUND_DOWN);
                if (countStr.endsWith(".0")) {
                    countStr = Math.round(fResult) + sub;
                } else
                    countStr += sub;

                return countStr;
            }
        }
    }

    public static String addComma(String count) {
        DecimalFormat formatter = new DecimalFormat(",###");
        // parseDouble throws NumberFormatException on non-numeric input. The pattern keeps no
        // decimals, so 1234567 becomes 1,234,567.
        return formatter.format(Double.parseDouble(count));
    }
}
