/*
 * Holds one process-wide instance whose only state is the longest voice clip allowed, 60 seconds
 * until it is set.
 */
package com.teltaria.framework.im.audio;

/**
 * Voice recording for IM; holds the longest clip allowed.
 */
public class AudioRecordManager {
    private static final AudioRecordManager instance = new AudioRecordManager();

    /**
     * In seconds; setMaxVoiceDuration stores any value as given, zero or negative included.
     */
    private int maxVoiceDuration = 60;

    public static AudioRecordManager getInstance() {
        return instance;
    }

    /**
     * @param seconds the longest clip, in seconds
     */
    public void setMaxVoiceDuration(int seconds) {
        maxVoiceDuration = seconds;
    }
}
