package com.taldabex.property.sc;

import java.time.Duration;

import android.os.Looper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter;
import com.taldabex.commonlib.adapter.CommonImageAdapter;
import com.taldabex.commonlib.databinding.CommonItemImgLayoutBinding;
import com.taldabex.commonlib.imagepreview.QDImagePreviewActivity;
import com.taldabex.commonlib.order.activity.OrderApplyActivity;
import com.taldabex.commonlib.util.LocationUtils;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.sc.activity.ScMainActivity;
import com.taldabex.property.sc.activity.ScOrderFinishActivity;
import com.taldabex.property.sc.activity.ScScanOrderActivity;
import com.taldabex.property.sc.activity.ScStandardDetailActivity;
import com.taldabex.property.sc.activity.ScStandardUndoneActivity;
import com.taldabex.property.sc.databinding.ScItemOrderInfoBinding;
import com.taldabex.property.sc.fragment.ScOrderListFragment;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.scanning.activity.ScanQrCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import app.constants.ButtonType;


import stubserver.PlanOrderEndpoints;
import stubserver.ScEndpoints;

import static com.taldabex.property.point.PointQmTestSupport.await;
import static com.taldabex.property.point.PointQmTestSupport.codes;
import static com.taldabex.property.point.PointQmTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Security patrol rounds, as the menu opens them, through signing in at each point by its QR code. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScPatrolTest extends AppTestBase {

    /** The list tabs, as common_order_tabs orders them. */
    static final int ALL = 0, TO_GRAB = 1, TO_DO = 2;
    /** The sign-in button of a patrol row (ButtonType.BTN_SC_SIGN). */
    static final String SIGN_IN = "签到";

    @Before
    public void signedIn() {
        PlanOrderEndpoints.PointQm.reset();
        ScEndpoints.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PointQmTestSupport.signedInAs(server, PointQmTestSupport.LIN);
        freshDevice();
    }

    /** No rounds kept on the device from earlier runs (the offline files outlive a test). */
    static void freshDevice() {
        com.blankj.utilcode.util.FileUtils.delete(new java.io.File(app.sync.OfflineFileUtil.INSTANCE.getOfflineDataPath("S005")).getParentFile());
    }

    @After
    public void closeScreens() {
        PointQmTestSupport.closeScreens();
    }

    /** The patrol list as a menu item opens it (target 1: its route with the menu id). */
    static ScMainActivity openFromMenu() {
        return PointQmTestSupport.openRoute(
                ARouter.getInstance().build("/smModule/orderlist").withString("menuId", "m-sc"), ScMainActivity.class);
    }

    static List<String> shown(ScMainActivity screen, int tabType) {
        return codes(tab(screen, ScOrderListFragment.class, tabType));
    }

    /** The row a list under root shows for the first item that fits, scrolled into view. */
    static View boundRow(View root, java.util.function.Predicate<Object> fits, String what) {
        for (RecyclerView list : PointQmTestSupport.views(root, RecyclerView.class)) {
            if (!(list.getAdapter() instanceof BaseDataBindingAdapter)) continue;
            List<?> rows = ((BaseDataBindingAdapter<?, ?>) list.getAdapter()).mList;
            for (int i = 0; i < rows.size(); i++) {
                if (!fits.test(rows.get(i))) continue;
                list.scrollToPosition(i);
                PointQmTestSupport.settle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for " + what);
    }

    /** The row of a round list showing this order code. */
    static View row(Fragment page, String code) {
        return boundRow(page.getView(), r -> r instanceof PlanPageDataBean.RecordsBean && ((PlanPageDataBean.RecordsBean) r).getOrderList() != null
                && ((PlanPageDataBean.RecordsBean) r).getOrderList().stream().anyMatch(o -> code.equals(o.getCode())), code);
    }

    /** The row a round's sign-in screen shows for the point of this name. */
    static View pointRow(Activity screen, String name) {
        View root = screen.getWindow().getDecorView();
        java.util.function.Predicate<Object> fits = r -> r instanceof Standard && name.equals(((Standard) r).getSpaceName());
        await("the point " + name, () -> PointQmTestSupport.views(root, RecyclerView.class).stream().anyMatch(l ->
                l.getAdapter() instanceof BaseDataBindingAdapter && ((BaseDataBindingAdapter<?, ?>) l.getAdapter()).mList.stream().anyMatch(fits)));
        return boundRow(root, fits, name);
    }

    /** The scanner the caller opened for a result, reading this code; its result goes back to the caller. */
    static void scanFor(Activity caller, String code) {
        ShadowActivity.IntentForResult asked = null;
        long end = System.currentTimeMillis() + 5_000;   // ARouter starts the scanner off the main thread
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            asked = shadowOf(caller).getNextStartedActivityForResult();   // the caller's own start may still be listed
            if (asked != null && ScanQrCodeActivity.class.getName().equals(asked.intent.getComponent().getClassName())) break;
            asked = null;
        }
        assertNotNull("no scanner opened", asked);
        PointQmTestSupport.startedNames();
        ScanQrCodeActivity scanner = PointQmTestSupport.open(asked.intent, ScanQrCodeActivity.class);
        PointQmTestSupport.views(scanner.getWindow().getDecorView(), RemoteView.class).get(0).scan(code);
        assertTrue("the scanner closes with the code", scanner.isFinishing());
        shadowOf(caller).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        PointQmTestSupport.settle();
    }

    /** Picks a result (rb_qualified, rb_unqualified) for the point, then submits it. */
    static void judgeAndSubmit(ScStandardUndoneActivity screen, int resultId) {
        View root = screen.getWindow().getDecorView();
        for (RadioButton b : PointQmTestSupport.views(root, RadioButton.class)) if (b.getId() == resultId) AppTestBase.tapWhereDrawn(b);
        PointQmTestSupport.settle();
        AppTestBase.tapWhereDrawn(PointQmTestSupport.views(root, QDRoundTextView.class).get(0));
    }

    static ScEndpoints.Point point(String orderId, String pointId) {
        for (ScEndpoints.Point p : ScEndpoints.POINTS.get(orderId)) if (p.id.equals(pointId)) return p;
        throw new AssertionError("no point " + pointId);
    }

    /** Signs in at a round's row of the to-do list by scanning this code: the screen of the point it opens. */
    static ScStandardUndoneActivity signInAt(ScMainActivity list, String code, String qr) {
        Fragment toDo = tab(list, ScOrderListFragment.class, TO_DO);
        await("the round " + code + " to do", () -> codes(toDo).contains(code), () -> "to do shows " + codes(toDo));
        return signInAt(list, toDo, code, qr);
    }

    /** Signs in at a round's row of a page of the list (to do, off line) by scanning this code: the screen of the point it opens. */
    static ScStandardUndoneActivity signInAt(ScMainActivity list, Fragment page, String code, String qr) {
        PointQmTestSupport.click(row(page, code), SIGN_IN);
        scanFor(list, qr);
        return PointQmTestSupport.open(PointQmTestSupport.started(ScStandardUndoneActivity.class), ScStandardUndoneActivity.class);
    }

    @Test
    public void signingInAtTheLastPointOfARoundFinishesIt() {
        ScMainActivity list = openFromMenu();
        assertEquals(TO_DO, list.getBinding().tabLayout.getSelectedTabPosition());
        await("the grab pool", () -> shown(list, TO_GRAB).equals(List.of("SC-0002")), () -> "grab shows " + shown(list, TO_GRAB));
        await("all rounds", () -> shown(list, ALL).contains("SC-0004"), () -> "all shows " + shown(list, ALL));
        assertFalse("another tenant's round is never listed", shown(list, ALL).contains("SC-0009"));

        // SC-0001: the main gate is checked, the car park exit is next
        ScStandardUndoneActivity point = signInAt(list, "SC-0001", "QR-SC-0102");
        assertTrue(PointQmTestSupport.showsText(point.getWindow().getDecorView(), "Car park exit"));
        judgeAndSubmit(point, R.id.rb_qualified);

        await("the point to be checked", () -> point("sc-1", "sc-1-p2").resultState == 1);
        await("the round to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("sc-1").state));
        await("the point screen to close", point::isFinishing);
        // back on the list, which the check-in refreshed: the round is done
        await("the round no longer to do", () -> shown(list, TO_DO).equals(List.of("SC-0003")),
                () -> "to do shows " + shown(list, TO_DO));
    }

    @Test
    public void scanningAPointOpensItsRoundFromTheScanList() {
        // the point's code scanned from home belongs to the security patrol
        scanFromHome("QR-SC-0301");
        PointQmTestSupport.open(PointQmTestSupport.started(ScScanOrderActivity.class), ScScanOrderActivity.class);

        // one round to do holds the point, and it is that point's turn: its screen opens at once
        await("the point screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ScStandardUndoneActivity north = PointQmTestSupport.open(PointQmTestSupport.started(ScStandardUndoneActivity.class), ScStandardUndoneActivity.class);
        assertTrue(PointQmTestSupport.showsText(north.getWindow().getDecorView(), "North fence"));
        judgeAndSubmit(north, R.id.rb_qualified);
        await("the point to be checked", () -> point("sc-3", "sc-3-p1").resultState == 1);
        assertEquals("two points to go", PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("sc-3").state);
    }

    @Test
    public void anOrderedRoundTakesItsPointsInTurn() {
        ScMainActivity list = openFromMenu();
        Fragment toDo = tab(list, ScOrderListFragment.class, TO_DO);
        await("the round to do", () -> codes(toDo).contains("SC-0003"));
        int mark = server.requests().size();

        // the east fence is the second point of SC-0003: it is not its turn
        PointQmTestSupport.click(row(toDo, "SC-0003"), SIGN_IN);
        scanFor(list, "QR-SC-0302");
        assertEquals(list.getString(R.string.sc_qr_code_does_not_match), PointQmTestSupport.lastToast());
        assertTrue("no point screen opens", PointQmTestSupport.startedNames().isEmpty());
        assertFalse("nothing is sent", PointQmTestSupport.since(server, mark).stream().anyMatch(r -> r.endsWith("/patrolSpaceFinish")));

        // the round's sign-in screen, as its detail's execute button opens it: only the first point may be tapped
        ScOrderFinishActivity signIn = PointQmTestSupport.openRoute(ARouter.getInstance().build("/smModule/orderFinish")
                .withString("orderId", "sc-3").withBoolean("editable", true), ScOrderFinishActivity.class);
        AppTestBase.tapWhereDrawn(pointRow(signIn, "East fence"));
        assertEquals(list.getString(R.string.sc_please_operate_with_the_order), PointQmTestSupport.lastToast());
        assertTrue("no scanner opens", PointQmTestSupport.startedNames().isEmpty());
        AppTestBase.tapWhereDrawn(pointRow(signIn, "North fence"));
        scanFor(signIn, "QR-SC-0301");
        ScStandardUndoneActivity north = PointQmTestSupport.open(PointQmTestSupport.started(ScStandardUndoneActivity.class), ScStandardUndoneActivity.class);
        assertTrue(PointQmTestSupport.showsText(north.getWindow().getDecorView(), "North fence"));
    }

    /** A point row that showed an abnormal point and is reused for a normal one keeps none of the abnormal colour. */
    @Test
    public void aReusedPointRowShowsANormalPointInItsOwnColour() {
        ScEndpoints.SORTED.put("sc-1", 0);   // a round walked in any order
        point("sc-1", "sc-1-p2").resultState = 2;   // the car park exit abnormal, the main gate normal
        ScOrderFinishActivity signIn = PointQmTestSupport.openRoute(ARouter.getInstance().build("/smModule/orderFinish")
                .withString("orderId", "sc-1").withBoolean("editable", true), ScOrderFinishActivity.class);
        RecyclerView points = (RecyclerView) pointRow(signIn, "Main gate").getParent();
        RecyclerView.Adapter adapter = points.getAdapter();
        RecyclerView.ViewHolder gate = adapter.createViewHolder(points, 0), reused = adapter.createViewHolder(points, 0);
        adapter.bindViewHolder(gate, 0);   // the main gate
        adapter.bindViewHolder(reused, 1);   // the car park exit, then scrolled to the main gate
        adapter.bindViewHolder(reused, 0);

        ScItemOrderInfoBinding shown = DataBindingUtil.getBinding(gate.itemView), again = DataBindingUtil.getBinding(reused.itemView);
        assertEquals(shown.tvState.getCurrentTextColor(), again.tvState.getCurrentTextColor());
    }

    @Test
    public void anAbnormalPointIsNotSentWithoutAProblemReport() {
        ScStandardUndoneActivity north = signInAt(openFromMenu(), "SC-0003", "QR-SC-0301");
        int mark = server.requests().size();
        judgeAndSubmit(north, R.id.rb_unqualified);
        PointQmTestSupport.settle();

        assertFalse("nothing is sent", PointQmTestSupport.since(server, mark).stream().anyMatch(r -> r.endsWith("/patrolSpaceFinish")));
        assertEquals(0, point("sc-3", "sc-3-p1").resultState);
        assertFalse("the screen stays open to report the problem", north.isFinishing());
        assertEquals(north.getString(R.string.common_please_complete_the_required_fields), PointQmTestSupport.lastToast());
    }

    /** The photo grid's tile at a place (past the photos: the add tile), as the grid shows it. */
    static CommonItemImgLayoutBinding tile(ScStandardUndoneActivity point, int position) {
        RecyclerView grid = point.getBinding().rvPhotoList;
        grid.scrollToPosition(position);
        PointQmTestSupport.settle();
        return DataBindingUtil.getBinding(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the grid's add tile, then this choice of its sheet (take a photo, or the gallery). */
    static void addPhotos(ScStandardUndoneActivity point, List<?> grid, String choice) {
        AppTestBase.tapWhereDrawn(tile(point, grid.size()).imageAddLl);
        PointQmTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        PointQmTestSupport.settle();
    }

    /** A photo of the device's camera (a PNG over 100 KB, as photos are), taken at a time. */
    static void photo(File file, long takenAt) throws Exception {
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Random noise = new Random(takenAt);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) image.setRGB(x, y, noise.nextInt());
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        ImageIO.write(image, "png", file);
        assertTrue(file.setLastModified(takenAt));
    }

    /** The object name a photo's address names (its key). */
    static String objectName(String url) {
        String key = url.substring(url.indexOf("key=") + 4);
        return new String(Base64.getDecoder().decode(key.substring(0, key.indexOf('&'))), StandardCharsets.UTF_8);
    }

    @Test
    public void photosTakenAndPickedAtAPointGoWithItsResultEachUnderItsOwnName() throws Exception {
        // the device: where it is, and two photos taken earlier in its pictures folder
        LocationUtils.INSTANCE.destroyLocation();   // the location client an earlier test's app left (a new process has none)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        photo(new File(pictures, "exit-1.png"), System.currentTimeMillis() - 120_000);
        photo(new File(pictures, "exit-2.png"), System.currentTimeMillis() - 60_000);

        // the car park exit takes up to three photos with a normal result
        ScMainActivity list = openFromMenu();
        ScStandardUndoneActivity point = signInAt(list, "SC-0001", "QR-SC-0102");
        for (RadioButton b : PointQmTestSupport.views(point.getWindow().getDecorView(), RadioButton.class))
            if (b.getId() == R.id.rb_qualified) AppTestBase.tapWhereDrawn(b);
        PointQmTestSupport.settle();
        List<? extends LocalMedia> grid = ((CommonImageAdapter) point.getBinding().rvPhotoList.getAdapter()).mList;
        addPhotos(point, grid, "拍照");
        addPhotos(point, grid, "拍照");
        assertEquals("the second shot keeps the first", 2, grid.size());
        File shot = new File(grid.get(1).getPath());
        assertTrue("the camera wrote its photo", shot.isFile());
        // the gallery: the new shots, then the newer earlier photo
        addPhotos(point, grid, "本地相册");
        assertEquals(3, grid.size());
        assertEquals(shot.getPath(), grid.get(0).getPath());

        // the shot is deleted in its preview
        AppTestBase.tapWhereDrawn(tile(point, 0).image);
        QDImagePreviewActivity preview = PointQmTestSupport.open(PointQmTestSupport.started(QDImagePreviewActivity.class), QDImagePreviewActivity.class);
        AppTestBase.tapWhereDrawn(preview.findViewById(R.id.qd_preview_delete));
        PointQmTestSupport.settle();
        assertEquals(2, grid.size());

        int mark = server.requests().size();
        judgeAndSubmit(point, R.id.rb_qualified);
        await("the round to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("sc-1").state));
        List<String> sent = point("sc-1", "sc-1-p2").photos;
        assertEquals(2, PointQmTestSupport.since(server, mark).stream().filter("PUT /oss/upload"::equals).count());
        Set<String> names = sent.stream().map(ScPatrolTest::objectName).collect(Collectors.toSet());
        assertEquals("each photo under its own name: " + sent, 2, names.size());
        String shotName = shot.getName().substring(0, shot.getName().lastIndexOf('.'));
        assertFalse("the deleted shot is not sent", names.stream().anyMatch(n -> n.contains(shotName)));
        // each stamped with where it was taken (no geocoder here: the fix's coordinates), its first 20 characters a line
        String stamp = Base64.getUrlEncoder().withoutPadding().encodeToString("31.230400, 121.47370".getBytes(StandardCharsets.UTF_8));
        for (String url : sent) assertTrue(url, url.contains("text_" + stamp));

        // the checked point shows its photos in the round, as the finished round's row opens it
        ScOrderFinishActivity round = PointQmTestSupport.openRoute(ARouter.getInstance().build("/smModule/orderFinish")
                .withString("orderId", "sc-1").withBoolean("editable", false), ScOrderFinishActivity.class);
        pointRow(round, "Car park exit");
        PointQmTestSupport.click(round.getWindow().getDecorView(), "Car park exit");
        ScStandardDetailActivity detail = PointQmTestSupport.open(PointQmTestSupport.started(ScStandardDetailActivity.class), ScStandardDetailActivity.class);
        assertEquals(2, detail.getBinding().rvPhotoList.getAdapter().getItemCount());

        // the next point's screen and a close application start without the photos left in that preview
        ScStandardUndoneActivity north = signInAt(list, "SC-0003", "QR-SC-0301");
        assertTrue(PointQmTestSupport.showsText(north.getWindow().getDecorView(), "North fence"));
        PointQmTestSupport.click(row(tab(list, ScOrderListFragment.class, TO_DO), "SC-0003"), ButtonType.BTN_CLOSE.getButtonText());
        OrderApplyActivity apply = PointQmTestSupport.open(PointQmTestSupport.started(OrderApplyActivity.class), OrderApplyActivity.class);
        assertTrue(((CommonImageAdapter) apply.getBinding().closeImgList.getAdapter()).mList.isEmpty());
    }
}
