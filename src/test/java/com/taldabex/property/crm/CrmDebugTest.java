package com.taldabex.property.crm;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.crm.activity.CrmOrderTypeSelectActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = CrmTestSupport.TALL_SCREEN)
public class CrmDebugTest extends AppTestBase {
    @Test
    public void tree() throws Exception {
        CrmTestSupport.freshApp();
        CrmTestSupport.signedInAs(server, CrmTestSupport.LIN);
        CrmOrderTypeSelectActivity a = CrmTestSupport.openRoute(ARouter.getInstance().build("/crm/CrmOrderTypeSelectActivity")
                .withString("communityId", "c01").withString("sourceCode", "S007"), CrmOrderTypeSelectActivity.class);
        for (int i = 0; i < 5; i++) CrmTestSupport.settle();
        RecyclerView rv = a.getBinding().orderTypeList;
        System.out.println("RV: adapter=" + rv.getAdapter() + " count=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                + " children=" + rv.getChildCount() + " lm=" + rv.getLayoutManager() + " vis=" + rv.getVisibility() + " h=" + rv.getHeight()
                + " shown=" + rv.isShown() + " vmAdapter=" + a.getVm().getMAdapter() + " vmcount=" + a.getVm().getMAdapter().getItemCount());
        System.out.println("TEXTS: " + CrmTestSupport.texts(a.getWindow().getDecorView()));
    }
}
