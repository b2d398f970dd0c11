package com.taldabex.property.em;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.property.em.activity.EmMainActivity;
import com.taldabex.property.em.fragment.EmOrderListFragment;

import java.util.ArrayList;
import java.util.List;

/** The order list screen of the em tests: opened by its menu route, its status tabs and the orders each lists. */
final class EmScreens {
    private EmScreens() {
    }

    /** The status tabs, as common_order_tabs orders them. */
    static final int ALL = 0, TO_GRAB = 1, TO_DO = 2, DONE = 3;

    /** The order list as its menu item opens it (target 1: its route with the menu id). */
    static EmMainActivity openOrders() {
        return EmTestSupport.openRoute(ARouter.getInstance().build("/emModule/orderlist").withString("menuId", "m-em"), EmMainActivity.class);
    }

    /** The list page of one status tab (the to-do tab holds it inside its on-line page), or null before it is shown. */
    static EmOrderListFragment page(EmMainActivity screen, int tabType) {
        return find(screen.getSupportFragmentManager(), tabType);
    }

    private static EmOrderListFragment find(FragmentManager fm, int tabType) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof EmOrderListFragment && f.getArguments() != null && f.getArguments().getInt("tabType") == tabType
                    && f.getView() != null) return (EmOrderListFragment) f;
            if (f.isAdded()) {
                EmOrderListFragment inner = find(f.getChildFragmentManager(), tabType);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The plan rows a tab lists. */
    static List<PlanPageDataBean.RecordsBean> plans(EmMainActivity screen, int tabType) {
        List<PlanPageDataBean.RecordsBean> out = new ArrayList<>();
        EmOrderListFragment f = page(screen, tabType);
        if (f != null) for (BaseItemTypeBean b : f.vm.getAdapterList()) if (b instanceof PlanPageDataBean.RecordsBean) out.add((PlanPageDataBean.RecordsBean) b);
        return out;
    }

    /** The codes of the orders a tab lists. */
    static List<String> codes(EmMainActivity screen, int tabType) {
        List<String> out = new ArrayList<>();
        for (PlanPageDataBean.RecordsBean p : plans(screen, tabType)) {
            if (p.getOrderList() != null) for (CommonOrderDetailData o : p.getOrderList()) out.add(o.getCode());
        }
        return out;
    }

    /** The list row of the plan holding the order with this code, its tab chosen and the row scrolled into view. */
    static View rowOf(EmMainActivity screen, int tabType, String code) {
        com.taldabex.property.point.PointQmTestSupport.chooseTab(screen, screen.getBinding().tabLayout, tabType);
        EmOrderListFragment f = page(screen, tabType);
        if (f == null) throw new AssertionError("no list page for tab " + tabType);
        List<BaseItemTypeBean> items = f.vm.getAdapterList();
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof PlanPageDataBean.RecordsBean)) continue;
            PlanPageDataBean.RecordsBean p = (PlanPageDataBean.RecordsBean) items.get(i);
            if (p.getOrderList() == null) continue;
            for (CommonOrderDetailData o : p.getOrderList()) {
                if (!code.equals(o.getCode())) continue;
                return EmOrderWorkTest.rowAt(f.getBinding().refreshList, i);
            }
        }
        throw new AssertionError("tab " + tabType + " lists no " + code);
    }
}
