/*
 * SkinManager hands each view to this strategy, which calls whichever skin hooks the view itself
 * offers.
 */
package app.core.skin.widget.support;

import android.view.View;

import app.base.skin.widget.SkinSupportable;
import app.lib.skin.support.manager.SkinManager;
import lib.ui.skin.observer.SkinObserver;
import skin.support.widget.SkinCompatSupportable;

/**
 * Skin strategy for the app's own skinnable views: each one re-reads its colours itself.
 */
public class SkinViewSupport implements SkinManager.SkinStrategy {

    @Override
    public void applySkin(View view) {
        // These checks are separate ifs, not else-if: a view with several of these interfaces is
        // told once per interface, and a view with none is left unchanged.
        if (view instanceof SkinSupportable) {
            ((SkinSupportable) view).applySkin();
        }
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof SkinObserver) {
            ((SkinObserver) view).onSkinChanged();
        }
    }
}
