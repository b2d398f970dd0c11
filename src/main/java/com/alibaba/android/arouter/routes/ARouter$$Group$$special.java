/*
 * Registers the special group's unfolded order list screen with ARouter. Only its group and
 * activity differ from the qm, sc and point unfolded list routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.special.activity.SpecialUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$special implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path and group are lower-case, while the key keeps SpecialUnfoldOrderListActivity
    // in mixed case.
    atlas.put("/special/SpecialUnfoldOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialUnfoldOrderListActivity.class, "/special/specialunfoldorderlistactivity", "special", new HashMap<String, Integer>() {{put("planStartTime", 8); put("forceInOffline", 0); put("showType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
