package app.util;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Starts activities from the top activity (or the Application when none is shown).
 */
public final class ActivityNavigator2 {

    private ActivityNavigator2() {
    }

    public static void startActivity(Intent intent) {
        ActivityUtils.startActivity(intent);
    }

    public static void openActivity(Class<? extends Activity> activityClass) {
        ActivityUtils.startActivity(activityClass);
    }
}
