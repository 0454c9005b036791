/*
 * Maps integer limit codes to constants. getByType scans every constant and returns the first
 * whose value matches, so unknown codes fall back to NONE; for example, getByType(7) gives NONE.
 */
package com.teltaria.framework.im;

/**
 * IM主播对象限制
 */
public enum IMChatLimit {
    /**无限制*/
    NONE(0),
    /**只对关注的人开放*/
    FOLLOWED_ONLY(1),
    /**完全禁言*/
    BLOCK_ALL(2),
    /**根据用户等级限制*/
    BY_LEVEL(3)
    ;

    public int value;

    IMChatLimit(int value) {
        this.value = value;
    }

    public static IMChatLimit getByType(int type) {
        IMChatLimit[] values = IMChatLimit.values();
        for (IMChatLimit value : values) {
            if (value.value == type) {
                return value;
            }
        }
        return NONE;
    }
}
