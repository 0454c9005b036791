// Stand-in for Walle's WalleChannelReader (com.meituan.android.walle, not served by any registry here).
// Walle reads a channel name written into the APK's signing block; no build here writes one, so the
// caller's default channel is always returned.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /**
     * Ignores context, through which Walle locates the APK.
     */
    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
