/*
 * Static checks for profile text. isEmpty also treats whitespace-only input as empty, and
 * isNickname needs a non-null string that matches NICKNAME_PATTERN in full.
 */
package com.obdano.ldsports.setting.util;

import android.text.TextUtils;

/**
 * Input checks for user-entered profile values.
 */
public class Safe {

    /**
     * 2 to 16 characters of Chinese, letters, digits, "_", "-" or spaces. Spaces pass here, so
     * callers that refuse them can say so with their own message.
     */
    private static final String NICKNAME_PATTERN = "^[\\u4e00-\\u9fa5A-Za-z0-9_\\- ]{2,16}$";

    public static boolean isEmpty(String value) {
        // The input "   " counts as empty, while " a " does not.
        return TextUtils.isEmpty(value) || value.trim().isEmpty();
    }

    public static boolean isNickname(String nickname) {
        return nickname != null && nickname.matches(NICKNAME_PATTERN);
    }
}
