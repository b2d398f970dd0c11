/*
 * Registers five activity routes for the meterModule group in the supplied table. Three of them
 * take a parameter named meterFilterBean or recordBean with type code 10, and moduleType uses code
 * 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.meter.activity.MeterMainActivity;
import com.taldabex.property.meter.activity.MeterOrderDetailActivity;
import com.taldabex.property.meter.activity.MeterOrderFilterActivity;
import com.taldabex.property.meter.activity.MeterScanOrderListActivity;
import com.taldabex.property.meter.activity.MeterUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$meterModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/meterModule/MeterOrderFilterActivity", RouteMeta.build(RouteType.ACTIVITY, MeterOrderFilterActivity.class, "/metermodule/meterorderfilteractivity", "metermodule", new HashMap<String, Integer>() {{put("meterFilterBean", 10); put("moduleType", 9); put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/meterModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, MeterOrderDetailActivity.class, "/metermodule/orderdetail", "metermodule", new HashMap<String, Integer>() {{put("recordBean", 10); put("spaceType", 3); put("editable", 0); put("hasRead", 3); }}, -1, Integer.MIN_VALUE));
    // This key and the next differ only in the case of one letter, so they are two separate map
    // entries pointing at different activities. Both RouteMeta objects still store the same
    // lower-cased path, /metermodule/orderlist.
    atlas.put("/meterModule/orderList", RouteMeta.build(RouteType.ACTIVITY, MeterUnfoldOrderListActivity.class, "/metermodule/orderlist", "metermodule", new HashMap<String, Integer>() {{put("meterFilterBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/meterModule/orderlist", RouteMeta.build(RouteType.ACTIVITY, MeterMainActivity.class, "/metermodule/orderlist", "metermodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // The parameter here is spelled qrCode, not QRCode as in the other groups. Names are
    // case-sensitive strings, so callers must match this spelling.
    atlas.put("/meterModule/scanOrderlist", RouteMeta.build(RouteType.ACTIVITY, MeterScanOrderListActivity.class, "/metermodule/scanorderlist", "metermodule", new HashMap<String, Integer>() {{put("qrCode", 8); }}, -1, Integer.MIN_VALUE));
  }
}
