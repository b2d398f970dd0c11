/*
 * Registers one activity route, keyed "/fm/FMUnfoldOrderListActivity", in the route table passed
 * to loadInto. The route declares five named parameters, each with its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.fm.activity.FMUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$fm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, but the path stored inside RouteMeta is lower-cased.
    atlas.put("/fm/FMUnfoldOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, FMUnfoldOrderListActivity.class, "/fm/fmunfoldorderlistactivity", "fm", new HashMap<String, Integer>() {{put("QRCode", 8); put("planStartTime", 8); put("forceInOffline", 0); put("showType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
