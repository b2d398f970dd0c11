package app.platform.web.x5.callback;

/**
 * Page events of an X5WebView, reported by its web view client and chrome client.
 */
public interface WebEventListener {

    /**
     * {@link app.platform.web.x5.client.X5WebViewClient#STATUS_STARTED},
     * {@link app.platform.web.x5.client.X5WebViewClient#STATUS_FINISHED} or
     * {@link app.platform.web.x5.client.X5WebViewClient#STATUS_ERROR}.
     */
    void onLoadStatus(int status);

    void onReceivedTitle(String title);

    void onPageFinished();

    /**
     * Load progress from 0 to 100.
     */
    void onProgressChanged(int newProgress);
}
