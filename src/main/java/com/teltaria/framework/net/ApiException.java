/*
 * An exception that carries the envelope's numeric code next to its message, so callers can branch
 * on the code.
 */
package com.teltaria.framework.net;

import java.io.IOException;

/**
 * A failure reported by the server's envelope (or a local parse failure, code -1). It is an
 * IOException so a Retrofit converter can throw it.
 */
public class ApiException extends IOException {

    public int code;
    public String message;

    /**
     * Code -1 never equals the success code 0.
     */
    public ApiException(String message) {
        this(-1, message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the public field, so a later change to message changes what getMessage reports.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
