/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters, or null
 * when no MD5 provider exists. The input is encoded with the platform's default charset.
 */
package com.teltaria.framework.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    private static final char hexDigits_L[] =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                    '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5(String data) {
        byte[] bytes = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data.getBytes());
            bytes = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        if (null == bytes) {
            return null;
        }

        int len = bytes.length;
        char str[] = new char[len * 2];
        for (int i = 0, j = 0; i < len; i++) {
            byte b = bytes[i];
            // The byte widens to int with sign extension, and the 0xf mask keeps only the high
            // nibble. For example, byte 0xA7 (-89) yields 'a' here and '7' on the next line.
            str[j++] = hexDigits_L[b >>> 4 & 0xf];
            str[j++] = hexDigits_L[b & 0xf];
        }
        return new String(str);
    }
}
