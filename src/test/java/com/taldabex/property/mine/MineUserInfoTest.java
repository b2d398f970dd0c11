/*
 * Tests the personal-info screen against the stub server, checking both what the screen shows and
 * what the server has stored. Each test signs in, opens the screen by its route through
 * MineTestSupport, and drives it with taps and drags. It then reads the stored profile back over
 * HTTP (serverProfile) until the change has landed. Two tests skip the screen and call
 * MineUserInfoRepository directly. Their LoadCallback drops the reply into an AtomicReference, and
 * the test waits on the main thread until it is filled.
 */
package com.taldabex.property.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldabex.property.mine.activity.MineUserInfoActivity;
import com.taldabex.property.mine.bean.MineUserInfoRes;
import com.taldabex.property.mine.databinding.QdMineActivityUserInfoBinding;
import com.taldabex.property.mine.repository.MineUserInfoRepository;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.base.load.LoadCallback;
import app.base.repo.PageState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Personal info (and the profile the Mine tab shows), with gender and age changed and kept by the server. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineUserInfoTest extends AppTestBase {

    /**
     * Re-binds UtilCode to this test's application before each test. Otherwise it would keep the
     * first test's application and activities.
     */
    @Before
    public void appStarted() {
        MineTestSupport.startLibraries();
    }

    /**
     * Opens the screen by its route, then drives the main thread until the name cell's value is
     * non-empty, which is taken as the sign that the profile reply has been bound. Pending
     * bindings are executed on every check so that data already in the binding reaches the views
     * while waiting.
     */
    static MineUserInfoActivity openUserInfo() {
        MineUserInfoActivity screen = MineTestSupport.openRoute("/mine/MineUserInfoActivity", MineUserInfoActivity.class);
        MineTestSupport.await("the profile", () -> {
            screen.getBinding().executePendingBindings();
            return screen.getBinding().mineUserName.getQdSingleCellRightTv().length() > 0;
        });
        return screen;
    }

    static String right(com.taldabex.qdui.widget.QDSingleCell cell) {
        return cell.getQdSingleCellRightTv().getText().toString();
    }

    /** A row as it reads: its label, then its value. */
    static String row(com.taldabex.qdui.widget.QDSingleCell cell) {
        // Joins the label and value with one space, e.g. "Name" and "Lin Wei" give "Name Lin Wei".
        return cell.getQdSingleCellLeftTv().getText() + " " + right(cell);
    }

    @Test
    public void theRouteShowsTheSignedInStaffMembersProfile() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        QdMineActivityUserInfoBinding b = openUserInfo().getBinding();

        // These values are the stub server's record for 13800000001; the role list has one entry
        // and the project list two.
        assertEquals("Name Lin Wei", row(b.mineUserName));
        assertEquals("Gender 男", row(b.mineUserGender));
        assertEquals("Age 90后", row(b.mineUserAge));
        assertEquals("Company Green Park Property", row(b.mineUserCompany));
        assertEquals(1, b.mineUserRoleList.getAdapter().getItemCount());
        assertEquals(2, b.mineUserProjectList.getAdapter().getItemCount());
    }

    @Test
    public void aNewGenderIsSavedAndShownNextTime() {
        MineTestSupport.signedInAs(server, "13800000006", "Passw0rd!");
        // Picks the gender other than the stored one so that a save is visible as a change. The
        // check further down reads 男 as 1 and 女 as 2.
        int before = MineTestSupport.serverProfile(server).get("gender").getAsInt();
        String wanted = before == 1 ? "女" : "男";
        MineUserInfoActivity screen = openUserInfo();

        tapWhereDrawn(screen.getBinding().mineUserGender);
        Dialog sheet = MineTestSupport.shownDialog();
        RecyclerView choices = MineTestSupport.views(sheet.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Idles the main looper so the sheet's RecyclerView lays out its rows before they are
        // counted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, choices.getChildCount());
        tapWhereDrawn(MineTestSupport.textView(choices, wanted));
        // The confirm button is found by its text, the platform's OK string.
        tapWhereDrawn(MineTestSupport.textView(sheet.getWindow().getDecorView(), screen.getString(android.R.string.ok)));

        // The save travels over the network, so the test polls the server until the stored gender
        // differs from the value read at the start.
        MineTestSupport.await("the server to keep the gender",
                () -> MineTestSupport.serverProfile(server).get("gender").getAsInt() != before);
        int now = MineTestSupport.serverProfile(server).get("gender").getAsInt();
        assertEquals(wanted.equals("男") ? 1 : 2, now);
        // Rebinds so the screen shows its updated value; the fresh open below checks that the
        // value was kept by the server.
        screen.getBinding().executePendingBindings();
        assertEquals(wanted, right(screen.getBinding().mineUserGender));

        assertEquals(wanted, right(openUserInfo().getBinding().mineUserGender));
    }

    @Test
    public void aNewAgeTurnedOnTheWheelIsSaved() {
        MineTestSupport.signedInAs(server, "13800000006", "Passw0rd!");
        List<Integer> ages = List.of(60, 70, 80, 90);                   // the server's choices, in its order
        // indexOf returns -1 for an ageType outside the list, which clamps to 0. The next decade
        // is wanted, or the previous one when the stored decade is the last. For example, 90 gives
        // shown 3 and wanted 2 (80), and 60 gives shown 0 and wanted 1 (70).
        int shown = Math.max(0, ages.indexOf(MineTestSupport.serverProfile(server).get("ageType").getAsInt()));
        int wanted = shown == ages.size() - 1 ? shown - 1 : shown + 1;
        MineUserInfoActivity screen = openUserInfo();

        tapWhereDrawn(screen.getBinding().mineUserAge);
        View window = screen.getWindow().getDecorView();
        MineTestSupport.await("the age wheel", () -> !findViews(window, NumberPicker.class).isEmpty());
        NumberPicker wheel = findViews(window, NumberPicker.class).get(0);
        // When wanted is shown + 1 the distance is negative, an upward drag of 0.4 of the wheel's
        // height (e.g. -120 px for a 300 px wheel). When wanted is shown - 1 the sign flips and
        // the drag goes down.
        dragWhereDrawn(wheel, (shown - wanted) * wheel.getHeight() * 0.4f);   // a row and a bit, up to a later decade
        tapWhereDrawn(window.findViewById(R.id.mine_wheel_sure));

        MineTestSupport.await("the server to keep the age",
                () -> MineTestSupport.serverProfile(server).get("ageType").getAsInt() == ages.get(wanted));
        screen.getBinding().executePendingBindings();
        // Right after saving, the cell reads "Born in the 80s" style, while a freshly opened
        // screen shows the "80后" form; both forms are asserted as they stand.
        assertEquals("Born in the " + ages.get(wanted) + "s", right(screen.getBinding().mineUserAge));
        assertEquals(ages.get(wanted) + "后", right(openUserInfo().getBinding().mineUserAge));
    }

    @Test
    public void anEmptyEmpIdAsksForTheCallerAndAnotherIdForThatColleague() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        MineUserInfoRepository repository = new MineUserInfoRepository();
        AtomicReference<MineUserInfoRes> got = new AtomicReference<>();
        LoadCallback<MineUserInfoRes, String> keep = new LoadCallback<MineUserInfoRes, String>() {
            @Override public void onLoadSuccess(MineUserInfoRes data, PageState... pageState) { got.set(data); }
            @Override public void onLoadFail(String error) { throw new AssertionError(error); }
        };
        // An empty empId returns the caller's own profile (e1001). The reference is cleared before
        // the second call so that the wait below only ends on the new reply.
        repository.getUserInfo("", keep);
        MineTestSupport.await("own profile", () -> got.get() != null);
        assertEquals("e1001", got.get().getEmpInfoDTO().getEmpId());

        got.set(null);
        repository.getUserInfo("e2002", keep);
        MineTestSupport.await("colleague's profile", () -> got.get() != null);
        assertEquals("Chen Gang", got.get().getEmpInfoDTO().getName());
    }

    @Test
    public void aProfileChangeWithoutSessionIsRefused() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        // Clears both the stored user record and the token holder so that no session is left. The
        // repository must then fail with "not logged in" rather than succeed.
        app.store.UserStore.INSTANCE.clear();
        app.net.auth.TokenHolder.setToken(null);
        MineUserInfoRepository repository = new MineUserInfoRepository();
        AtomicReference<String> error = new AtomicReference<>();
        repository.modifyEmpInfo(new com.taldabex.property.mine.bean.ModifyUserInfoBody(null, null, 2),
                new LoadCallback<Object, String>() {
                    @Override public void onLoadSuccess(Object data, PageState... pageState) { throw new AssertionError("accepted"); }
                    @Override public void onLoadFail(String e) { error.set(e); }
                });
        MineTestSupport.await("the refusal", () -> error.get() != null);
        assertEquals("not logged in", error.get());
    }
}
