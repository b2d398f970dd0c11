/*
 * Built in both picker callbacks of UploadHandler (camera and gallery) and posted on the
 * "picture_event" LiveBus channel; its three fields are final and set once in the constructor.
 */
package app.platform.web.x5.jsbridge.event;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.bridge.ResultCallback;

/**
 * Images picked for the page, where to answer, and how ("base64" or "url").
 */
public class PictureEvent {

    private final List<LocalMedia> mediaList;
    private final ResultCallback<String> callback;
    /**
     * Already "base64" when the request config had no readable "type".
     */
    private final String type;

    public PictureEvent(List<LocalMedia> mediaList, ResultCallback<String> callback, String type) {
        this.mediaList = mediaList;
        this.callback = callback;
        this.type = type;
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    public ResultCallback<String> getCallback() {
        return callback;
    }

    public String getType() {
        return type;
    }
}
