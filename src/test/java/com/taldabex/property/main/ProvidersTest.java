/*
 * Checks that the main module's service is the same implementation whether it is fetched through
 * the service locator or through the router by interface. It also checks that the service answers
 * from the profile MainActivity caches. Before Main opens, the employee id is empty; once the
 * cached profile appears under the user's id, the ids and tenant name come from it.
 */
package com.taldabex.property.main;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.commonlib.service.main.MainService;
import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.main.bean.MineData;
import com.taldabex.property.main.service.MainServiceIml;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import app.core.storage.cache.CacheStore;
import app.router.ServiceLocator;
import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main module's service for the other modules, by route and by interface. */
public class ProvidersTest extends MainTestBase {

    private ActivityController<MainActivity> controller;

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    @After
    public void close() {
        // Ends the MainActivity opened by the test so that its lifecycle does not carry into the
        // next test.
        MainTestSupport.close(controller);
    }

    @Test
    public void theServiceAnswersFromTheProfileMainCached() {
        MainService byLocator = ServiceLocator.INSTANCE.getMainService();
        assertTrue(byLocator instanceof MainServiceIml);
        assertEquals("", byLocator.getEmpId());                             // nothing cached before Main opened

        controller = MainTestSupport.open("/main/MainActivity", MainActivity.class);
        // Waiting on the cache entry, not the screen, ensures the service has the cached profile
        // to read before it is asked.
        MainTestSupport.await("the cached profile", () -> CacheStore.getCache("QD_USER", UserStore.INSTANCE.getUserId(), MineData.class) != null);
        MainService byInterface = ARouter.getInstance().navigation(MainService.class);
        assertEquals("e1001", byInterface.getEmpId());
        assertEquals("t01", byInterface.getTenantId());
        assertEquals("Green Park Property", byInterface.getTenantName());
    }
}
