package app.platform.web.x5.jsbridge;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.taldabex.ktbase.livebus.LiveBus;
import com.taldabex.sample.x5webview.view.X5OutWebViewActivity;

import java.io.File;
import java.util.List;

import app.bridge.ResultCallback;
import app.platform.web.x5.jsbridge.event.CameraEvent;
import app.platform.web.x5.jsbridge.event.MediaResult;
import app.platform.web.x5.jsbridge.event.PictureEvent;

/**
 * What the web page can ask of the app. Camera and picture requests open the picker and hand the
 * images to the activity through the "camera_event" and "picture_event" channels; the other
 * requests do nothing unless a subclass handles them.
 */
public abstract class UploadHandler {

    /** Request code the camera result comes back with. */
    public static final int REQUEST_CAMERA = 188;

    /**
     * Uploads images the page asked to get back as urls; the default hands them to
     * {@link #handleUploadImages}.
     */
    public void upload(X5OutWebViewActivity activity, List<File> files, MediaResult result, ResultCallback<String> callback) {
        handleUploadImages(activity, files, result, callback);
    }

    public void handleUploadImages(X5OutWebViewActivity activity, List<File> files, MediaResult result, ResultCallback<String> callback) {
    }

    /**
     * json is the upload config ({"type":"base64"} or {"type":"url"}).
     */
    public void onCameraEvent(X5OutWebViewActivity activity, String json, final ResultCallback<String> callback) {
        LiveBus.getInstance().getChannel("camera_event", CameraEvent.class).postValue(new CameraEvent(callback, json));
        final String type = typeOf(json);
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LiveBus.getInstance().getChannel("picture_event", PictureEvent.class)
                                .postValue(new PictureEvent(result, callback, type));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * json is the upload config: "type" ("base64" or "url") and "count", the most images to pick.
     */
    public void onPictureEvent(X5OutWebViewActivity activity, String json, final ResultCallback<String> callback) {
        final String type = typeOf(json);
        int count = 1;
        try {
            JSONObject config = JSON.parseObject(json);
            if (config != null && config.getInteger("count") != null) {
                count = config.getInteger("count");
            }
        } catch (Exception ignored) {
        }
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(count)
                .compress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LiveBus.getInstance().getChannel("picture_event", PictureEvent.class)
                                .postValue(new PictureEvent(result, callback, type));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void onFileEvent(X5OutWebViewActivity activity, String json, ResultCallback<String> callback) {
    }

    public void handleOpenUrl(X5OutWebViewActivity activity, String json, ResultCallback<String> callback) {
    }

    public void handleOpenMiniProgram(X5OutWebViewActivity activity, String miniProgramJson, ResultCallback<String> callback) {
    }

    public void handleShareFromJs(X5OutWebViewActivity activity, String jsInvokeJson, ResultCallback<String> callback) {
    }

    public void handleSpeech(X5OutWebViewActivity activity, String jsonStr, ResultCallback<String> callback) {
    }

    /**
     * The "type" of an upload config; "base64" when it is missing or unreadable.
     */
    private static String typeOf(String json) {
        try {
            JSONObject config = JSON.parseObject(json);
            if (config != null && config.getString("type") != null) {
                return config.getString("type");
            }
        } catch (Exception ignored) {
        }
        return "base64";
    }
}
