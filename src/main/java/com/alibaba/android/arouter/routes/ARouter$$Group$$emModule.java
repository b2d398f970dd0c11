/*
 * Maps four "/emModule/" paths to their activities, each with parameter type codes. The stored
 * path and the group argument are both lowercased, the group to "emmodule", whereas the keys keep
 * mixed case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.em.activity.EmMainActivity;
import com.taldabex.property.em.activity.EmOrderDetailActivity;
import com.taldabex.property.em.activity.EmOrderFinishActivity;
import com.taldabex.property.em.activity.EmScanOrderActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills the shared atlas with every "/emModule/" route: the equipment maintenance list, scan list,
 * order detail and order finish screens.
 */
public class ARouter$$Group$$emModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Detail and finish both declare orderDetailData, orderId and forceInOffline with matching
    // codes; detail adds QRCode and finish adds editable.
    atlas.put("/emModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, EmOrderDetailActivity.class, "/emmodule/orderdetail", "emmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("QRCode", 8); put("orderId", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/emModule/orderFinish", RouteMeta.build(RouteType.ACTIVITY, EmOrderFinishActivity.class, "/emmodule/orderfinish", "emmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/emModule/orderlist", RouteMeta.build(RouteType.ACTIVITY, EmMainActivity.class, "/emmodule/orderlist", "emmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // The scan list declares QRCode with the same code as the detail route, so a scanned value can
    // be forwarded under the same key.
    atlas.put("/emModule/scanOrderlist", RouteMeta.build(RouteType.ACTIVITY, EmScanOrderActivity.class, "/emmodule/scanorderlist", "emmodule", new HashMap<String, Integer>() {{put("QRCode", 8); put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
