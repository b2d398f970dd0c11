package lib.ui.skin.observer;

/**
 * A view told that the skin changed, so it redraws with the new colours.
 */
public interface SkinObserver {
    void onSkinChanged();
}
