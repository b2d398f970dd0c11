/*
 * Registers the spotCheckModule detail, finish and list screens with ARouter, each bound to a
 * check activity. The extras mirror the other order modules: detail takes orderDetailData, orderId
 * and forceInOffline, finish adds editable, and the list takes only menuId.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.check.activity.CheckMainActivity;
import com.taldabex.property.check.activity.CheckOrderDetailActivity;
import com.taldabex.property.check.activity.CheckOrderFinishActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$spotCheckModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // orderDetailData has code 10 and orderId has code 8, as in every detail route shown.
    atlas.put("/spotCheckModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, CheckOrderDetailActivity.class, "/spotcheckmodule/orderdetail", "spotcheckmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/spotCheckModule/orderFinish", RouteMeta.build(RouteType.ACTIVITY, CheckOrderFinishActivity.class, "/spotcheckmodule/orderfinish", "spotcheckmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/spotCheckModule/orderlist", RouteMeta.build(RouteType.ACTIVITY, CheckMainActivity.class, "/spotcheckmodule/orderlist", "spotcheckmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
