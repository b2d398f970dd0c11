/*
 * Adds the sc group's point-selection and unfolded order list screens to ARouter's route table,
 * each with the extras and type codes it accepts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.sc.activity.ScSelectPointListActivity;
import com.taldabex.property.sc.activity.ScUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$sc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // isSort carries code 3, alongside orderDetailData, editable and forceInOffline, the same
    // extras the finish screens in other groups take.
    atlas.put("/sc/ScSelectPointListActivity", RouteMeta.build(RouteType.ACTIVITY, ScSelectPointListActivity.class, "/sc/scselectpointlistactivity", "sc", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("isSort", 3); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sc/ScUnfoldOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, ScUnfoldOrderListActivity.class, "/sc/scunfoldorderlistactivity", "sc", new HashMap<String, Integer>() {{put("planStartTime", 8); put("forceInOffline", 0); put("showType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
