/*
 * Connects a WebView page to native code in both directions. Page messages arrive on the bridge
 * thread in JSInterface, are parsed there and posted to the main looper. There dispatchJTN offers
 * each one to the view's own handler and then to the process-wide handler list in registration
 * order, stopping at the first that returns true. Native messages are serialized on the calling
 * thread and evaluated on the main looper. Activity results pass through the same global list.
 */
package com.teltaria.framework.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView with the H5 bridge.
 * JTN (JS to native): the page calls {@code AndroidOBJ.js_to_native(json)} with
 * {@code {"event_id": "JTN_xxx", "event_args": {..}, "event_data": {..}}}. The view's own
 * {@link JSToNativeHandler} gets the message first, then every global {@link JSProtocolHandler}.
 * NTJ (native to JS): {@link #toJs} calls the page's {@code native_to_js({"event_id": "NTJ_xxx", "event_data": {..}})}.
 */
public class ZhanqiWebView extends WebView {
    private static final String TAG = "ZhanqiWebView";
    /**
     * Static, so a handler added once serves every instance; handlers are asked in the order they
     * were added.
     */
    private static final List<JSProtocolHandler> protocolHandlers = new ArrayList<>();
    /**
     * One handler on the main looper, shared by all instances; both directions of the bridge post
     * their WebView work through it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private JSToNativeHandler jsToNativeHandler;
    private OnScrollChangedListener scrollChangedListener;

    public ZhanqiWebView(Context context) {
        super(context);
        init();
    }

    public ZhanqiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Every page gets the bridge; a host may replace it under the same name with a subclass.
        addJSInterface("AndroidOBJ", new JSInterface(this));
    }

    public static void addJSProtocolHandler(JSProtocolHandler handler) {
        // contains uses equals, so adding the same handler twice keeps one entry at its first
        // position.
        if (!protocolHandlers.contains(handler)) protocolHandlers.add(handler);
    }

    @SuppressLint("JavascriptInterface")
    public void addJSInterface(String name, JSInterface jsInterface) {
        addJavascriptInterface(jsInterface, name);
    }

    public void setJSToNativeHandler(JSToNativeHandler handler) {
        this.jsToNativeHandler = handler;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) scrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
    }

    /** Passes an activity result to the global handlers until one consumes it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Iterates a copy, so a handler that adds another during the loop cannot cause a
        // ConcurrentModificationException; if no handler returns true, the result is dropped
        // without a log.
        for (JSProtocolHandler handler : new ArrayList<>(protocolHandlers)) {
            if (handler.onActivityResult(this, requestCode, resultCode, data)) return;
        }
    }

    /** Sends an NTJ message to the page; safe to call from any thread. */
    public void toJs(String event, JSONObject data) {
        JSONObject message = new JSONObject();
        try {
            message.put("event_id", event);
            // A null data becomes {}, so the page always receives an object under event_data.
            message.put("event_data", data == null ? new JSONObject() : data);
        } catch (JSONException e) {
            Log.e(TAG, "toJs", e);
            return;
        }
        // JSONObject.toString yields a JSON literal, which is also a valid script expression, so
        // no extra quoting is needed; event NTJ_a with no data gives
        // native_to_js({"event_id":"NTJ_a","event_data":{}}).
        String script = "native_to_js(" + message + ")";
        // evaluateJavascript must run on the UI thread, so the script is posted even from that
        // thread; calls made from one thread reach the page in the order they were made.
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /**
     * Runs on the main thread when reached from handleJSCall; package-private, so only this
     * package can inject a message.
     */
    void dispatchJTN(String eventId, JSONObject args, JSONObject data) throws JSONException {
        if (jsToNativeHandler != null && jsToNativeHandler.onHandleJTNMessage(eventId, args, data)) return;
        for (JSProtocolHandler handler : new ArrayList<>(protocolHandlers)) {
            if (handler.onHandleJSProtocol(this, eventId, args, data)) return;
        }
        Log.w(TAG, "unhandled JTN message " + eventId);
    }

    public interface JSToNativeHandler {
        boolean onHandleJTNMessage(String eventId, JSONObject args, JSONObject data) throws JSONException;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(WebView view, int l, int t, int oldl, int oldt);
    }

    /** The object the page reaches through the JS interface. */
    public static class JSInterface {
        protected final ZhanqiWebView webView;

        public JSInterface(ZhanqiWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void js_to_native(String params) {
            handleJSCall(params);
        }

        /** Parses a JTN message (it arrives on the bridge thread) and handles it on the UI thread. */
        protected void handleJSCall(String params) {
            final JSONObject message;
            try {
                message = new JSONObject(params);
            } catch (JSONException | NullPointerException e) {
                Log.e(TAG, "bad JTN message: " + params, e);
                return;
            }
            // A missing event_id gives an empty id, and missing or non-object args or data become
            // {}, so handlers never see null; {"event_id":"JTN_x"} dispatches JTN_x with two empty
            // objects.
            String eventId = message.optString("event_id");
            JSONObject args = message.optJSONObject("event_args");
            JSONObject data = message.optJSONObject("event_data");
            final JSONObject a = args == null ? new JSONObject() : args;
            final JSONObject d = data == null ? new JSONObject() : data;
            // Posted rather than called, so handlers and any view work they do run on the main
            // thread; a JSONException a handler throws is logged there.
            mainHandler.post(() -> {
                try {
                    webView.dispatchJTN(eventId, a, d);
                } catch (JSONException e) {
                    Log.e(TAG, "JTN " + eventId, e);
                }
            });
        }
    }

    /** A global handler of JTN messages, shared by every ZhanqiWebView. */
    public static abstract class JSProtocolHandler {
        /**
         * Receives what dispatchJTN was given: type is the event id, source the event_args and
         * content the event_data, both non-null.
         */
        protected abstract boolean onHandleJSProtocol(ZhanqiWebView webView, String type, JSONObject source, JSONObject content) throws JSONException;

        /**
         * With this default of false, a handler that does not override it never consumes a result.
         */
        protected boolean onActivityResult(ZhanqiWebView webView, int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
