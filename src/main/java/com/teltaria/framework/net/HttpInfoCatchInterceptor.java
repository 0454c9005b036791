/*
 * An OkHttp interceptor that records request and response details only while catching is enabled
 * and a listener is set, and otherwise passes the request through untouched. The listener runs on
 * the thread executing the call, after the response body has been peeked.
 */
package com.teltaria.framework.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Copies each request and its response (body up to 1 MB, the original stays readable) into an
 * HttpInfoEntity and hands it to the listener.
 */
public class HttpInfoCatchInterceptor implements Interceptor {

    private static final long MAX_BODY = 1024 * 1024;

    private HttpInfoCatchListener listener;
    /**
     * Volatile because app code toggles it while calls run on OkHttp's threads.
     */
    private volatile boolean catchEnabled;

    public void setHttpInfoCatchListener(HttpInfoCatchListener listener) {
        this.listener = listener;
    }

    public void setCatchEnabled(boolean enabled) {
        this.catchEnabled = enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once, so a listener swapped during the call is not half used.
        HttpInfoCatchListener l = listener;
        if (!catchEnabled || l == null) {
            return chain.proceed(request);
        }
        HttpInfoEntity entity = new HttpInfoEntity();
        entity.url = request.url().toString();
        entity.method = request.method();
        entity.requestHeaders = request.headers().toString();
        RequestBody body = request.body();
        // A one-shot body can be written only once, so reading it here would leave nothing to
        // send; a body longer than MAX_BODY is not captured either.
        if (body != null && !body.isOneShot() && body.contentLength() <= MAX_BODY) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            entity.requestBody = buffer.readUtf8();
        }
        // Timing covers only the chain below this interceptor, so it includes the network but not
        // the capture work above.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        entity.tookMs = System.currentTimeMillis() - start;
        entity.responseCode = response.code();
        // peekBody copies at most MAX_BODY bytes into a separate buffer, so the caller still reads
        // the full body from response; a longer body is cut short only in the copy.
        entity.responseBody = response.peekBody(MAX_BODY).string();
        // An exception from chain.proceed skips this line, so failed calls are never reported.
        l.onInfoCaught(entity);
        return response;
    }
}
