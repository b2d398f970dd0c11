package app.lib.skin.support.manager;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatUserThemeManager;

/**
 * The app's skin manager. It loads the named skin through the loader strategy (the drawable
 * provider), keeps the colours the server's skin config puts over colour resources (kept across
 * restarts when caching is on, and handed to skin-support, whose resources answer them) and, on
 * applySkin, lets each view strategy repaint every view of the live activities.
 */
public final class SkinManager {

    /** Repaints one view for the current skin. */
    public interface SkinStrategy {
        void applySkin(View view);
    }

    private static final String CACHE_FILE = "skin_manager";
    private static final String CACHE_KEY = "user_colors";

    private static volatile SkinManager instance;

    private final Application app;
    private final List<SkinStrategy> strategies = new ArrayList<>();
    private final Map<Integer, Integer> userColors = new HashMap<>();
    private SkinCompatManager.SkinLoaderStrategy drawableProvider;
    private boolean cacheEnabled;
    private String skinName;

    private SkinManager(Application app) {
        this.app = app;
    }

    public static SkinManager with(Application app) {
        if (instance == null) {
            synchronized (SkinManager.class) {
                if (instance == null) {
                    instance = new SkinManager(app);
                }
            }
        }
        return instance;
    }

    public static SkinManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SkinManager.with(application) has not been called");
        }
        return instance;
    }

    public SkinManager addStrategy(SkinStrategy strategy) {
        strategies.add(strategy);
        return this;
    }

    public SkinManager setDrawableProvider(SkinCompatManager.SkinLoaderStrategy provider) {
        this.drawableProvider = provider;
        return this;
    }

    public SkinManager setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
        return this;
    }

    /** Ends configuration: with caching on, the colours saved by an earlier run come back. */
    public void apply() {
        if (cacheEnabled) {
            loadColors();
        }
    }

    /** Loads the named skin through the drawable provider. */
    public void setSkin(String name, int strategyType) {
        this.skinName = name;
        if (drawableProvider != null) {
            drawableProvider.loadSkinInBackground(app, name);
        }
    }

    public String getSkinName() {
        return skinName;
    }

    /** Puts a colour ("#RRGGBB" or "#AARRGGBB") over the colour resource. */
    public void putColor(int colorResId, String color) {
        userColors.put(colorResId, Color.parseColor(color));
        SkinCompatUserThemeManager.get().addColorState(colorResId, color);
        saveColors();
    }

    /** The colour put over the resource, or null when the resource keeps its own. */
    public Integer getColor(int colorResId) {
        return userColors.get(colorResId);
    }

    public boolean hasColor(int colorResId) {
        return userColors.containsKey(colorResId);
    }

    public void clearColors() {
        userColors.clear();
        SkinCompatUserThemeManager.get().clearColors();
        saveColors();
    }

    /** Goes back to the app's own resources (the default skin). */
    public void clearResources() {
        skinName = null;
        skin.support.content.res.SkinCompatResources.getInstance().setupSkin(null, null, null, null);
    }

    /** Repaints the views of every live activity with the current skin. */
    public void applySkin() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.getWindow() != null) {
                applySkin(activity.getWindow().getDecorView());
            }
        }
    }

    private void applySkin(View view) {
        for (SkinStrategy strategy : strategies) {
            strategy.applySkin(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }

    private void saveColors() {
        if (!cacheEnabled) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<Integer, Integer> entry : userColors.entrySet()) {
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (JSONException ignored) {
            return;
        }
        SPUtils.getInstance(CACHE_FILE).put(CACHE_KEY, json.toString());
    }

    private void loadColors() {
        String saved = SPUtils.getInstance(CACHE_FILE).getString(CACHE_KEY, "");
        if (saved.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(saved);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                userColors.put(Integer.valueOf(key), json.getInt(key));
                SkinCompatUserThemeManager.get().addColorState(Integer.valueOf(key), String.format("#%08X", json.getInt(key)));
            }
        } catch (JSONException | NumberFormatException ignored) {
            userColors.clear();
        }
    }
}
