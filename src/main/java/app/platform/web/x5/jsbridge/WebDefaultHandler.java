package app.platform.web.x5.jsbridge;

import app.bridge.RequestHandler;
import app.bridge.ResultCallback;

/**
 * Answers page messages that name no registered handler with an empty reply, so the page's
 * callback is not left waiting.
 */
public class WebDefaultHandler implements RequestHandler<String, String> {

    @Override
    public void process(String request, ResultCallback<String> callback) {
        if (callback != null) {
            callback.onResult("");
        }
    }
}
