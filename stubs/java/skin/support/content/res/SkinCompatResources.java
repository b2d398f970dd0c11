// Stand-in for skin-support (skin.support): resolves a colour or drawable through the loaded skin. A colour the app put
// over the resource (SkinCompatUserThemeManager) answers first, then the loader strategy; then the skin's resources are searched for the entry the strategy names; otherwise the app's own
// resource is used.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private Resources mResources;
    private String mSkinPkgName = "";
    private String mSkinName = "";
    private SkinCompatManager.SkinLoaderStrategy mStrategy;
    private boolean isDefaultSkin = true;

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike skin-support's reset, this one also drops the strategy, which skin-support keeps.
     */
    private void reset() {
        mResources = null;
        mSkinPkgName = "";
        mSkinName = "";
        mStrategy = null;
        isDefaultSkin = true;
    }

    public void setupSkin(Resources resources, String pkgName, String skinName, SkinCompatManager.SkinLoaderStrategy strategy) {
        if (resources == null || TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(skinName)) {
            reset();
            return;
        }
        mResources = resources;
        mSkinPkgName = pkgName;
        mSkinName = skinName;
        mStrategy = strategy;
        isDefaultSkin = false;
    }

    public static int getColor(Context context, int resId) {
        return INSTANCE.getSkinColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return INSTANCE.getSkinDrawable(context, resId);
    }

    /**
     * Where the strategy names no entry, this stub returns 0 so the app's own resource is used;
     * skin-support instead looks up the resource's own entry name in the skin.
     */
    private int getTargetResId(Context context, int resId) {
        if (isDefaultSkin || mStrategy == null) return 0;
        try {
            String entryName = mStrategy.getTargetResourceEntryName(context, mSkinName, resId);
            if (TextUtils.isEmpty(entryName)) return 0;
            String type = context.getResources().getResourceTypeName(resId);
            return mResources.getIdentifier(entryName, type, mSkinPkgName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    private int getSkinColor(Context context, int resId) {
        ColorStateList userColor = SkinCompatUserThemeManager.get().getColorStateList(resId);
        if (userColor != null) return userColor.getDefaultColor();
        if (mStrategy != null && !isDefaultSkin) {
            ColorStateList colors = mStrategy.getColor(context, mSkinName, resId);
            if (colors != null) return colors.getDefaultColor();
        }
        int targetResId = getTargetResId(context, resId);
        if (targetResId != 0) return mResources.getColor(targetResId, context.getTheme());
        return ContextCompat.getColor(context, resId);
    }

    private Drawable getSkinDrawable(Context context, int resId) {
        if (mStrategy != null && !isDefaultSkin) {
            Drawable drawable = mStrategy.getDrawable(context, mSkinName, resId);
            if (drawable != null) return drawable;
        }
        int targetResId = getTargetResId(context, resId);
        if (targetResId != 0) return mResources.getDrawable(targetResId, context.getTheme());
        return ContextCompat.getDrawable(context, resId);
    }
}
