package com.taldabex.property.point;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldabex.base.activity.QdActivity;
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.property.crm.activity.CrmOrderTypeSelectActivity;
import com.taldabex.property.crm.activity.CrmSelectReportLocationActivity;
import com.taldabex.property.crm.activity.CrmStandardReportCreateActivity;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.auth.TokenHolder;
import app.store.UserStore;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the point and qm tests share: a signed-in staff member, screens opened as the app opens them (by their route),
 * waiting for the server's answer on the main thread, and what a screen's lists show.
 */
public final class PointQmTestSupport {
    private PointQmTestSupport() {
    }

    /** Lin Wei (u1001, tenant t01): handles the point and qm orders of the seed data. */
    public static final String LIN = "13800000001";

    /** Runs the main thread until the condition holds (the app answers on the main thread once the server replied). */
    public static void await(String what, BooleanSupplier done) {
        await(what, done, () -> "requests: " + StubServer.shared().requests());
    }

    /** As await, with what to report when it times out. */
    public static void await(String what, BooleanSupplier done, java.util.function.Supplier<String> state) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            sleep();
        }
        throw new AssertionError("timed out waiting for " + what + "; " + state.get());
    }

    /** Runs the main thread a while, for answers that change nothing one could wait for. */
    public static void settle() {
        AppTestBase.settleMainThread();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A staff member who logged in before: the log-in call the app makes, and the record the log-in screen keeps
     * (UserStore, and the token the app sends).
     */
    public static LoginData signedInAs(StubServer server, String phone) {
        // a new process starts with an empty event bus: what earlier tests' screens posted (sticky) is gone
        com.taldabex.base.livebus.LiveBus.getInstance().getLiveDataMap().clear();
        // on a device the utility library starts with the process (its provider hands it the Application); here each
        // test has a new Application, which it is given the same way
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        UserStore.INSTANCE.clear();
        return com.taldabex.property.testing.AppTestBase.signedInAs(server, phone, "Passw0rd!");
    }

    private static JsonObject call(StubServer server, String method, String path, String json, String token) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path)).header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", token);
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        try {
            String text = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen a route opens, as ARouter starts it, created and shown. */
    public static <T extends Activity> T openRoute(Postcard route, Class<T> expected) {
        route.navigation();
        return open(started(expected), expected);
    }

    /** Opens the screen of an intent the app started, with its bindings applied. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(c);
        T screen = c.get();
        if (screen instanceof QdActivity) ((QdActivity<?, ?>) screen).getBinding().executePendingBindings();
        return screen;
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPENED = new ArrayList<>();

    /** Closes the screens a test opened, as leaving the app does (the app keeps its top screen by them). */
    public static void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) OPENED.get(i).pause().stop().destroy();
        OPENED.clear();
    }

    /** The activity the app started last, checked to be of the given class. */
    public static Intent started(Class<? extends Activity> expected) {
        Intent next = com.taldabex.property.testing.AppTestBase.nextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName() + "; toast: " + lastToast(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The activities started since the last look, by class name. */
    public static List<String> startedNames() {
        List<String> out = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) out.add(i.getComponent().getClassName());
        return out;
    }

    /** The list page of a main screen's tab: the fragment of that class whose "tabType" argument is the tab. */
    public static Fragment tab(FragmentActivity screen, Class<? extends Fragment> type, Integer tabType) {
        return find(screen.getSupportFragmentManager().getFragments(), type, tabType);
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type, Integer tabType) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null
                    && (tabType == null || f.getArguments() != null && f.getArguments().getInt("tabType", -1) == tabType)) return f;
            if (f.isAdded()) {
                Fragment child = find(f.getChildFragmentManager().getFragments(), type, tabType);
                if (child != null) return child;
            }
        }
        return null;
    }

    /** The order codes a list page shows (its rows are plans holding orders, or orders). */
    public static List<String> codes(Fragment page) {
        List<String> out = new ArrayList<>();
        if (page == null || page.getView() == null) return out;
        for (RecyclerView list : views(page.getView(), RecyclerView.class)) {
            if (!(list.getAdapter() instanceof BaseDataBindingAdapter)) continue;
            for (Object row : ((BaseDataBindingAdapter<?, ?>) list.getAdapter()).mList) {
                if (row instanceof PlanPageDataBean.RecordsBean && ((PlanPageDataBean.RecordsBean) row).getOrderList() != null) {
                    for (CommonOrderDetailData o : ((PlanPageDataBean.RecordsBean) row).getOrderList()) out.add(o.getCode());
                } else if (row instanceof CommonOrderDetailData) {
                    out.add(((CommonOrderDetailData) row).getCode());
                }
            }
        }
        return out;
    }

    /** On the drawn list page, each order's 执行 button lies under its own title and above the next order's title. */
    public static void executeUnderEachTitle(Activity screen, Fragment page, int orders) {
        await("each order's 执行", () -> shown(page, TextView.class, "执行").size() == orders, () -> "shown: " + texts(page.getView()));
        AppTestBase.draw(screen);
        List<View> titles = shown(page, com.taldabex.commonlib.widget.OrderTitleView.class, null), buttons = shown(page, TextView.class, "执行");
        for (int i = 0; i < orders; i++) {
            assertTrue("执行 " + i + " under its title", top(buttons.get(i)) >= top(titles.get(i)) + titles.get(i).getHeight());
            if (i + 1 < orders) assertTrue("执行 " + i + " above the next order", top(buttons.get(i)) + buttons.get(i).getHeight() <= top(titles.get(i + 1)));
        }
    }

    private static List<View> shown(Fragment page, Class<? extends View> type, String text) {
        List<View> out = new ArrayList<>();
        for (View v : views(page.getView(), type))
            if (v.isShown() && (text == null || ((TextView) v).getText().toString().equals(text))) out.add(v);
        return out;
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** Taps the tab of this index where it is drawn; its page slides in as the screen is drawn. */
    public static void chooseTab(Activity screen, com.google.android.material.tabs.TabLayout tabs, int index) {
        AppTestBase.tapWhereDrawn(tabs.getTabAt(index).view);
        for (int i = 0; i < 2; i++) {
            settle();
            AppTestBase.draw(screen);
        }
    }

    /** The first view showing this text, tapped where it is drawn (on the view that takes the click). */
    public static void click(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (t.isShown() && t.getText().toString().trim().equals(text)) {
                AppTestBase.tapWhereDrawn(t);   // it lands on the nearest view that takes clicks
                return;
            }
        }
        throw new AssertionError("nothing shown reads \"" + text + "\"; shown: " + texts(root));
    }

    /** Whether some shown text view under root reads this text. */
    public static boolean showsText(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (t.isShown() && t.getText().toString().trim().equals(text)) return true;
        return false;
    }

    /** The texts shown under root, for failure messages. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString().trim());
        return out;
    }

    /** The views of the given class under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }


    /** The text of the toast shown last (the app's toasts carry their text in toast_text). */
    public static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            TextView text = t.getView().findViewById(com.taldabex.property.R.id.toast_text);
            if (text != null) return text.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Requests made to the server since a mark (the number of requests then). */
    public static List<String> since(StubServer server, int mark) {
        List<String> all = server.requests();
        return new ArrayList<>(all.subList(Math.min(mark, all.size()), all.size()));
    }

    /** Waits for this text to show under root, then taps it where it is drawn (its row or button takes the tap). */
    public static void tap(View root, String text) {
        await("\"" + text + "\"", () -> showsText(root, text), () -> "shown: " + texts(root));
        click(root, text);
    }

    /** Takes the device off its network (null) or puts it back on one; returns the network it had. */
    public static NetworkInfo network(NetworkInfo to) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo had = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(to);
        return had;
    }

    /**
     * Fills the problem report an unqualified standard opens: what is wrong, an order type (Repair, then the given one)
     * and a public area (off line from what the download kept), then saves it back to the standard.
     */
    public static void report(String problem, String type, String area) {
        View form = open(started(CrmStandardReportCreateActivity.class), CrmStandardReportCreateActivity.class).getWindow().getDecorView();
        ((EditText) form.findViewById(com.taldabex.property.crm.R.id.et_report_des)).setText(problem);
        AppTestBase.tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.report_order_type_ly));
        CrmOrderTypeSelectActivity types = open(started(CrmOrderTypeSelectActivity.class), CrmOrderTypeSelectActivity.class);
        for (String step : List.of("Repair", "Next", type)) tap(types.getWindow().getDecorView(), step);
        await("the type screen to close", types::isFinishing);   // a second-level type is taken as it is tapped
        tap(form, "Location");
        tap(open(started(CrmSelectReportLocationActivity.class), CrmSelectReportLocationActivity.class).getWindow().getDecorView(), area);
        await("the picked area", () -> showsText(form, area));
        AppTestBase.tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.self_commit_btn));
    }
}
