/*
 * Tests the web-page screen and the test-settings screen. openWeb asks OrderRouter for a web view,
 * takes the intent it starts, and opens MineWebViewActivity from it, checking the loaded URL on
 * the WebView's shadow. The settings tests seed SPUtils so the radio groups start in a known
 * state, then choose online and confirm. They run the clock 1500 ms and expect the environment and
 * log switch to be saved and the auth token emptied.
 */
package com.taldabex.property.mine;

import android.content.Intent;
import android.webkit.WebView;

import com.taldabex.property.mine.activity.MineWebViewActivity;
import com.taldabex.property.mine.activity.TestConfigActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.router.OrderRouter;
import app.store.UserStore;
import com.blankj.utilcode.util.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page by route (as the feedback entry opens it) and the test settings with the JS-bridge page. */
public class MineWebViewTest extends AppTestBase {

    @Before
    public void appStarted() {
        MineTestSupport.startLibraries();
    }

    /**
     * Fails if the started activity is not MineWebViewActivity.
     */
    static MineWebViewActivity openWeb(String title, String url) {
        OrderRouter.INSTANCE.openWebView(title, url);
        Intent route = MineTestSupport.nextStarted("the web page");
        assertEquals(MineWebViewActivity.class.getName(), route.getComponent().getClassName());
        return MineTestSupport.open(route, MineWebViewActivity.class);
    }

    @Test
    public void theRouteOpensThePageWithItsTitle() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        // The token rides as a query parameter, and the page must load this exact URL unchanged.
        String url = server.url() + "/feedback?authorization=" + UserStore.INSTANCE.getAuthToken();
        MineWebViewActivity web = openWeb("Feedback", url);

        assertEquals("Feedback", web.toolbarViewModel.title.get());
        WebView view = web.findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void testSettingsSaveTheChoiceAndOpenTheBridgePage() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        // The check below maps "qa" to the rb_test button and 1 to rb_show.
        SPUtils.getInstance().put("key_env", "qa");
        SPUtils.getInstance().put("key_log_switch", 1);
        TestConfigActivity config = MineTestSupport.open(
                new Intent(RuntimeEnvironment.getApplication(), TestConfigActivity.class), TestConfigActivity.class);
        assertEquals(R.id.rb_test, config.getBinding().rgEnv.getCheckedRadioButtonId());
        assertEquals(R.id.rb_show, config.getBinding().rgLog.getCheckedRadioButtonId());

        // btH5 starts the web screen on the bundled jsbridge.html asset.
        tapWhereDrawn(config.getBinding().btH5);
        Intent route = MineTestSupport.nextStarted("the bridge page");
        MineWebViewActivity web = MineTestSupport.open(route, MineWebViewActivity.class);
        WebView view = web.findViewById(R.id.webView);
        assertEquals("file:///android_asset/jsbridge.html", shadowOf(view).getLastLoadedUrl());

        tapWhereDrawn(config.getBinding().rbOnline);
        tapWhereDrawn(config.getBinding().rbNotShow);
        tapWhereDrawn(config.getBinding().qdbSure);
        // The save and sign-out are asserted only after 1.5 s of main-thread time. Afterwards env
        // reads "prod", the log switch 2, the token is empty and the screen is finishing.
        MineTestSupport.runFor(Duration.ofMillis(1500));
        assertEquals("prod", SPUtils.getInstance().getString("key_env", ""));
        assertEquals(2, SPUtils.getInstance().getInt("key_log_switch", 0));
        assertEquals("", UserStore.INSTANCE.getAuthToken());
        assertTrue(config.isFinishing());
    }

    @Test
    public void testSettingsLeftAtOnceStillEndTheSession() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        SPUtils.getInstance().put("key_env", "qa");
        ActivityController<TestConfigActivity> config = Robolectric.buildActivity(TestConfigActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestConfigActivity.class)).setup();
        MineTestSupport.bound(config.get());
        tapWhereDrawn(config.get().getBinding().rbOnline);
        tapWhereDrawn(config.get().getBinding().qdbSure);
        // The screen is left and destroyed before the delay runs out. The session must still end
        // once the clock passes 1500 ms, so the result cannot depend on the activity staying
        // alive.
        config.get().getOnBackPressedDispatcher().onBackPressed();     // left before the second has passed
        config.pause().stop().destroy();
        MineTestSupport.runFor(Duration.ofMillis(1500));
        assertEquals("prod", SPUtils.getInstance().getString("key_env", ""));
        assertEquals("", UserStore.INSTANCE.getAuthToken());
    }
}
