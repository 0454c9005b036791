/*
 * Converts Chinese text to toneless pinyin, one character at a time, and leaves other characters
 * unchanged. getStringPinYin calls getCharacterPinYin for each char and appends either the
 * returned reading or the original char. The pinyin field holds the last lookup's result between
 * calls, so one instance should not be shared across threads.
 */
package com.obdano.ldsports.login.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanyuParser {

    private HanyuPinyinOutputFormat format = null;
    private String[] pinyin;
    public HanyuParser() {
        format = new HanyuPinyinOutputFormat();
        // Readings come back without tone marks or tone digits.
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    public String getCharacterPinYin(char c) {
        try {
            pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // toHanyuPinyinStringArray gives null for a char that is not Chinese, and callers treat
        // null as "keep the char as is".
        if (pinyin == null)
            return null;
        // A char with several readings yields only its first one.
        return pinyin[0];
    }

    /**
     * 返回字符串的拼音串
     * 汉字字符返回拼音
     * 其他字符保持不变
     */
    public String getStringPinYin(String str) {
        StringBuilder sb = new StringBuilder();
        String tempPinyin = null;
        // The loop goes char by char, so "ab中" becomes "abzhong", with no separator between
        // syllables.
        for (int i = 0; i < str.length(); ++i) {
            tempPinyin = getCharacterPinYin(str.charAt(i));
            if (tempPinyin == null) {
                // 如果str.charAt(i)非汉字，则保持原样
                sb.append(str.charAt(i));
            } else {
                sb.append(tempPinyin);
            }
        }
        return sb.toString();
    }
}
