/*
 * Checks rules of the shared core through the app's own classes. It covers how service replies
 * become Result.Success or Result.Failure, and how the held token goes out with requests. It also
 * covers what OrderFilterStore keeps per order module, how OfflineOrderSync stages downloaded plan
 * pages before committing and editing them, and which button texts OrderButtonBinder puts on a
 * list row. The last two tests cover how TimeFormatUtils, DecimalUtils and StringValidator format
 * and check values. The service tests run suspend calls through a blocking helper and put the
 * global token and host back in finally blocks, so later tests see the values they started with.
 */
package com.taldabex.property.core;

import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.CommonOrderListBean;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean;
import com.taldabex.commonlib.order.bean.OrderPersonBean;
import com.taldabex.property.login.api.QdLoginService;
import com.taldabex.property.login.api.QdLoginServiceCreator;
import com.taldabex.property.login.request.LoginReq;
import com.taldabex.property.login.request.ScanLoginOrCancel;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.helper.DecimalUtils;
import app.common.helper.StringValidator;
import app.common.helper.TimeFormatUtils;
import app.constants.ButtonType;
import app.env.AppConfig2;
import app.env.Environment2;
import app.net.auth.TokenHolder;
import app.network.client.RetrofitHolder;
import app.order.action.OrderButtonBinder;
import app.order.action.OrderFilterStore;
import app.order.model.OrderModule;
import app.result.Result;
import app.sync.OfflineOrderSync;
import app.update.core.UpdateApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules of the shared core (app.*, commonlib) that the jobs rest on, through the app's own classes. */
public class CoreRulesTest extends AppTestBase {

