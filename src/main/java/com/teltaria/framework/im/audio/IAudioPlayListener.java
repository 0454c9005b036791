/*
 * Callbacks for playback start, stop and completion, each given the audio's Uri.
 */
package com.teltaria.framework.im.audio;

import android.net.Uri;

/**
 * 播放语音的各个状态回调
 */
public interface IAudioPlayListener {

    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
