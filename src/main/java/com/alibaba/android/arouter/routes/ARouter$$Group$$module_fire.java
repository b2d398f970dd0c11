/*
 * Registers six activity routes for the module_fire group in the supplied table. It mirrors the
 * enterprise table's detail, finish and unfold-list parameter sets, and adds a main screen, a
 * middle screen and a scan screen that each take menuId.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.fire.activity.FireMainActivity;
import com.taldabex.fire.activity.FireMiddleActivity;
import com.taldabex.fire.activity.FireOrderDetailActivity;
import com.taldabex.fire.activity.FireOrderFinishActivity;
import com.taldabex.fire.activity.FireScanOrderActivity;
import com.taldabex.fire.activity.FireUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless. Each call puts six entries, replacing any values already stored under the same keys.
 */
public class ARouter$$Group$$module_fire implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // jobType is declared with code 8, like menuId and title, and occurs in no other table here.
    atlas.put("/module_fire/FireMainActivity", RouteMeta.build(RouteType.ACTIVITY, FireMainActivity.class, "/module_fire/firemainactivity", "module_fire", new HashMap<String, Integer>() {{put("menuId", 8); put("title", 8); put("jobType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_fire/FireMiddleActivity", RouteMeta.build(RouteType.ACTIVITY, FireMiddleActivity.class, "/module_fire/firemiddleactivity", "module_fire", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // These are the same four names and codes as /fmModule/orderDetail and the enterprise
    // order-detail route, so one argument set matches the declarations of all three.
    atlas.put("/module_fire/FireOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FireOrderDetailActivity.class, "/module_fire/fireorderdetailactivity", "module_fire", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("QRCode", 8); put("orderId", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_fire/FireOrderFinishActivity", RouteMeta.build(RouteType.ACTIVITY, FireOrderFinishActivity.class, "/module_fire/fireorderfinishactivity", "module_fire", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_fire/FireScanOrderActivity", RouteMeta.build(RouteType.ACTIVITY, FireScanOrderActivity.class, "/module_fire/firescanorderactivity", "module_fire", new HashMap<String, Integer>() {{put("QRCode", 8); put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // The key and the stored path share the group prefix /module_fire/; only the class-name
    // segment is lower-cased.
    atlas.put("/module_fire/FireUnfoldOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, FireUnfoldOrderListActivity.class, "/module_fire/fireunfoldorderlistactivity", "module_fire", new HashMap<String, Integer>() {{put("QRCode", 8); put("planStartTime", 8); put("forceInOffline", 0); put("showType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
