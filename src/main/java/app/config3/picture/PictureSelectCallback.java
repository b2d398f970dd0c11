package app.config3.picture;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Receives the pictures chosen or taken with the picture selector.
 */
public interface PictureSelectCallback {
    void onResult(List<LocalMedia> result);
}
