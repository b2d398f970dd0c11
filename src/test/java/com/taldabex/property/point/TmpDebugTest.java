package com.taldabex.property.point;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.point.activity.PointMainActivity;
import com.taldabex.property.point.fragment.PointOrderListFragment;
import com.taldabex.property.testing.AppTestBase;
import org.junit.Test;

public class TmpDebugTest extends AppTestBase {
    static void dump(java.util.List<Fragment> fs, String ind) {
        for (Fragment f : fs) {
            String extra = "";
            if (f instanceof PointOrderListFragment) {
                PointOrderListFragment p = (PointOrderListFragment) f;
                extra = " tab=" + f.getArguments().getInt("tabType") + " vm=" + System.identityHashCode(p.getVm()) + " list=" + System.identityHashCode(p.getVm().getAdapterList());
                for (RecyclerView rv : PointQmTestSupport.views(f.getView(), RecyclerView.class)) extra += " rv=" + System.identityHashCode(rv) + " adapter=" + System.identityHashCode(rv.getAdapter());
            }
            System.out.println(ind + f.getClass().getSimpleName() + extra);
            if (f.isAdded()) dump(f.getChildFragmentManager().getFragments(), ind + "  ");
        }
    }
    @Test
    public void t() throws Exception {
        PointQmTestSupport.signedInAs(server, PointQmTestSupport.LIN);
        PointMainActivity screen = PointQmTestSupport.openRoute(ARouter.getInstance().build("/qmPointModule/orderlist").withString("menuId", "m-point"), PointMainActivity.class);
        PointQmTestSupport.settle(); PointQmTestSupport.settle();
        dump(screen.getSupportFragmentManager().getFragments(), "");
    }
}
