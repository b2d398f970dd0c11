package app.platform.web.x5.jsbridge.event;

import java.util.List;

/**
 * What the page gets back for picked or shot images: the local paths (or, after an upload, the
 * urls) and, when asked for, the images as Base64 text.
 */
public class MediaResult {

    private List<String> paths;
    private List<String> base64Data;

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public List<String> getBase64Data() {
        return base64Data;
    }

    public void setBase64Data(List<String> base64Data) {
        this.base64Data = base64Data;
    }
}
