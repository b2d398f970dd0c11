/*
 * Checks that routing to the message detail screen with message 5002 loads that message and marks
 * it read on the stub server. The test confirms the message starts unread, navigates by route,
 * waits for the view model's title, and then checks both the body shown on screen and the server's
 * read state.
 */
package com.taldabex.property.main;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.main.activity.InformationDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import app.store.UserStore;
import stubserver.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A message opened from the message centre shows its text and no longer counts as unread. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MessageDetailTest extends MainTestBase {

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    @Test
    public void openingAMessageShowsItAndReadsIt() {
        // This precondition matters: without it, the final assertFalse would pass even if opening
        // the message never marked anything read.
        assertTrue(MainEndpoints.isUnread(5002));
        ARouter.getInstance().build("/main/InformationDetailsActivity").withString("messageId", "5002").navigation();
        InformationDetailsActivity a = MainTestSupport.startedFrom(RuntimeEnvironment.getApplication(), InformationDetailsActivity.class).get();
        MainTestSupport.await("the message", () -> "Duty roster".equals(a.vm.getTitle().get()));

        assertTrue(MainTestSupport.texts(a.getWindow().getDecorView()).contains("Your duty roster for next week is published."));
        assertFalse(MainEndpoints.isUnread(5002));
    }
}
