/*
 * Registers the qmStandardModule screens with ARouter, mapping each path to a qm activity together
 * with the extras it accepts. The three routes follow the same detail, finish and list pattern as
 * qmSpecialModule and differ only in their activities and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.qm.activity.QmMainActivity;
import com.taldabex.property.qm.activity.QmOrderDetailActivity;
import com.taldabex.property.qm.activity.QmOrderFinishActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$qmStandardModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qmStandardModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, QmOrderDetailActivity.class, "/qmstandardmodule/orderdetail", "qmstandardmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/qmStandardModule/orderFinish", RouteMeta.build(RouteType.ACTIVITY, QmOrderFinishActivity.class, "/qmstandardmodule/orderfinish", "qmstandardmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // The key ends in orderlist with a lower-case l. Map lookups match keys exactly, so a caller
    // writing orderList would not find this entry.
    atlas.put("/qmStandardModule/orderlist", RouteMeta.build(RouteType.ACTIVITY, QmMainActivity.class, "/qmstandardmodule/orderlist", "qmstandardmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
