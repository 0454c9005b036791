/*
 * Returns the current Application by calling the hidden static ActivityThread.currentApplication
 * through reflection, and caches only the Method.
 */
package com.teltaria.framework.common;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * Gives the application context anywhere, with no init call: static initialisers read it before
 * Application.onCreate has done any setup. The current Application is asked from ActivityThread on
 * every call, so a new Application (for example one per Robolectric test) is always the one seen.
 */
public final class ContextProvider {

    /**
     * Looked up once and then reused; if two threads race here, each performs the same lookup and
     * gets an equal Method.
     */
    private static Method currentApplication;

    private ContextProvider() {
    }

    public static Context get() {
        try {
            if (currentApplication == null) {
                currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            Application application = (Application) currentApplication.invoke(null);
            // Null while the process has no Application bound yet, so callers get an exception
            // instead of a null Context.
            if (application == null) {
                throw new IllegalStateException("no Application yet");
            }
            return application;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reach the current Application", e);
        }
    }
}