    /** Runs one suspend service call as the app's coroutines do and returns its Result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Result<?> call(Function2<CoroutineScope, Continuation, Object> suspendCall) throws InterruptedException {
        // A Kotlin suspend function called from Java takes a Continuation as its last argument, so
        // each lambda passes its c through. runBlocking on the empty context drives the call on
        // this thread until it completes and returns its value, which the cast treats as the
        // service's Result. The raw Function2 cast lets a Java lambda stand in for the suspend
        // block's type.
        return (Result<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) suspendCall);
    }

    private static QdLoginService auth() {
        return QdLoginServiceCreator.INSTANCE.getQdApiService();
    }

    private static Result<?> logIn(String password) throws InterruptedException {
        // Builds a log-in request for one fixed phone account where only the password varies; the
        // numeric first argument and the empty last argument are passed as they stand.
        LoginReq req = new LoginReq(12, "+86", "13800000001", password, "");
        return call((s, c) -> auth().loginUser(req, c));
    }

    private static void assertFailure(String code, String msg, Result<?> r) {
        assertTrue("not a failure: " + r, r instanceof Result.Failure);
        // The code is compared as text, so transport failures and server envelope codes are
        // checked the same way; a null message skips the message check, for replies whose text
        // depends on the transport.
        assertEquals(code, ((Result.Failure) r).getErrorCodeText());
        if (msg != null) assertEquals(msg, ((Result.Failure) r).getErrorMsgText());
    }

    @Test
    public void serviceRepliesBecomeSuccessOrFailure() throws Exception {
        // The token is saved first because logging in replaces the held token, and the finally
        // below restores it whatever this test's outcome.
        String kept = TokenHolder.getToken();
        try {
            // envelope code 200: Success carrying the data, read into the declared type
            Result<?> ok = logIn("Passw0rd!");
            // A code-200 reply is Success, and getDataValue already holds a LoginData rather than
            // raw JSON, so the cast and the field reads check the conversion into the declared
            // type.
            LoginData data = (LoginData) ((Result.Success<?>) ok).getDataValue();
            assertEquals("Lin Wei", data.getName());
            assertEquals("u1001", data.getUserId());
            assertTrue(data.getAuth().startsWith("tk-"));
            // any other code: Failure with the server's code and message
            assertFailure("VNE00114", "wrong phone or password", logIn("Wrong0ne!"));

            // a host that refuses the connection: Failure "-1" with the transport's message, no exception
            Environment2 env = AppConfig2.INSTANCE.getHost();
            String host = env.getHost();
            Result<?> down;
            // Port 1 on the loopback address refuses the connection. createRetrofit runs inside
            // the call, after the host change, so the client is built while the refusing host is
            // set.
            env.setHost("http://127.0.0.1:1");
            try {
                down = call((s, c) -> RetrofitHolder.INSTANCE.createRetrofit().create(UpdateApi.class).fetchUpdate(c));
            } finally {
                // The inner finally restores the host before any assertion can fail, so a failing
                // check cannot leave later calls pointed at the refusing address.
                env.setHost(host);
            }
            // A refused connection yields Failure with code "-1" instead of a thrown exception,
            // and its message names the host and port, as the next line checks.
            assertFailure("-1", null, down);
            assertTrue(((Result.Failure) down).getErrorMsgText().contains("127.0.0.1:1"));
        } finally {
            TokenHolder.setToken(kept);
        }
    }

    @Test
    public void requestsCarryTheHeldToken() throws Exception {
        String kept = TokenHolder.getToken();
        // A scan code the server does not know is used throughout, so each reply only shows
        // whether the caller was recognised: 401 without a usable token, and the server's own code
        // once it is recognised.
        ScanLoginOrCancel unknownCode = new ScanLoginOrCancel("core-no-such-code", "1");
        try {
            // With no token held, the request goes out unauthenticated and the reply is 401 with
            // the server's message.
            TokenHolder.setToken(null);
            assertFailure("401", "not logged in", call((s, c) -> auth().scanLogin(unknownCode, c)));

            // the Authorization header of the log-in reply becomes the held token
            LoginData data = (LoginData) ((Result.Success<?>) logIn("Passw0rd!")).getDataValue();
            // The equality shows that logIn left the held token set to the same value the reply
            // data carries in its auth field.
            assertEquals(data.getAuth(), TokenHolder.getToken());
            // with it the server knows the caller and goes on to judge the code itself
            assertFailure("VNE00129", null, call((s, c) -> auth().scanLogin(unknownCode, c)));

            TokenHolder.setToken("");               // an empty token is not sent
            assertFailure("401", null, call((s, c) -> auth().scanLogin(unknownCode, c)));
        } finally {
            TokenHolder.setToken(kept);
        }
    }

    @Test
    public void orderFiltersAndRecentPersonsAreKeptPerModule() {
        // OrderFilterStore is one shared instance keyed by OrderModule; each module's filter,
        // community ids and recent persons are kept apart, as the cross-module checks below show.
        OrderFilterStore store = OrderFilterStore.INSTANCE;
        Gson gson = new Gson();
        CrmOrderFilterBean filter = gson.fromJson("{\"memo\":\"leak\",\"orderStatusList\":[1,2]}", CrmOrderFilterBean.class);
        store.saveOrderFilter(OrderModule.FM, filter);
        assertEquals(filter, store.getOrderFilter(OrderModule.FM));
        // A module that was never given a filter reads back as null, not as an empty filter.
        assertNull(store.getOrderFilter(OrderModule.EM));
        store.saveOrderFilter(OrderModule.FM, null);            // saving none clears it
        assertNull(store.getOrderFilter(OrderModule.FM));

        store.saveFiltrateCommunityIds(new ArrayList<>(Arrays.asList("c1", "c2")), OrderModule.FM);
        store.saveFiltrateCommunityIds(new ArrayList<>(Arrays.asList("c3")), OrderModule.EM);
        assertEquals(Arrays.asList("c1", "c2"), store.getFiltrateCommunityIds(OrderModule.FM));
        // Clearing FM's ids leaves an empty list rather than null, and leaves EM's list untouched.
        store.clearFiltrateCommunityIds(OrderModule.FM);
        assertTrue(store.getFiltrateCommunityIds(OrderModule.FM).isEmpty());
        assertEquals(Arrays.asList("c3"), store.getFiltrateCommunityIds(OrderModule.EM));

        // recent persons: newest first, at most five, a repeated one moves to the front
        for (String id : new String[]{"p1", "p2", "p3", "p4", "p5", "p6", "p3"})
            store.saveRecentAssignPerson(gson.fromJson("{\"identityId\":\"" + id + "\"}", OrderPersonBean.class), OrderModule.QM);
        // Trace of the loop: after p1 to p5 the list is p5, p4, p3, p2, p1. p6 enters at the front
        // and pushes p1 out as the sixth. The repeated p3 then moves from the middle to the front
        // without growing the list, giving p3, p6, p5, p4, p2.
        List<String> ids = new ArrayList<>();
        for (OrderPersonBean p : store.getRecentAssignPersons(OrderModule.QM)) ids.add(p.getIdentityId());
        assertEquals(Arrays.asList("p3", "p6", "p5", "p4", "p2"), ids);
        // A module with no recent persons saved gives null rather than an empty list, so callers
        // must check for null.
        assertNull(store.getRecentAssignPersons(OrderModule.SC));
    }

    @Test
    public void theFireAndEnterpriseListsKeepTheCommunitiesChosenForThem() {
        OrderFilterStore store = OrderFilterStore.INSTANCE;
        // FIRE and ENTERPRISE keep separate community lists like the other modules, each reading
        // back exactly what was saved for it.
        store.saveFiltrateCommunityIds(new ArrayList<>(Arrays.asList("c1")), OrderModule.FIRE);
        store.saveFiltrateCommunityIds(new ArrayList<>(Arrays.asList("c2", "c3")), OrderModule.ENTERPRISE);
        assertEquals(Arrays.asList("c1"), store.getFiltrateCommunityIds(OrderModule.FIRE));
        assertEquals(Arrays.asList("c2", "c3"), store.getFiltrateCommunityIds(OrderModule.ENTERPRISE));
    }

    /**
     * Builds one plan record's JSON: the plan id, a template id derived from it, and one order
     * object per order id, joined by commas with none before the first.
     */
    private static String record(String planId, String... orderIds) {
        StringBuilder orders = new StringBuilder();
        for (String id : orderIds) orders.append(orders.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\"}");
        return "{\"planId\":\"" + planId + "\",\"templateId\":\"t-" + planId + "\",\"orderList\":[" + orders + "]}";
    }

