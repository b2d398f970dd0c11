/*
 * Registers the qm unfolded order list screen with ARouter, declaring each extra it accepts with
 * its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.qm.activity.QmUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$qm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras match the other unfolded list routes, with planStartTime and title under 8,
    // showType under 3 and forceInOffline under 0.
    atlas.put("/qm/QmUnfoldOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, QmUnfoldOrderListActivity.class, "/qm/qmunfoldorderlistactivity", "qm", new HashMap<String, Integer>() {{put("planStartTime", 8); put("forceInOffline", 0); put("showType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
