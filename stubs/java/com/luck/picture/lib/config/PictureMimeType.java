// Stand-in for PictureSelector (com.luck.picture.lib): media type codes passed to openGallery/openCamera.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() { return 0; }
    public static int ofImage() { return 1; }
    public static int ofVideo() { return 2; }
    public static int ofAudio() { return 3; }

    private PictureMimeType() {
    }
}
