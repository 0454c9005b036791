/*
 * Rewrites avatar URLs: empty gives "", URLs containing img2 pass unchanged, and img3 URLs gain
 * _medium before the extension, so a.jpg becomes a_medium.jpg.
 */
package com.teltaria.framework.im;

import android.text.TextUtils;

@SuppressWarnings("unused")
public final class IMImageUtil {
    public static String parseAvatarUrl(String url) {
        if(TextUtils.isEmpty(url))return "";
        if (url.contains("img2")) return url;
        if(url.contains("img3")) {
            String ext = url.substring(url.lastIndexOf("."));
            url = url.replace(ext, "_medium") + ext;
        }
        return url;
    }
}
