package app.platform.web.x5.jsbridge.event;

import app.bridge.ResultCallback;

/**
 * The page asked for a photo: where to answer, and its upload config (JSON, "type" is "base64" or
 * "url").
 */
public class CameraEvent {

    private final ResultCallback<String> callback;
    private final String config;

    public CameraEvent(ResultCallback<String> callback, String config) {
        this.callback = callback;
        this.config = config;
    }

    public ResultCallback<String> getCallback() {
        return callback;
    }

    public String getConfig() {
        return config;
    }
}
