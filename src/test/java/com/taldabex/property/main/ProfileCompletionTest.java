/*
 * Drives the profile-completion flow for an account whose stored completeness flag is 0: the
 * avatar screen, then the age screen, then Main. One test taps through both screens and checks the
 * flag, the saved age and the next log-in reply. The other taps Next with no age chosen and checks
 * that no request is sent and no screen starts. Each test begins from the session set in
 * session(), and the first test replaces that session with its own account.
 */
package com.taldabex.property.main;

import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.main.activity.SelectAgeActivity;
import com.taldabex.property.main.activity.SelectHeaderActivity;
import com.taldabex.property.main.bean.AgeBean;
import com.taldabex.qdui.roundwidget.QDRoundButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A first log-in with an incomplete profile goes through avatar (which may be skipped) and age, then to Main. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProfileCompletionTest extends MainTestBase {

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000003", "Passw0rd!");          // the account whose profile is not complete
    }

    @Test
    public void headerThenAgeSavesTheProfileAndOpensMain() {
        // A second log-in replaces the session from session(), so completeness is read and saved
        // for this account only.
        MainTestSupport.loggedInAs("13800000008", "Passw0rd!");          // the account this test completes
        assertEquals(Integer.valueOf(0), UserStore.INSTANCE.getCompleteInfo());
        SelectHeaderActivity header = MainTestSupport.open("/main/selectHeaderActivity", SelectHeaderActivity.class).get();
        // The first round button on the avatar screen is tapped without choosing a picture, and
        // the age screen is expected to start from there.
        tapWhereDrawn(MainTestSupport.views(header.getBinding().getRoot(), QDRoundButton.class).get(0));

        SelectAgeActivity age = MainTestSupport.startedFrom(header, SelectAgeActivity.class).get();
        MainTestSupport.await("the age choices", () -> age.adapter.getData().size() == 4);
        List<AgeBean> ages = age.adapter.getData();
        int ninety = 0;
        // Finds the position whose age type is 90 instead of assuming an order; if nothing
        // matched, position 0 would be tapped and the age assertion below would fail.
        for (int i = 0; i < ages.size(); i++) if (ages.get(i).getAgeType() == 90) ninety = i;
        tapWhereDrawn(age.getBinding().rlvAge.findViewHolderForAdapterPosition(ninety).itemView);
        tapWhereDrawn(age.getBinding().qdbNext);

        MainTestSupport.await("the main screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(1), UserStore.INSTANCE.getCompleteInfo());
        assertEquals(90, MainTestSupport.myProfile().getEmpInfoDTO().getAgeType());
        // complete without an avatar: the next log-in goes straight on
        assertEquals(1, logInReply(server, "13800000008", "Passw0rd!").getAsJsonObject("data").get("completeInfo").getAsInt());
    }

    @Test
    public void nextWithoutAnAgeStaysOnTheScreen() {
        SelectAgeActivity age = MainTestSupport.open("/main/selectAgeActivity", SelectAgeActivity.class).get();
        MainTestSupport.await("the age choices", () -> age.adapter.getData().size() == 4);
        // Counting the requests before the tap lets the later assertion prove that the tap sent
        // none.
        int asked = server.requests().size();
        tapWhereDrawn(age.getBinding().qdbNext);
        MainTestSupport.settle();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(asked, server.requests().size());
        assertEquals(Integer.valueOf(0), UserStore.INSTANCE.getCompleteInfo());
    }
}
