/*
 * Implemented by whatever must react when the IM link comes up or goes down.
 */
package com.teltaria.framework.im;

/**
 * State of the IM socket: told when a connection (or login) is made and when it drops.
 */
public interface IMConnectListener {
    void onConnected();

    /**
     * @param e the cause; null when the disconnect was asked for
     */
    void onDisconnected(Throwable e);
}
