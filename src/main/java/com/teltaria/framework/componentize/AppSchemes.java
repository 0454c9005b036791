/*
 * Keeps a static, ordered list of handlers and offers each URL that carries the app scheme prefix
 * to them in registration order, until one accepts it.
 */
package com.teltaria.framework.componentize;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes the app's own scheme URLs (zhanqi://...) to the registered handlers. Other URLs, such as
 * plain web links, are left to the caller.
 */
public class AppSchemes {

    public static final String APP_SCHEME = "zhanqi://";

    /**
     * Shared by the whole process and never cleared; a handler registered twice is asked twice.
     */
    private static final List<SchemeHandler> handlers = new ArrayList<>();

    public static void registerHandler(SchemeHandler handler) {
        handlers.add(handler);
    }

    public static boolean handleUrlScheme(Context context, String url) {
        return handleUrlScheme(context, url, null);
    }

    /**
     * @param from statistics label of where the URL came from
     * @return true if a handler took the URL; false means the caller should open it itself
     */
    public static boolean handleUrlScheme(Context context, String url, String from) {
        if (url == null || !url.startsWith(APP_SCHEME)) {
            return false;
        }
        for (SchemeHandler handler : handlers) {
            if (handler.onHandleUrlScheme(context, url, from)) {
                return true;
            }
        }
        return false;
    }

    public static abstract class SchemeHandler {
        public abstract boolean onHandleUrlScheme(Context context, String scheme, String from);
    }
}
