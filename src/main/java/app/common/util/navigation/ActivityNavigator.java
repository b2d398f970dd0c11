package app.common.util.navigation;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Starts an activity from the top activity (or the Application when none is shown).
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void navigate(Intent intent) {
        ActivityUtils.startActivity(intent);
    }
}
