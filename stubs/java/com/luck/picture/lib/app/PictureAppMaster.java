// Stand-in for PictureSelector (com.luck.picture.lib): the app-wide registry; no app registers an engine here, so it has none.
package com.luck.picture.lib.app;

import com.luck.picture.lib.engine.PictureSelectorEngine;

public class PictureAppMaster {
    private static final PictureAppMaster INSTANCE = new PictureAppMaster();

    private PictureSelectorEngine pictureSelectorEngine;

    public static PictureAppMaster getInstance() {
        return INSTANCE;
    }

    public PictureSelectorEngine getPictureSelectorEngine() {
        return pictureSelectorEngine;
    }
}
