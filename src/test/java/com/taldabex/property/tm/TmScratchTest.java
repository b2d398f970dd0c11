package com.taldabex.property.tm;

import com.taldabex.property.testing.AppTestBase;
import com.taldabex.property.tm.api.TmServiceCreator;
import org.junit.Test;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class TmScratchTest extends AppTestBase {
    @Test
    public void scratch() throws Exception {
        TmTestSupport.signedInAs(server, TmTestSupport.LIN);
        Object r = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TmServiceCreator.INSTANCE.getApiService().getTaskTabList(cont));
        System.out.println("SCRATCH " + r);
        final Object[] box = new Object[1];
        new com.taldabex.property.tm.repository.TmMainRepository().getTaskTabList(res -> { box[0] = res + " on " + Thread.currentThread().getName(); return kotlin.Unit.INSTANCE; });
        Thread.sleep(2000);
        System.out.println("SCRATCH2 " + box[0]);
        com.taldabex.property.tm.viewmodel.TmMainViewModel vm = new com.taldabex.property.tm.viewmodel.TmMainViewModel();
        Thread.sleep(2000);
        System.out.println("SCRATCH3 " + vm.liveEvent.getValue());
    }
}
