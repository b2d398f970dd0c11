/*
 * Registers the check group's single activity route, the unfolded order list, with four typed
 * parameters: the em group's entry without QRCode, with the same codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.check.activity.CheckUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$check implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key names a parameter and maps to its type code; planStartTime and title share a code,
    // and keys are matched as exact, case-sensitive strings.
    atlas.put("/check/CheckUnfoldOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, CheckUnfoldOrderListActivity.class, "/check/checkunfoldorderlistactivity", "check", new HashMap<String, Integer>() {{put("planStartTime", 8); put("forceInOffline", 0); put("showType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
