/*
 * Tests real-name verification with a face photo, entirely on screen. Each test signs in first.
 * fillIn opens the form by route, optionally picks the second document type from a bottom-sheet
 * dialog, and types a name and number. The tests then follow each started intent: form, tips
 * screen, photo screen. The camera permission is granted or denied on the shadow application
 * before the photo screen opens, and that decides whether a camera preview is added.
 */
package com.taldabex.property.mine;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;

import com.taldabex.property.mine.activity.MineCollectPhotoActivity;
import com.taldabex.property.mine.activity.MineCollectPhotoTipsActivity;
import com.taldabex.property.mine.activity.MineVerifiedActivity;
import com.taldabex.property.mine.camera.CameraPreview;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.qdui.widget.QDClearEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name verification with a face photo (on screen only; nothing is sent). */
public class MineVerifiedTest extends AppTestBase {

    @Before
    public void signedIn() {
        MineTestSupport.startLibraries();
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
    }

    /**
     * The edit fields are taken in layout order: the first is the name and the second the number.
     */
    static MineVerifiedActivity fillIn(String name, String number, boolean pickType) {
        MineVerifiedActivity screen = MineTestSupport.openRoute("/mine/MineVerifiedActivity", MineVerifiedActivity.class);
        if (pickType) {
            tapWhereDrawn(screen.getBinding().selectType);
            Dialog sheet = MineTestSupport.shownDialog();
            tapWhereDrawn(MineTestSupport.textView(sheet.getWindow().getDecorView(), screen.getString(R.string.qd_mine_verified_type2)));
            // Choosing a type closes the sheet.
            assertFalse(sheet.isShowing());
        }
        List<QDClearEditText> fields = MineTestSupport.views(screen.getBinding().getRoot(), QDClearEditText.class);
        fields.get(0).setText(name);
        fields.get(1).setText(number);
        screen.getBinding().executePendingBindings();
        return screen;
    }

    @Test
    public void typeNameAndNumberLeadToTheTipsAndTheFacePhoto() {
        MineVerifiedActivity screen = fillIn("Lin Wei", "E12345678", true);
        assertEquals(screen.getString(R.string.qd_mine_verified_type2), screen.vm.getTypeValue().get());
        assertTrue(screen.getBinding().next.isEnabled());

        tapWhereDrawn(screen.getBinding().next);
        MineCollectPhotoTipsActivity tips = MineTestSupport.open(
                MineTestSupport.started(screen, MineCollectPhotoTipsActivity.class), MineCollectPhotoTipsActivity.class);
        tapWhereDrawn(tips.getBinding().next);

        // The permission is granted before the photo screen is created. Without it no preview
        // child is added, as the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("CAMERA");
        MineCollectPhotoActivity photo = MineTestSupport.open(
                MineTestSupport.started(tips, MineCollectPhotoActivity.class), MineCollectPhotoActivity.class);
        // The CameraPreview is expected as the first child of rootLayout.
        CameraPreview preview = (CameraPreview) photo.getBinding().rootLayout.getChildAt(0);
        assertTrue(preview.isPreviewing());

        tapWhereDrawn(photo.getBinding().take);
        // Runs the main clock on 100 ms so the capture's posted work completes. After that the
        // preview has stopped, the image holds a bitmap and the button reads submit.
        MineTestSupport.runFor(java.time.Duration.ofMillis(100));
        assertFalse(preview.isPreviewing());
        assertNotNull(((BitmapDrawable) photo.getBinding().image.getDrawable()).getBitmap());
        assertEquals(photo.getString(R.string.qd_mine_collect_photo_submit), photo.vm.getBtName().get());

        tapWhereDrawn(photo.getBinding().reTake);
        // Retaking resumes the same preview after the same 100 ms wait.
        MineTestSupport.runFor(java.time.Duration.ofMillis(100));
        assertTrue(preview.isPreviewing());
    }

    @Test
    public void nextStaysOffUntilTypeNameAndNumberAreAllGiven() {
        // Each call leaves out exactly one of type, name or number, and Next must stay disabled in
        // all three.
        assertFalse(fillIn("Lin Wei", "E12345678", false).getBinding().next.isEnabled());
        assertFalse(fillIn("", "E12345678", true).getBinding().next.isEnabled());
        assertFalse(fillIn("Lin Wei", "", true).getBinding().next.isEnabled());
    }

    @Test
    public void withoutTheCameraPermissionNoCameraStarts() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("CAMERA");
        MineCollectPhotoActivity photo = MineTestSupport.open(
                new android.content.Intent(RuntimeEnvironment.getApplication(), MineCollectPhotoActivity.class), MineCollectPhotoActivity.class);
        // With the permission denied, rootLayout stays without children, so no preview exists.
        assertEquals(0, photo.getBinding().rootLayout.getChildCount());
    }
}
