// Stand-in for PictureSelector (com.luck.picture.lib): an app-wide engine provider registered with PictureAppMaster.
package com.luck.picture.lib.engine;

public interface PictureSelectorEngine {
    ImageEngine createEngine();
}
