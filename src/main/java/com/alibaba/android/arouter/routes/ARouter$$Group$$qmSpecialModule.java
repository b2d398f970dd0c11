/*
 * Registers the three qmSpecialModule screens with ARouter. Their last path segments (orderDetail,
 * orderFinish, orderlist) are the same as in the qmStandardModule, smModule and spotCheckModule
 * groups, so the group prefix alone decides which activity opens. Stored paths and the group name
 * are lower-cased, while the keys keep their mixed case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.special.activity.SpecialMainActivity;
import com.taldabex.property.special.activity.SpecialOrderDetailActivity;
import com.taldabex.property.special.activity.SpecialOrderFinishActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$qmSpecialModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qmSpecialModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, SpecialOrderDetailActivity.class, "/qmspecialmodule/orderdetail", "qmspecialmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // The finish screen takes the detail extras plus editable, which shares code 0 with
    // forceInOffline.
    atlas.put("/qmSpecialModule/orderFinish", RouteMeta.build(RouteType.ACTIVITY, SpecialOrderFinishActivity.class, "/qmspecialmodule/orderfinish", "qmspecialmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // The list screen declares only menuId.
    atlas.put("/qmSpecialModule/orderlist", RouteMeta.build(RouteType.ACTIVITY, SpecialMainActivity.class, "/qmspecialmodule/orderlist", "qmspecialmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