    private static String page(String... records) {
        // Wraps the records as a single first page; total is the record count, and the three
        // counters are fixed text that the tests never read.
        return "{\"allCount\":\"3\",\"grabCount\":\"0\",\"pendingCount\":\"3\",\"planPageData\":{\"records\":["
                + String.join(",", records) + "],\"total\":" + records.length + ",\"current\":1,\"pages\":1}}";
    }

    private static List<String> planIds(CommonOrderListBean bean) {
        // Flattens each record to its plan id followed by each order id after a colon, so
        // "p1:o1:o2" means plan p1 holding orders o1 and o2 in that order.
        List<String> ids = new ArrayList<>();
        for (PlanPageDataBean.RecordsBean r : bean.getPlanPageData().getRecords()) {
            StringBuilder s = new StringBuilder(r.getPlanId());
            for (CommonOrderDetailData o : r.getOrderList()) s.append(':').append(o.getId());
            ids.add(s.toString());
        }
        return ids;
    }

    @Test
    public void offlineSyncCommitsDownloadedPagesAndEditsThem() {
        // OfflineOrderSync is shared through getInstance, so this code's staged data is cleared
        // first to start from a known empty state.
        OfflineOrderSync sync = OfflineOrderSync.getInstance();
        String code = "S099";
        sync.clearTempData(code);
        assertFalse(sync.hasTempData(code));
        // With nothing staged, commitTempData reports false instead of committing an empty set.
        assertFalse("nothing downloaded, nothing to commit", sync.commitTempData(code));

        // Pages are staged per code, day and page number. Two days are written so that the
        // date-less read below can be shown to pick the later day.
        sync.writePlanPageTemp(code, "2026-12-15", "1", page(record("p0", "o0")));
        sync.writePlanPageTemp(code, "2026-12-16", "1", page(record("p1", "o1", "o2"), record("p2", "o3")));
        assertTrue(sync.hasTempData(code));
        // Staged pages stay invisible to loadPlanPageData until they are committed.
        assertNull("a running download is not read", sync.loadPlanPageData(code, "2026-12-16", "1"));

        // Committing returns true, makes both days readable and empties the staging area, as the
        // next check shows.
        assertTrue(sync.commitTempData(code));
        assertFalse(sync.hasTempData(code));
        assertEquals(Arrays.asList("p1:o1:o2", "p2:o3"), planIds(sync.loadPlanPageData(code, "2026-12-16", "1")));
        assertEquals(Arrays.asList("p1:o1:o2", "p2:o3"), planIds(sync.loadPlanPageData(code, "", "1")));   // no date: the last day
        assertEquals(Arrays.asList("p0:o0"), planIds(sync.loadPlanPageData(code, "2026-12-15", "1")));
        // Only page 1 was written, so page 2 of the same day reads as null.
        assertNull(sync.loadPlanPageData(code, "2026-12-16", "2"));

        sync.removeOrderFromPlanPage(code, "o3");               // its plan is left empty and goes too
        sync.removeOrderFromPlanPage(code, "o1");
        // After both removals: o3 was p2's only order, so p2 is dropped, and removing o1 leaves p1
        // holding only o2.
        assertEquals(Arrays.asList("p1:o2"), planIds(sync.loadPlanPageData(code, "2026-12-16", "1")));

        // the sync time: updateSyncTime commits what is still downloaded, replacing the committed pages
        sync.writePlanPageTemp(code, "2026-12-17", "1", page(record("p9", "o9")));
        // The time is taken before the call, so the stored sync time can be checked as no earlier
        // than it.
        long before = System.currentTimeMillis();
        assertTrue(sync.updateSyncTime(code));
        assertFalse(sync.hasTempData(code));
        assertTrue(sync.getSyncTime(code) >= before);
        // The sync time read through getSyncTimeByType with true is still zero after
        // updateSyncTime, so it is kept apart from the plain sync time set here.
        assertEquals(0, sync.getSyncTimeByType(code, true));
        assertEquals(Arrays.asList("p9:o9"), planIds(sync.loadPlanPageData(code, null, "1")));
        // The earlier committed days were replaced rather than merged: the second day's page is
        // gone, and the date-less read finds only the newly committed page.
        assertNull(sync.loadPlanPageData(code, "2026-12-16", "1"));
    }

