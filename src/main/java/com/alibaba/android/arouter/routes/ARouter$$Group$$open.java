/*
 * Adds the two routes of the open group to the supplied table: a detail screen taking QRCode and
 * orderId, and a main screen taking menuId.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.open.activity.OpDetailActivity;
import com.taldabex.property.open.activity.OpMainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // QRCode is spelled here with capital R and C, matching the fm tables rather than
    // meterModule's qrCode.
    atlas.put("/open/OpDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OpDetailActivity.class, "/open/opdetailactivity", "open", new HashMap<String, Integer>() {{put("QRCode", 8); put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/open/OpMainActivity", RouteMeta.build(RouteType.ACTIVITY, OpMainActivity.class, "/open/opmainactivity", "open", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
