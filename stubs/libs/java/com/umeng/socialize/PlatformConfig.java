// Stand-in for Umeng share/login (com.umeng.socialize, not served by any registry here): no sharing or
// sign-in platform app is installed on this machine, so third-party sign-in never signs anyone in and
// every share reports an error through its listener.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/** The app keys and file providers configured per platform. */
public class PlatformConfig {

    public static class Platform {
        public final SHARE_MEDIA media;
        public String appId;
        public String appKey;
        public String fileProvider;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }
    }

    private static final Map<SHARE_MEDIA, Platform> PLATFORMS = new EnumMap<>(SHARE_MEDIA.class);

    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        Platform platform = PLATFORMS.get(media);
        if (platform == null) {
            platform = new Platform(media);
            PLATFORMS.put(media, platform);
        }
        return platform;
    }

    public static void setWeixin(String appId, String appSecret) {
        set(appId, appSecret, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void setWXFileProvider(String authority) {
        getPlatform(SHARE_MEDIA.WEIXIN).fileProvider = authority;
        getPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).fileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        set(appId, appKey, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
    }

    public static void setQQFileProvider(String authority) {
        getPlatform(SHARE_MEDIA.QQ).fileProvider = authority;
        getPlatform(SHARE_MEDIA.QZONE).fileProvider = authority;
    }

    private static void set(String appId, String appKey, SHARE_MEDIA... medias) {
        for (SHARE_MEDIA media : medias) {
            getPlatform(media).appId = appId;
            getPlatform(media).appKey = appKey;
        }
    }
}
