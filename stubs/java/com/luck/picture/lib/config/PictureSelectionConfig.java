// Stand-in for PictureSelector (com.luck.picture.lib): the settings of one picker request, and the shared image engine.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionConfig {
    public static ImageEngine imageEngine;

    public int chooseMode;
    public boolean camera;
    public int themeStyleId;
    public boolean isWeChatStyle;
    public boolean isUseCustomCamera;
    public int language;
    public boolean isWithVideoImage;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int maxVideoSelectNum;
    public int imageSpanCount = 4;
    public boolean returnEmpty;
    public int requestedOrientation = -1;
    public boolean isOriginalControl;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean isSingleDirectReturn;
    public boolean enablePreview;
    public boolean enPreviewVideo;
    public boolean enablePreviewAudio;
    public boolean isCamera = true;
    public boolean zoomAnim;
    public boolean enableCrop;
    public boolean isCompress;
    public boolean synOrAsy;
    public int aspectRatioX;
    public int aspectRatioY;
    public boolean hideBottomControls;
    public boolean isGif;
    public boolean freeStyleCropEnabled;
    public boolean circleDimmedLayer;
    public boolean showCropFrame;
    public boolean showCropGrid;
    public boolean openClickSound;
    public int cropCompressQuality = 90;
    public int minimumCompressSize = 100;
    public List<LocalMedia> selectionMedias = new ArrayList<>();

    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

    public static PictureSelectionConfig getInstance() {
        return INSTANCE;
    }

    public static PictureSelectionConfig getCleanInstance() {
        // Returns a new object on each call, unlike PictureSelector, where it resets and returns
        // the object getInstance gives; so getInstance here never sees a request's settings.
        return new PictureSelectionConfig();
    }
}
