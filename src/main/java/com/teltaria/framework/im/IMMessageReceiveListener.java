/*
 * A single callback run for each new message in a conversation.
 */
package com.teltaria.framework.im;

/**
 * Told of every message added to a conversation, received or sent.
 */
public interface IMMessageReceiveListener {
    void onReceive(IMMessage message);
}
