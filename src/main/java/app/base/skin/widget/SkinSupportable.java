package app.base.skin.widget;

/**
 * A view that re-reads its colours and drawables from the current skin when the skin changes.
 */
public interface SkinSupportable {

    /**
     * Applies the current skin's resources to this view.
     */
    void applySkin();
}
