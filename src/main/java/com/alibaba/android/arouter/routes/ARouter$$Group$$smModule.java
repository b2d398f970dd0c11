/*
 * Registers the four smModule screens with ARouter, pointing each mixed-case key at an sc activity
 * along with the extras it takes. Its detail, finish and orderlist routes mirror the qm groups,
 * and scanOrderlist mirrors qmPointModule. The same extra names therefore work whichever of these
 * groups a caller targets.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.sc.activity.ScMainActivity;
import com.taldabex.property.sc.activity.ScOrderDetailActivity;
import com.taldabex.property.sc.activity.ScOrderFinishActivity;
import com.taldabex.property.sc.activity.ScScanOrderActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$smModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/smModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, ScOrderDetailActivity.class, "/smmodule/orderdetail", "smmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // The finish screen takes the detail extras plus editable under code 0.
    atlas.put("/smModule/orderFinish", RouteMeta.build(RouteType.ACTIVITY, ScOrderFinishActivity.class, "/smmodule/orderfinish", "smmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/smModule/orderlist", RouteMeta.build(RouteType.ACTIVITY, ScMainActivity.class, "/smmodule/orderlist", "smmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // The scan list takes QRCode and menuId, both under code 8.
    atlas.put("/smModule/scanOrderlist", RouteMeta.build(RouteType.ACTIVITY, ScScanOrderActivity.class, "/smmodule/scanorderlist", "smmodule", new HashMap<String, Integer>() {{put("QRCode", 8); put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
