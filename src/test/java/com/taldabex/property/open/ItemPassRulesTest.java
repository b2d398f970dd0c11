/*
 * Checks the item-pass release rules on the detail screen, opened by route with the pass id as
 * orderId. The stub server's ip02 has a window that is not yet open, and ip03 is already released.
 * For both, the release bar is hidden and no location field exists. ip02's server status stays
 * TO_RELEASE, and ip03 shows its release record's location.
 */
package com.taldabex.property.open;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.R;
import com.taldabex.property.open.activity.OpDetailActivity;
import com.taldabex.property.revisit.RvOpTestSupport;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;

import stubserver.OpenEndpoints;

import static org.junit.Assert.assertEquals;

/** The item-pass rules: a request is released only while it waits and only inside its pass window; a released one shows its record. */
public class ItemPassRulesTest extends AppTestBase {

    @Before
    public void signedIn() {
        RvOpTestSupport.startLibraries();
        RvOpTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
    }

    /**
     * Routes with the pass id as "orderId", takes the started intent, and lets ItemPassTest.detail
     * wait for the rows and lay them out.
     */
    static OpDetailActivity openDetail(String itemPassId) {
        ARouter.getInstance().build("/open/OpDetailActivity").withString("orderId", itemPassId).navigation();
        return ItemPassTest.detail(RvOpTestSupport.started(OpDetailActivity.class));
    }

    @Test
    public void onlyAWaitingRequestInsideItsWindowOffersRelease() {
        OpDetailActivity early = openDetail("ip02");          // its window opens tomorrow
        assertEquals(View.GONE, early.getBinding().llBt.getVisibility());
        assertEquals(null, early.findViewById(R.id.et_input_location));
        assertEquals(OpenEndpoints.TO_RELEASE, OpenEndpoints.PASSES.get("ip02").status);

        OpDetailActivity released = openDetail("ip03");
        assertEquals(View.GONE, released.getBinding().llBt.getVisibility());
        // textView throws if no view shows "North gate", so this line itself asserts that the
        // release record is shown.
        RvOpTestSupport.textView(released.getWindow().getDecorView(), "North gate");
    }
}
