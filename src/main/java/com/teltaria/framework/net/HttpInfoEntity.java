/*
 * A plain holder for one captured exchange, with helpers to show the request body readably and to
 * log everything under one tag.
 */
package com.teltaria.framework.net;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** One captured HTTP exchange. */
public class HttpInfoEntity {

    private static final String TAG = "http_okhttp";

    public String url;
    public String method;
    public String requestHeaders;
    public String requestBody;
    public int responseCode;
    public String responseBody;
    public long tookMs;

    /** The request body with form/URL escapes decoded, for reading. */
    public String getDecodedRequestBody() {
        if (requestBody == null) {
            return null;
        }
        try {
            // A '+' becomes a space and %xx becomes its character, so a JSON body containing '+'
            // changes in the display; a malformed % sequence throws IllegalArgumentException and
            // the raw body is returned.
            return URLDecoder.decode(requestBody, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return requestBody;
        }
    }

    public void logOut() {
        // Written as four debug lines, all under TAG.
        Log.d(TAG, method + " " + url + " -> " + responseCode + " (" + tookMs + "ms)");
        Log.d(TAG, "request headers: " + requestHeaders);
        Log.d(TAG, "request body: " + getDecodedRequestBody());
        Log.d(TAG, "response: " + responseBody);
    }
}
