package base.skin.support.utils;

import skin.support.widget.SkinCompatHelper;

/**
 * Whether a resource id can be skinned: the id itself, or 0 for a framework (android:) id that
 * skins never replace. All the names below are this one check.
 */
public final class ResourceColors {

    private ResourceColors() {
    }

    public static int checkResourceId(int resId) {
        return SkinCompatHelper.checkResourceId(resId);
    }

    public static int getSkinColorId(int resId) {
        return checkResourceId(resId);
    }

    public static int getSkinFlag(int resId) {
        return checkResourceId(resId);
    }

    public static int getSkinResId(int resId) {
        return checkResourceId(resId);
    }

    public static int resolveColor(int resId) {
        return checkResourceId(resId);
    }

    public static int resolveColorRes(int resId) {
        return checkResourceId(resId);
    }

    public static int resolveSkinResId(int resId) {
        return checkResourceId(resId);
    }
}
