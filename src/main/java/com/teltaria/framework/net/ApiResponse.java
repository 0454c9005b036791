/*
 * The envelope as parsed by the converter; getFormatData lets callers of ApiResponse-typed calls
 * read data as a model class.
 */
package com.teltaria.framework.net;

/**
 * The server's envelope {code, message, data}; data is kept as parsed by org.json (JSONObject,
 * JSONArray, a plain value, or null when missing).
 */
public class ApiResponse {

    public int code;
    public String message;
    public Object data;

    /** data as the given class, or null when it is missing or of another shape. */
    public <T> T getFormatData(Class<T> clazz) {
        if (data == null) {
            return null;
        }
        // A JSONObject or String asked for as its own class is returned directly, without a
        // reparse.
        if (clazz.isInstance(data)) {
            return clazz.cast(data);
        }
        try {
            // Otherwise Gson reads data's JSON text; a shape that does not fit the class, or any
            // Gson failure, gives null through the catch.
            return ApiGsonParser.fromJSONObject(data.toString(), clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
