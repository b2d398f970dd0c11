/*
 * Adds the two point-group screens to ARouter's route table. Each is keyed by its mixed-case path
 * and carries a map from extra names to the type codes the router uses when passing arguments to
 * it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.point.activity.PointStandardUndoneActivity;
import com.taldabex.property.point.activity.PointUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$point implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // SpaceOrderItem and offlineOrderBean share code 10, so both are handled the same way.
    // editable and forceInOffline share code 0, and module alone uses 8.
    atlas.put("/point/PointStandardUndoneActivity", RouteMeta.build(RouteType.ACTIVITY, PointStandardUndoneActivity.class, "/point/pointstandardundoneactivity", "point", new HashMap<String, Integer>() {{put("SpaceOrderItem", 10); put("offlineOrderBean", 10); put("editable", 0); put("module", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // QRCode, planStartTime and title share code 8, while showType uses 3. The same names and
    // codes appear in the unfolded lists of the qm, sc and special groups.
    atlas.put("/point/PointUnfoldOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, PointUnfoldOrderListActivity.class, "/point/pointunfoldorderlistactivity", "point", new HashMap<String, Integer>() {{put("QRCode", 8); put("planStartTime", 8); put("forceInOffline", 0); put("showType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
