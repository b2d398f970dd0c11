/*
 * Fills a caller-supplied route table with ten activity routes in the fmModule group. Each route
 * pairs a path string with a RouteMeta that names the target class, a lower-cased path, the group,
 * an optional parameter-type map and two trailing int values. loadInto only adds entries: it reads
 * nothing from the map and removes nothing, so repeated calls overwrite the same ten keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.fm.activity.FmEquipmentListActivity;
import com.taldabex.property.fm.activity.FmFacilityListActivity;
import com.taldabex.property.fm.activity.FmFacilitySearchActivity;
import com.taldabex.property.fm.activity.FmFacilityStandingBookActivity;
import com.taldabex.property.fm.activity.FmMainActivity;
import com.taldabex.property.fm.activity.FmMaintenanceInfoActivity;
import com.taldabex.property.fm.activity.FmOrderDetailActivity;
import com.taldabex.property.fm.activity.FmOrderFinishActivity;
import com.taldabex.property.fm.activity.FmScanOrderActivity;
import com.taldabex.property.fm.activity.FmStandingBookActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so loadInto yields the same entries on any instance.
 */
public class ARouter$$Group$$fmModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null instead of a map marks a route that declares no parameters. Routes with
    // parameters build a new anonymous HashMap subclass on every call.
    atlas.put("/fmModule/FmFacilitySearchActivity", RouteMeta.build(RouteType.ACTIVITY, FmFacilitySearchActivity.class, "/fmmodule/fmfacilitysearchactivity", "fmmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/fmModule/FmMaintenanceInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FmMaintenanceInfoActivity.class, "/fmmodule/fmmaintenanceinfoactivity", "fmmodule", new HashMap<String, Integer>() {{put("detail", 8); }}, -1, Integer.MIN_VALUE));
    // Paths differ from class names here: equipmentDetail opens FmStandingBookActivity and
    // facilityDetail opens FmFacilityStandingBookActivity. Callers must use these keys, not the
    // class names.
    atlas.put("/fmModule/equipmentDetail", RouteMeta.build(RouteType.ACTIVITY, FmStandingBookActivity.class, "/fmmodule/equipmentdetail", "fmmodule", new HashMap<String, Integer>() {{put("QRCode", 8); put("equipmentName", 8); put("equipmentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fmModule/equipmentList", RouteMeta.build(RouteType.ACTIVITY, FmEquipmentListActivity.class, "/fmmodule/equipmentlist", "fmmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fmModule/facilityDetail", RouteMeta.build(RouteType.ACTIVITY, FmFacilityStandingBookActivity.class, "/fmmodule/facilitydetail", "fmmodule", new HashMap<String, Integer>() {{put("QRCode", 8); put("facilityName", 8); put("publicAreaId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fmModule/facilityList", RouteMeta.build(RouteType.ACTIVITY, FmFacilityListActivity.class, "/fmmodule/facilitylist", "fmmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // orderDetailData has type code 10, the identifiers beside it use 8, and forceInOffline uses
    // 0. The same four names and codes recur on the order-detail routes of the enterprise and fire
    // groups.
    atlas.put("/fmModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, FmOrderDetailActivity.class, "/fmmodule/orderdetail", "fmmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("QRCode", 8); put("orderId", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fmModule/orderFinish", RouteMeta.build(RouteType.ACTIVITY, FmOrderFinishActivity.class, "/fmmodule/orderfinish", "fmmodule", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // This key uses a lower-case l in orderlist, unlike orderDetail and orderFinish, and it opens
    // FmMainActivity.
    atlas.put("/fmModule/orderlist", RouteMeta.build(RouteType.ACTIVITY, FmMainActivity.class, "/fmmodule/orderlist", "fmmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fmModule/scanOrderlist", RouteMeta.build(RouteType.ACTIVITY, FmScanOrderActivity.class, "/fmmodule/scanorderlist", "fmmodule", new HashMap<String, Integer>() {{put("QRCode", 8); put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
