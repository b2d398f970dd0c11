// Stand-in for PictureSelector (com.luck.picture.lib): the request builder; it keeps every setting. The picker screen is a
// device UI the stand-in cannot show, so forResult hands back what was already selected (or cancels when nothing was).
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelectionConfig config;

    PictureSelectionModel(int chooseMode, boolean camera) {
        this.config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
        config.camera = camera;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        PictureSelectionConfig.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) { config.themeStyleId = themeStyleId; return this; }
    public PictureSelectionModel isWeChatStyle(boolean value) { config.isWeChatStyle = value; return this; }
    public PictureSelectionModel isUseCustomCamera(boolean value) { config.isUseCustomCamera = value; return this; }
    public PictureSelectionModel setLanguage(int language) { config.language = language; return this; }
    public PictureSelectionModel isWithVideoImage(boolean value) { config.isWithVideoImage = value; return this; }
    public PictureSelectionModel maxSelectNum(int value) { config.maxSelectNum = value; return this; }
    public PictureSelectionModel minSelectNum(int value) { config.minSelectNum = value; return this; }
    public PictureSelectionModel maxVideoSelectNum(int value) { config.maxVideoSelectNum = value; return this; }
    public PictureSelectionModel imageSpanCount(int value) { config.imageSpanCount = value; return this; }
    public PictureSelectionModel isReturnEmpty(boolean value) { config.returnEmpty = value; return this; }
    public PictureSelectionModel setRequestedOrientation(int value) { config.requestedOrientation = value; return this; }
    public PictureSelectionModel isOriginalImageControl(boolean value) { config.isOriginalControl = value; return this; }
    public PictureSelectionModel selectionMode(int value) { config.selectionMode = value; return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean value) { config.isSingleDirectReturn = value; return this; }
    public PictureSelectionModel previewImage(boolean value) { config.enablePreview = value; return this; }
    public PictureSelectionModel previewVideo(boolean value) { config.enPreviewVideo = value; return this; }
    public PictureSelectionModel enablePreviewAudio(boolean value) { config.enablePreviewAudio = value; return this; }
    public PictureSelectionModel isCamera(boolean value) { config.isCamera = value; return this; }
    public PictureSelectionModel isZoomAnim(boolean value) { config.zoomAnim = value; return this; }
    public PictureSelectionModel enableCrop(boolean value) { config.enableCrop = value; return this; }
    public PictureSelectionModel compress(boolean value) { config.isCompress = value; return this; }
    public PictureSelectionModel synOrAsy(boolean value) { config.synOrAsy = value; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { config.aspectRatioX = x; config.aspectRatioY = y; return this; }
    public PictureSelectionModel hideBottomControls(boolean value) { config.hideBottomControls = value; return this; }
    public PictureSelectionModel isGif(boolean value) { config.isGif = value; return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean value) { config.freeStyleCropEnabled = value; return this; }
    public PictureSelectionModel circleDimmedLayer(boolean value) { config.circleDimmedLayer = value; return this; }
    public PictureSelectionModel showCropFrame(boolean value) { config.showCropFrame = value; return this; }
    public PictureSelectionModel showCropGrid(boolean value) { config.showCropGrid = value; return this; }
    public PictureSelectionModel openClickSound(boolean value) { config.openClickSound = value; return this; }
    public PictureSelectionModel cutOutQuality(int value) { config.cropCompressQuality = value; return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { config.minimumCompressSize = kb; return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        return selectionData(selection);
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selection) {
        config.selectionMedias = new ArrayList<>();
        if (selection != null) {
            for (LocalMedia media : selection) {
                if (media != null) config.selectionMedias.add(media);
            }
        }
        return this;
    }

    /** Without a picker screen the user can neither pick nor shoot anything new. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (listener == null) return;
        if (!config.camera && !config.selectionMedias.isEmpty()) {
            listener.onResult(new ArrayList<>(config.selectionMedias));
        } else {
            listener.onCancel();
        }
    }
}
