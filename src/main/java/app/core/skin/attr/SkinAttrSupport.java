package app.core.skin.attr;

import android.view.View;

import app.lib.skin.support.manager.SkinManager;

/**
 * Skin strategy for plain views: each view is redrawn, so colours it reads while drawing (through
 * the skin resources) take the new skin.
 */
public class SkinAttrSupport implements SkinManager.SkinStrategy {

    @Override
    public void applySkin(View view) {
        view.refreshDrawableState();
        view.invalidate();
    }
}
