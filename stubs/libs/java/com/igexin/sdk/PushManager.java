// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, not served by any registry here). There
// is no push service on this machine: binding an alias only records it for this process.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always true here; the SDK submits the alias to Getui.
     */
    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }
}
