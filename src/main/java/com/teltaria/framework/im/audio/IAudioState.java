/*
 * Base for audio states: subclasses handle messages, and enter does nothing by default.
 */
package com.teltaria.framework.im.audio;

/**
 * 语音状态
 */
public abstract class IAudioState {
    abstract void handleMessage(AudioStateMessage message);

    void enter() {
    }
}
