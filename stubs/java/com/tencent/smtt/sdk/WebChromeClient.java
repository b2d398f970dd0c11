// Stand-in for the Tencent X5 web view (com.tencent.smtt.sdk): progress and title callbacks, fed by the
// platform android.webkit.WebChromeClient that WebView installs.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
