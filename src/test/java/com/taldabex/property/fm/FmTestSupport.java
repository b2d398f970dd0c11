package com.taldabex.property.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.haibin.calendarview.CalendarView;
import com.google.gson.JsonObject;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.router.AppRouter;
import app.store.UserStore;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the fm tests share: a session, opening a screen the way the app does, waiting for the server's answers. */
final class FmTestSupport {
    private FmTestSupport() {
    }

    /** The menu id of the facility and equipment orders item in the server stand-in's menu. */
    static final String MENU_ID = "m-fm-orders";

    /** Runs the main thread until the condition holds (answers come back from OkHttp's and the IO dispatcher's threads). */
    static void await(String what, BooleanSupplier done) {
        AppTestBase.awaitCondition(what, done);
    }

    /** Runs the main thread for a while, for answers that change nothing one could wait for. */
    static void settle() {
        AppTestBase.settleMainThread();
    }

    /**
     * A staff member who logged in before: the server stand-in's log-in, and the log-in record the app keeps
     * (UserStore), as the log-in screen leaves them.
     */
    static LoginData loggedInAs(StubServer server, String phone, String password) throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        JsonObject body = new JsonObject();
        body.addProperty("countryCode", "+86");
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/base-auth/v1/api/auth/emp/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject env = StubServer.GSON.fromJson(reply, JsonObject.class);
        assertEquals("log-in of " + phone + " refused: " + reply, "200", env.get("code").getAsString());
        LoginData data = StubServer.GSON.fromJson(env.get("data"), LoginData.class);
        UserStore.INSTANCE.saveLoginData(data);
        UserStore.INSTANCE.setCountryCode("+86");
        UserStore.INSTANCE.setPhone(phone);
        return data;
    }

    /**
     * Opens a module page as a menu item of the function grid does (AppRouter.routeWithMenuId, target "1"), from a
     * screen on top, and builds the activity ARouter started.
     */
    static <T extends Activity> T openFromMenu(String route, String menuId, Class<T> expected) {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppRouter.INSTANCE.routeWithMenuId(home, "1", "{\"androidRoute\":\"" + route + "\"}", menuId, () -> null);
        return started(expected);
    }

    /** Builds the activity the app started next, checked to be of the given class. */
    static <T extends Activity> T started(Class<T> expected) {
        return Robolectric.buildActivity(expected, startedIntent(expected)).setup().visible().get();
    }

    /**
     * The intent the app started next, checked to go to the given class. Restarts of the app from its launcher are
     * passed over: the crash handler starts one when the to-do tab's red dot finds no view to show in (see the report).
     */
    static Intent startedIntent(Class<? extends Activity> expected) {
        await("the screen " + expected.getSimpleName(), () -> {
            Intent n = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            while (n != null && n.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                n = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            }
            return n != null;
        });
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * An order calendar page (an equipment's or a facility's), tapped where drawn: this month's grid with a dot on
     * today, whose orders (orderCode among them) are listed; another day tapped lists none, today tapped lists them
     * again and the order tapped opens it (orderId); the previous month's arrow shows last month with its counts, the
     * next one this month again, drawn apart from the previous one and greyed (this month is the last); the period 单次 chosen on its wheel leaves no order (the seed plans run daily).
     */
    static void checkOrderCalendar(Activity screen, View page, Supplier<Map<String, com.haibin.calendarview.Calendar>> dots,
                                   String orderCode, String orderId) {
        CalendarView calendar = page.findViewById(R.id.order_calender);
        TextView counts = page.findViewById(R.id.order_num_info), month = page.findViewById(R.id.month);
        View list = page.findViewById(R.id.order_list);
        java.util.Calendar now = java.util.Calendar.getInstance(), last = java.util.Calendar.getInstance();
        last.add(java.util.Calendar.MONTH, -1);
        String today = TimeUtils.millis2String(now.getTimeInMillis(), "yyyyMMdd"), none = RuntimeEnvironment.getApplication()
                .getString(R.string.order_num_info, 0, 0, 0);
        await("today's dot and orders", () -> dots.get() != null && dots.get().containsKey(today) && PointQmTestSupport.showsText(list, orderCode));
        String thisMonth = counts.getText().toString();

        tapDay(calendar, now.get(java.util.Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        await("another day's empty list", () -> !PointQmTestSupport.showsText(list, orderCode));
        tapDay(calendar, now.get(java.util.Calendar.DAY_OF_MONTH));
        await("today's orders", () -> PointQmTestSupport.showsText(list, orderCode));
        PointQmTestSupport.click(list, orderCode);
        Intent opened = AppTestBase.nextStartedActivity();
        assertNotNull(opened);
        assertEquals(orderId, opened.getStringExtra("orderId"));

        AppTestBase.tapWhereDrawn(page.findViewById(R.id.month_pre));
        await("last month", () -> month.getText().toString().equals((last.get(java.util.Calendar.MONTH) + 1) + "月")
                && none.equals(counts.getText().toString()) && !PointQmTestSupport.showsText(list, orderCode));
        assertEquals(last.get(java.util.Calendar.MONTH) + 1, calendar.getSelectedCalendar().getMonth());
        AppTestBase.tapWhereDrawn(page.findViewById(R.id.month_next));
        await("this month again", () -> thisMonth.equals(counts.getText().toString()) && PointQmTestSupport.showsText(list, orderCode));
        int[] pre = drawnInk(page.findViewById(R.id.month_pre)), next = drawnInk(page.findViewById(R.id.month_next));
        assertTrue("the arrows point apart: the previous one's weight lies right of the next one's", pre[0] > next[0]);
        assertNotEquals("the next arrow, disabled on this month, is drawn in another colour", pre[1], next[1]);

        PointQmTestSupport.click(page, RuntimeEnvironment.getApplication().getString(R.string.order_interval_type, "全部"));
        View window = screen.getWindow().getDecorView();
        await("the period wheel", () -> !AppTestBase.findViews(window, NumberPicker.class).isEmpty());
        NumberPicker wheel = AppTestBase.findViews(window, NumberPicker.class).get(0);
        AppTestBase.dragWhereDrawn(wheel, -wheel.getHeight() * 0.4f);      // a row on, from 全部 to 单次
        AppTestBase.tapWhereDrawn(window.findViewById(R.id.mine_wheel_sure));
        await("the single orders only", () -> PointQmTestSupport.showsText(page, RuntimeEnvironment.getApplication()
                .getString(R.string.order_interval_type, "单次")) && none.equals(counts.getText().toString())
                && !PointQmTestSupport.showsText(list, orderCode));
    }

    /** Where a view draws (the mean x of its drawn pixels) and the colour it draws at its centre; needs native graphics. */
    private static int[] drawnInk(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        long sum = 0, n = 1;
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (Color.alpha(b.getPixel(x, y)) > 0) { sum += x; n++; }
        return new int[] {(int) (sum / n), b.getPixel(v.getWidth() / 2, v.getHeight() / 2)};
    }

    /** Each tab of a ledger reads its name on one line (needs native graphics, which measure text as a device does). */
    static void checkTabsReadWhole(com.google.android.material.tabs.TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name);
            assertEquals(name.getText() + " reads on one line", 1, name.getLineCount());
        }
    }

    /** A touch at the centre of this day's cell of the shown month's grid (six weeks from the Sunday on or before the 1st). */
    static void tapDay(CalendarView calendar, int day) {
        View grid = calendar.getChildAt(0);
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY + day - 1;
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        float x = at[0] + (cell % 7 + 0.5f) * grid.getWidth() / 7f, y = at[1] + (cell / 7 + 0.5f) * grid.getHeight() / 6f;
        AppTestBase.tapAt(grid.getRootView(), x, y);
    }
}