    private static CommonOrderOperationBtnLayoutBinding bind(OrderModule module, boolean canExecute, String... buttons) {
        // Inflates the row's button layout with the application context and gives a one-order item
        // the server's button names. OrderButtonBinder then sets the texts and visibility that the
        // tests read from the binding, with the remaining arguments left null or false.
        CommonOrderOperationBtnLayoutBinding b = CommonOrderOperationBtnLayoutBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        CommonOrderDetailData item = new Gson().fromJson("{\"id\":\"o1\"}", CommonOrderDetailData.class);
        item.setTbnList(Arrays.asList(buttons));
        OrderButtonBinder.INSTANCE.bind(b, item, module, null, canExecute, null, false, null, false);
        return b;
    }

    @Test
    public void listRowsShowTheButtonTextsOfTheServersButtonNames() {
        // unknown names are dropped, three buttons show, the rest go behind "more"
        CommonOrderOperationBtnLayoutBinding b = bind(OrderModule.FM, false,
                "btn_execute", "btn_close_audit_cancel", "btn_nope", "btn_forward", "btn_delay_audit_cancel");
        // Of the five names, btn_nope is unknown and dropped, leaving four. The first three fill
        // the buttons in the order given, and the fourth, btn_delay_audit_cancel, is what makes
        // More visible.
        assertEquals(ButtonType.BTN_EXECUTE.getButtonText(), b.btnFirst.getText().toString());
        assertEquals(ButtonType.BTN_CLOSE_AUDIT_CANCEL.getButtonText(), b.btnSecond.getText().toString());
        assertEquals(ButtonType.BTN_FORWARD.getButtonText(), b.btnThird.getText().toString());
        assertEquals(View.VISIBLE, b.tvMore.getVisibility());
        // both audit cancels show one label, which the click dispatch compares against
        assertEquals(ButtonType.BTN_CLOSE_AUDIT_CANCEL.getButtonText(), ButtonType.BTN_DELAY_AUDIT_CANCEL.getButtonText());

        // a security-patrol order that may be executed shows "sign in" first instead of "execute"
        b = bind(OrderModule.SC, true, "btn_forward", "btn_execute");
        // For SC with execution allowed, btn_execute shows as BTN_SC_SIGN ahead of btn_forward,
        // even though forward was listed first; with only two buttons the third is hidden.
        assertEquals(ButtonType.BTN_SC_SIGN.getButtonText(), b.btnFirst.getText().toString());
        assertEquals(ButtonType.BTN_FORWARD.getButtonText(), b.btnSecond.getText().toString());
        assertEquals(View.GONE, b.btnThird.getVisibility());

        // When no name is known, the whole button row is hidden, not just its buttons.
        assertEquals(View.GONE, bind(OrderModule.FM, false, "btn_nope").getRoot().getVisibility());
    }

