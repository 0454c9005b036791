/*
 * Reads typed values from one SharedPreferences file with defaults given by the caller, and writes
 * single keys, each through its own editor applied in the background.
 */
package com.teltaria.framework.preferences;

import android.content.SharedPreferences;

/**
 * Thin wrapper over one SharedPreferences file; writes are applied asynchronously.
 */
public class PreferenceOperator {

    private final SharedPreferences preferences;

    public PreferenceOperator(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Empty when the key is missing: callers use the value directly. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    /**
     * Reading a key that was stored as another type throws ClassCastException, as
     * SharedPreferences does.
     */
    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    /**
     * apply updates the in-memory values at once and writes the file later, so a read right after
     * put sees the new value before it reaches disk.
     */
    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * clear removes every key in this file, not only the keys written through this wrapper.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
