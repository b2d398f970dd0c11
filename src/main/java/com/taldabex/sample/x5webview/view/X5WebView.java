/*
 * Routes page messages to named Java handlers and sends their answers back as script. The page's
 * send call reaches dispatchMessage on whatever thread made it. The JSON is decoded there, and the
 * lookup and the handler call are posted to the main looper. The handler reports through a
 * ResultCallback, and sendResponse quotes the encoded reply and evaluates it on the main thread.
 * Registration calls and these posted tasks share the handler map and the default handler.
 */
package com.taldabex.sample.x5webview.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.bridge.Message2;
import app.bridge.MessageCodec;
import app.bridge.RequestHandler;
import app.bridge.ResultCallback;
import app.platform.web.x5.client.X5WebChromeClient;
import app.platform.web.x5.client.X5WebViewClient;

/**
 * Web view with a JS bridge. The page sends a message {handlerName, data, callbackId} as JSON
 * through window.AndroidBridge.send(json); the handler registered under handlerName (else the
 * default handler) processes data, and its answer goes back to the page as
 * {responseId, responseData} through WebViewJavascriptBridge._handleMessageFromNative(json).
 */
public class X5WebView extends WebView {

    public static final String BRIDGE_NAME = "AndroidBridge";

    /**
     * Keyed by handlerName; registerHandler ignores null names and null handlers, so a lookup
     * never yields a stored null.
     */
    private final Map<String, RequestHandler<String, String>> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RequestHandler<String, String> defaultHandler;
    private X5WebViewClient x5WebViewClient;
    private X5WebChromeClient x5WebChromeClient;

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        x5WebViewClient = new X5WebViewClient(this);
        x5WebChromeClient = new X5WebChromeClient(this);
        setWebViewClient(x5WebViewClient);
        setWebChromeClient(x5WebChromeClient);
        addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
    }

    public X5WebViewClient getX5WebViewClient() {
        return x5WebViewClient;
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }

    /**
     * Handles messages whose handlerName has no registered handler.
     */
    public void setDefaultHandler(RequestHandler<String, String> handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, RequestHandler<String, String> handler) {
        if (handlerName != null && handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    public boolean canNavigateBack() {
        return canGoBack();
    }

    public void navigateBack() {
        goBack();
    }

    /**
     * Runs one page message on the main thread.
     */
    public void dispatchMessage(String json) {
        final Message2 message;
        try {
            message = MessageCodec.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            // Malformed JSON is dropped without a reply, so a page waiting on its callbackId never
            // hears back.
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Falls back to defaultHandler when the name is null or unregistered; with
                // neither, the message is dropped.
                RequestHandler<String, String> handler = message.handlerName == null ? null : handlers.get(message.handlerName);
                if (handler == null) {
                    handler = defaultHandler;
                }
                if (handler == null) {
                    return;
                }
                final String callbackId = message.callbackId;
                ResultCallback<String> callback = new ResultCallback<String>() {
                    @Override
                    public void onResult(String data) {
                        // A message sent without a callbackId still runs its handler, but the
                        // answer is discarded.
                        if (callbackId != null) {
                            sendResponse(callbackId, data);
                        }
                    }
                };
                // Whatever type data decodes to, the handler sees its String.valueOf text; absent
                // data stays null.
                handler.process(message.data == null ? null : String.valueOf(message.data), callback);
            }
        });
    }

    private void sendResponse(String callbackId, String data) {
        Message2 response = new Message2();
        response.responseId = callbackId;
        response.responseData = data;
        final String script = "WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(MessageCodec.toJson(response).toString()) + ");";
        // evaluateJavascript must run on the UI thread, so an answer given from a worker thread is
        // posted to the main looper instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    private class BridgeInterface {
        @JavascriptInterface
        public void send(String json) {
            dispatchMessage(json);
        }
    }
}