    @Test
    public void timesAndDurationsAreFormattedAsListsShowThem() {
        TimeFormatUtils t = TimeFormatUtils.INSTANCE;
        // Each case is an offset back from now: thirty seconds reads as just now, five minutes as
        // minutes ago, one day as yesterday with a clock time, and ten days as a full date and
        // time.
        long now = System.currentTimeMillis();
        assertEquals("Just now", t.formatPublishTime(now - 30_000));
        assertEquals("5 minutes ago", t.formatPublishTime(now - 5 * 60_000));
        assertTrue(t.formatPublishTime(now - TimeFormatUtils.ONE_DAY_MILLIS).matches("Yesterday \\d\\d:\\d\\d"));
        assertTrue(t.formatPublishTime(now - 10 * TimeFormatUtils.ONE_DAY_MILLIS).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // daysBetween gives 1 for two instants exactly one day apart, with the later instant
        // passed first.
        assertEquals(1, t.daysBetween(now, now - TimeFormatUtils.ONE_DAY_MILLIS));

        long day = TimeFormatUtils.ONE_DAY_MILLIS, hour = TimeFormatUtils.ONE_HOUR_MILLIS, minute = TimeFormatUtils.ONE_MINUTE_MILLIS;
        // Worked case: five days, three hours and twenty minutes prints the day count and its unit
        // character, then hours and minutes as "3:20'"; the same 3 is passed as the second
        // argument in every case here.
        assertEquals("5\u59293:20'", t.formatDuration(5 * day + 3 * hour + 20 * minute, 3));
        // Two days, one hour and five minutes prints no day part: 2 × 24 + 1 = 49 hours, then 5
        // minutes.
        assertEquals("49:5'", t.formatDuration(2 * day + hour + 5 * minute, 3));   // 1-2 days count as hours
        assertEquals("-0:2'", t.formatDuration(-2 * minute, 3));                     // only a zero day is left out
        // A zero length prints the minutes alone with no hour part, unlike the negative case
        // above, which keeps "0:".
        assertEquals("0'", t.formatDuration(0, 3));
        assertEquals("5\u5929", t.formatShortDuration(5 * day + 3 * hour));          // days only
        // Twenty seconds is raised to one minute rather than printed as zero.
        assertEquals("1'", t.formatShortDuration(20_000));                           // at least a minute
    }

    @Test
    public void numbersPhonesAndMasksFollowTheirRules() {
        DecimalUtils d = DecimalUtils.INSTANCE;
        // 2.125 and 2.375 are exact halves in binary as well as in decimal, so half-even rounding
        // goes to the even last digit: 2.12 and 2.38. The float result is compared with no
        // tolerance.
        assertEquals(2.12f, d.roundToTwoDecimals(2.125), 0f);   // half-even
        assertEquals(2.38f, d.roundToTwoDecimals(2.375), 0f);
        // Negative values follow the same rule; -1.234 is not a tie and simply drops to -1.23.
        assertEquals(-1.23f, d.roundToTwoDecimals(-1.234), 0f);

        StringValidator v = StringValidator.INSTANCE;
        // For +86, an eleven-digit number starting 138 passes, while one with 2 as its second
        // digit fails and a ten-digit number fails.
        assertTrue(v.isPhoneNumber("+86", "13800000001"));
        assertFalse(v.isPhoneNumber("+86", "12800000001"));
        assertFalse(v.isPhoneNumber("+86", "1380000000"));
        // For +855, the nine-character form with a leading zero passes, while the same digits
        // without the zero fail.
        assertTrue(v.isPhoneNumber("+855", "012345678"));
        assertFalse(v.isPhoneNumber("+855", "12345678"));
        // The phone mask keeps the first three and the last four digits and stars the four between
        // them.
        assertEquals("138****5678", v.maskPhoneNumber("13812345678"));
        assertEquals("1101***********1234", v.maskIdNumber("110101199003071234"));
        // An ID too short to mask is returned unchanged.
        assertEquals("12345", v.maskIdNumber("12345"));
        assertTrue(v.isInRange("1", "10", "10"));
        assertFalse(v.isInRange("10", "1", "5"));
        // isNumeric accepts a decimal point but not a minus sign, so negative values are not
        // numeric here.
        assertTrue(v.isNumeric("12.5"));
        assertFalse(v.isNumeric("-1"));
        // checkDecimalLength takes the allowed number of decimals first: three decimals fail a
        // limit of 2, and two decimals pass.
        assertFalse(v.checkDecimalLength("2", "1.234"));
        assertTrue(v.checkDecimalLength("2", "1.23"));
        assertTrue("a max that is no number sets no limit", v.checkDecimalLength("x", "1.234"));
    }
}
