/*
 * Forwards three page callbacks to a WebEventListener as status codes, always calling the base
 * class first. When no listener is set, only the base class handles the event.
 */
package app.platform.web.x5.client;

import android.graphics.Bitmap;

import com.taldabex.sample.x5webview.view.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.platform.web.x5.callback.WebEventListener;

/**
 * Reports page starts, finishes and load errors of an X5WebView to its WebEventListener.
 */
public class X5WebViewClient extends WebViewClient {

    public static final int STATUS_STARTED = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = -1;

    private final X5WebView webView;
    private WebEventListener webEventListener;

    public X5WebViewClient(X5WebView webView) {
        this.webView = webView;
    }

    /**
     * The listener can be replaced or set to null at any time, because each callback checks it
     * before use.
     */
    public void setWebEventListener(WebEventListener webEventListener) {
        this.webEventListener = webEventListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (webEventListener != null) {
            webEventListener.onLoadStatus(STATUS_STARTED);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webEventListener != null) {
            // The listener receives STATUS_FINISHED first and then onPageFinished, in that order.
            webEventListener.onLoadStatus(STATUS_FINISHED);
            webEventListener.onPageFinished();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (webEventListener != null) {
            // Only the status is passed on; the error code, description and failing URL stay here.
            webEventListener.onLoadStatus(STATUS_ERROR);
        }
    }
}
