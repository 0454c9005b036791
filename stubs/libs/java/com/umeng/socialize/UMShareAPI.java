// Stand-in for Umeng share/login (com.umeng.socialize, not served by any registry here): no sharing or
// sign-in platform app is installed on this machine, so third-party sign-in never signs anyone in and
// every share reports an error through its listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action number reported to UMAuthListener for a user-info request. */
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** A platform's sign-in handler; nothing is ever authorised, so there is nothing to revoke. */
    public static class PlatformHandler {
        private PlatformConfig.Platform config;

        public void onCreate(Context context, PlatformConfig.Platform config) {
            this.config = config;
        }

        /**
         * The listener is never called back here, whereas Umeng reports the outcome of revoking
         * through it.
         */
        public void deleteAuth(UMAuthListener listener) {
        }
    }

    private final PlatformHandler handler = new PlatformHandler();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Always false, unlike Umeng, which reports whether that platform's app is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return false;
    }

    public PlatformHandler getHandler(SHARE_MEDIA media) {
        return handler;
    }

    /** Signing in needs the platform's app, which is not installed: the listener gets an error. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        listener.onError(media, ACTION_GET_PROFILE, new IllegalStateException(media + " is not installed"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
