package com.taldabex.property.point;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.point.activity.PointMainActivity;
import com.taldabex.property.qm.activity.QmMainActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class PointSmokeTmp extends AppTestBase {
    @Test
    public void opens() throws Exception {
        ARouter.getInstance().build("/qmPointModule/orderlist").withString("menuId", "m1").navigation();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("STARTED " + i);
        PointMainActivity a = Robolectric.buildActivity(PointMainActivity.class, i).setup().get();
        for (int k = 0; k < 50; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20); }
        System.out.println("REQ " + server.requests());
        ARouter.getInstance().build("/qmStandardModule/orderlist").withString("menuId", "m2").navigation();
        i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        QmMainActivity b = Robolectric.buildActivity(QmMainActivity.class, i).setup().get();
        for (int k = 0; k < 50; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20); }
        System.out.println("REQ " + server.requests());
    }
}
