/*
 * Receives each exchange the interceptor captures, on the thread running that call.
 */
package com.teltaria.framework.net;

public interface HttpInfoCatchListener {
    void onInfoCaught(HttpInfoEntity entity);
}
