/*
 * Fills ARouter's route table with the four qmPointModule screens: order detail, order finish,
 * order list and scan order list. Each put maps the path callers navigate to onto a RouteMeta
 * holding the activity, its lower-cased path and group, and the extras with their type codes.
 * Priority -1 and the extra value Integer.MIN_VALUE are the same on every route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.point.activity.PointMainActivity;
import com.taldabex.property.point.activity.PointOrderDetailActivity;
import com.taldabex.property.point.activity.PointOrderFinishActivity;
import com.taldabex.property.point.activity.PointScanOrderActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$qmPointModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // orderDetailData is the only extra here with code 10, and QRCode and orderId share code 8.
    atlas.put("/qmPointModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, PointOrderDetailActivity.class, "/qmpointmodule/orderdetail", "qmpointmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("QRCode", 8); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // The finish screen takes the detail extras plus autoJump and needScan. Both share code 0 with
    // editable and forceInOffline.
    atlas.put("/qmPointModule/orderFinish", RouteMeta.build(RouteType.ACTIVITY, PointOrderFinishActivity.class, "/qmpointmodule/orderfinish", "qmpointmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("autoJump", 0); put("QRCode", 8); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); put("needScan", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/qmPointModule/orderlist", RouteMeta.build(RouteType.ACTIVITY, PointMainActivity.class, "/qmpointmodule/orderlist", "qmpointmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // Unlike the plain list, the scan list also takes QRCode beside menuId.
    atlas.put("/qmPointModule/scanOrderlist", RouteMeta.build(RouteType.ACTIVITY, PointScanOrderActivity.class, "/qmpointmodule/scanorderlist", "qmpointmodule", new HashMap<String, Integer>() {{put("QRCode", 8); put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
