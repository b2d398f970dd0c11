package app.webkit.util;

import android.webkit.WebView;

/**
 * App-wide WebView settings: whether page contents can be debugged from a desktop browser.
 */
public final class WebViewSettings {

    private WebViewSettings() {
    }

    public static void setEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }
}
