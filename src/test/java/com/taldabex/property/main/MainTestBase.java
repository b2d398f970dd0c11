package com.taldabex.property.main;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import app.store.UserStore;

/**
 * The main-module tests' base: each test starts with no session and leaves no live activity behind, since the app
 * looks for "the top activity" (pop-ups, permission requests, ActivityUtils starts) among the activities still alive.
 */
public abstract class MainTestBase extends AppTestBase {

    /**
     * On a device UtilCode is set up for each process by its content provider (Utils.init); Robolectric merges no AAR
     * manifest and keeps one JVM for all tests, so it is set up here for this test's Application.
     */
    @Before
    public void noSession() {
        Utils.init(RuntimeEnvironment.getApplication());
        UserStore.INSTANCE.clear();
    }

    @After
    public void leaveNoActivity() {
        for (Activity a : ActivityUtils.getActivityList()) if (!a.isFinishing()) a.finish();
        MainTestSupport.forgetMain();
    }
}
