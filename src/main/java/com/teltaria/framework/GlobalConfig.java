/*
 * Static holder of app-wide values. init reads the build version and debug flag by reflection from
 * the BuildConfig class of the app package, and they are read lazily if queried before init. Beta
 * mode and a per-install device id live in the private global_config preferences, reached through
 * ContextProvider, which must already hold a context. network reports the active connection type,
 * and getTraceId makes a new random hex id on every call.
 */
package com.teltaria.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.teltaria.framework.common.ContextProvider;

import java.util.UUID;

/**
 * App-wide settings. Beta mode is kept in preferences so the choice survives the restart the
 * settings screen forces; version and debug mode come from the app's BuildConfig.
 */
public final class GlobalConfig {

    /** Install channel; AppApplication sets it from the package's channel info. */
    public static String ChannelID = "General";
    /** App id sent in the "apply" header. */
    public static int ZHANQI_APPLY = 1;
    /** Sent as the "4G" query parameter. */
    public static int ZHANQI_NET = 0;

    private static final String PREF_NAME = "global_config";
    private static final String KEY_BETA = "beta_mode";
    private static final String KEY_DEVICE = "device_id";

    private static String version;
    /**
     * Boxed so that null can mean not yet read; after readBuildConfig it is always set, to false
     * if reflection fails.
     */
    private static Boolean debug;

    private GlobalConfig() {
    }

    public static void init(Context context) {
        // The application context avoids holding an activity, and its package name is used to find
        // BuildConfig.
        readBuildConfig(context.getApplicationContext());
        // Called here only to create and store the device id early; the returned id is ignored.
        getDevice();
    }

    private static SharedPreferences prefs() {
        return ContextProvider.get().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void readBuildConfig(Context context) {
        try {
            // The class name comes from the package name. When no such class or field exists, the
            // catch sets version to an empty string and debug to false.
            Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
            version = (String) buildConfig.getField("VERSION_NAME").get(null);
            debug = buildConfig.getField("DEBUG").getBoolean(null);
        } catch (ReflectiveOperationException e) {
            version = "";
            debug = false;
        }
    }

    public static boolean isBetaMode() {
        return prefs().getBoolean(KEY_BETA, false);
    }

    /** Written synchronously: the caller kills the process right after. */
    public static void setBetaMode(boolean beta) {
        prefs().edit().putBoolean(KEY_BETA, beta).commit();
    }

    public static boolean isDebugMode() {
        if (debug == null) {
            readBuildConfig(ContextProvider.get());
        }
        return debug;
    }

    public static String version() {
        if (version == null) {
            readBuildConfig(ContextProvider.get());
        }
        return version;
    }

    /** "wifi", "mobile" or "none". */
    public static String network() {
        ConnectivityManager cm = (ConnectivityManager) ContextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than Wi-Fi, such as Ethernet, reports "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** A fresh id for each request, so one call can be followed through the server logs. */
    public static String getTraceId() {
        // 32 lowercase hex characters: the UUID with its dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A random id made on first use and kept for this installation. */
    public static String getDevice() {
        SharedPreferences prefs = prefs();
        String device = prefs.getString(KEY_DEVICE, null);
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // id, so later calls in this process get the same one.
        if (device == null) {
            device = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE, device).apply();
        }
        return device;
    }
}
