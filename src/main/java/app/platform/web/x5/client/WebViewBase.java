package app.platform.web.x5.client;

import android.content.Context;

import com.taldabex.sample.x5webview.view.X5WebView;

/**
 * Base for helpers that work on one X5WebView in one context.
 */
public class WebViewBase {

    protected final X5WebView webView;
    protected final Context context;

    public WebViewBase(X5WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public X5WebView getWebView() {
        return webView;
    }

    public Context getContext() {
        return context;
    }
}
