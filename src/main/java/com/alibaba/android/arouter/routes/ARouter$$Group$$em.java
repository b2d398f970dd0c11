package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.em.activity.EmUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the one em activity outside emModule: the unfolded order list of a plan or a space.
 */
public class ARouter$$Group$$em implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/em/EMUnfoldOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, EmUnfoldOrderListActivity.class, "/em/emunfoldorderlistactivity", "em", new HashMap<String, Integer>() {{put("planStartTime", 8); put("QRCode", 8); put("forceInOffline", 0); put("showType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
