package com.taldabex.property.mine;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonObject;
import com.taldabex.property.mine.activity.MineUserInfoActivity;
import com.taldabex.property.mine.bean.MineUserInfoRes;
import com.taldabex.property.mine.databinding.QdMineActivityUserInfoBinding;
import com.taldabex.property.mine.repository.MineUserInfoRepository;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import app.base.load.LoadCallback;
import app.base.repo.PageState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** N2 (and the profile N1 shows): personal info, with gender and age changed and kept by the server. */
public class MineUserInfoTest extends AppTestBase {

    @Before
    public void appStarted() {
        MineTestSupport.startLibraries();
    }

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

    @Test
    public void theRouteShowsTheSignedInStaffMembersProfile() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        QdMineActivityUserInfoBinding b = openUserInfo().getBinding();

        assertEquals("Lin Wei", right(b.mineUserName));
        assertEquals("男", right(b.mineUserGender));
        assertEquals("90后", right(b.mineUserAge));
        assertEquals("Green Park Property", right(b.mineUserCompany));
        assertEquals(1, b.mineUserRoleList.getAdapter().getItemCount());
        assertEquals(2, b.mineUserProjectList.getAdapter().getItemCount());
    }

    @Test
    public void aNewGenderIsSavedAndShownNextTime() {
        MineTestSupport.signedInAs(server, "13800000006", "Passw0rd!");
        int before = MineTestSupport.serverProfile(server).get("gender").getAsInt();
        String wanted = before == 1 ? "女" : "男";
        MineUserInfoActivity screen = openUserInfo();

        tapWhereDrawn(screen.getBinding().mineUserGender);
        Dialog sheet = MineTestSupport.shownDialog();
        RecyclerView choices = MineTestSupport.views(sheet.getWindow().getDecorView(), RecyclerView.class).get(0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, choices.getChildCount());
        tapWhereDrawn(MineTestSupport.textView(choices, wanted));
        tapWhereDrawn(MineTestSupport.textView(sheet.getWindow().getDecorView(), screen.getString(android.R.string.ok)));

        MineTestSupport.await("the server to keep the gender",
                () -> MineTestSupport.serverProfile(server).get("gender").getAsInt() != before);
        int now = MineTestSupport.serverProfile(server).get("gender").getAsInt();
        assertEquals(wanted.equals("男") ? 1 : 2, now);
        screen.getBinding().executePendingBindings();
        assertEquals(wanted, right(screen.getBinding().mineUserGender));

        assertEquals(wanted, right(openUserInfo().getBinding().mineUserGender));
    }

    @Test
    public void aNewAgeIsPickedFromTheServersChoicesAndSaved() throws Exception {
        MineTestSupport.signedInAs(server, "13800000006", "Passw0rd!");
        int before = MineTestSupport.serverProfile(server).get("ageType").getAsInt();
        int wanted = before == 70 ? 60 : 70;
        MineUserInfoActivity screen = openUserInfo();

        tapWhereDrawn(screen.getBinding().mineUserAge);
        Field f = screen.vm.getClass().getDeclaredField("userAgeDialog");
        f.setAccessible(true);
        OptionsPickerView<?> picker = (OptionsPickerView<?>) f.get(screen.vm);
        MineTestSupport.await("the age picker", picker::isShowing);

        picker.setSelectOptions(wanted == 60 ? 0 : 1);                  // the choices run 60, 70, 80, 90
        tapWhereDrawn(screen.getWindow().getDecorView().findViewById(R.id.mine_wheel_sure));

        MineTestSupport.await("the server to keep the age",
                () -> MineTestSupport.serverProfile(server).get("ageType").getAsInt() == wanted);
        screen.getBinding().executePendingBindings();
        assertEquals("Born in the " + wanted + "s", right(screen.getBinding().mineUserAge));
        assertEquals(wanted + "后", right(openUserInfo().getBinding().mineUserAge));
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
