/*
 * Opens SharedPreferences files by name in private mode and wraps each one in a
 * PreferenceOperator; the two named getters only choose the file name.
 */
package com.teltaria.framework.preferences;

import android.content.Context;

import com.teltaria.framework.common.ContextProvider;

public class AppPreferences {

    private static final String SETTINGS = "settings";

    /** The app's settings store (user and IM settings). */
    public static PreferenceOperator getSettings() {
        return getPrivate(SETTINGS);
    }

    /** The app's default store, the one PreferenceManager.getDefaultSharedPreferences uses. */
    public static PreferenceOperator getDefault() {
        Context context = ContextProvider.get();
        // Appending _preferences to the package name gives the file name that Android's default
        // preferences use, so both read and write the same data.
        return getPrivate(context.getPackageName() + "_preferences");
    }

    public static PreferenceOperator getPrivate(String name) {
        // A new wrapper is built on each call, while the platform returns the same
        // SharedPreferences instance for the same name.
        return new PreferenceOperator(ContextProvider.get().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
