/*
 * Callback type for incoming packets that arrive outside any request and reply.
 */
package com.teltaria.framework.im;

/**
 * Receives a packet that is no reply to a pending request, by its cmdid name and raw body.
 */
interface DataReceiveCallback {
    void onReceiveData(String cmdName, byte[] data);
}
