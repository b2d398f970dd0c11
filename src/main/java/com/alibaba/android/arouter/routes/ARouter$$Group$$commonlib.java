/*
 * Loads the commonlib group into ARouter's route map: ten activity routes, each keyed by
 * "/commonlib/<ActivityName>" and paired with a map from parameter name to type code. Keys keep
 * their case while the stored path is lowercased, and Map.put replaces any earlier entry with an
 * equal key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.commonlib.imagepreview.QDImagePreviewActivity;
import com.taldabex.commonlib.order.activity.OrderApplyActivity;
import com.taldabex.commonlib.order.activity.OrderAuditActivity;
import com.taldabex.commonlib.order.activity.OrderFilterActivity;
import com.taldabex.commonlib.order.activity.OrderFiltrateDepartmentActivity;
import com.taldabex.commonlib.order.activity.OrderFiltrateProjectActivity;
import com.taldabex.commonlib.order.activity.OrderMaterielManageActivity;
import com.taldabex.commonlib.order.activity.OrderMaterielSearchActivity;
import com.taldabex.commonlib.order.activity.OrderSelectPersonActivity;
import com.taldabex.commonlib.order.activity.OrderTransmitActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The shared order screens (filter, assign, transfer, apply, audit, materials) and the image
 * preview. Each route is an activity; none is a provider.
 */
public class ARouter$$Group$$commonlib implements IRouteGroup {
  /**
   * Each call builds ten fresh anonymous HashMap subclasses through instance initializers, one per
   * route, and writes them into the given atlas.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Apply and audit both declare orderIds with the same type code, so one orderIds value can be
    // passed to either screen.
    atlas.put("/commonlib/OrderApplyActivity", RouteMeta.build(RouteType.ACTIVITY, OrderApplyActivity.class, "/commonlib/orderapplyactivity", "commonlib", new HashMap<String, Integer>() {{put("orderOperationType", 8); put("communityName", 8); put("orderIds", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/commonlib/OrderAuditActivity", RouteMeta.build(RouteType.ACTIVITY, OrderAuditActivity.class, "/commonlib/orderauditactivity", "commonlib", new HashMap<String, Integer>() {{put("operationType", 8); put("orderIds", 9); }}, -1, Integer.MIN_VALUE));
    // crmOrderFilterBean's type code is used by no other commonlib key, while moduleType and
    // menuId share theirs with other routes.
    atlas.put("/commonlib/OrderFilterActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFilterActivity.class, "/commonlib/orderfilteractivity", "commonlib", new HashMap<String, Integer>() {{put("crmOrderFilterBean", 10); put("moduleType", 9); put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/commonlib/OrderFiltrateDepartmentActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFiltrateDepartmentActivity.class, "/commonlib/orderfiltratedepartmentactivity", "commonlib", new HashMap<String, Integer>() {{put("departmentIds", 9); }}, -1, Integer.MIN_VALUE));
    // selectId shares menuId's code; moduleType keeps the same code in every commonlib route that
    // declares it.
    atlas.put("/commonlib/OrderFiltrateProjectActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFiltrateProjectActivity.class, "/commonlib/orderfiltrateprojectactivity", "commonlib", new HashMap<String, Integer>() {{put("selectId", 8); put("moduleType", 9); put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // Manage and search share moduleType, orderId, orderCode, communityId and type with equal
    // codes; search adds materielList.
    atlas.put("/commonlib/OrderMaterielManageActivity", RouteMeta.build(RouteType.ACTIVITY, OrderMaterielManageActivity.class, "/commonlib/ordermaterielmanageactivity", "commonlib", new HashMap<String, Integer>() {{put("moduleType", 9); put("orderId", 8); put("orderCode", 8); put("communityId", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/commonlib/OrderMaterielSearchActivity", RouteMeta.build(RouteType.ACTIVITY, OrderMaterielSearchActivity.class, "/commonlib/ordermaterielsearchactivity", "commonlib", new HashMap<String, Integer>() {{put("moduleType", 9); put("orderId", 8); put("materielList", 9); put("orderCode", 8); put("communityId", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Declares both orderId and orderIds; keys are exact strings, so they are two separate
    // parameters.
    atlas.put("/commonlib/OrderSelectPersonActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSelectPersonActivity.class, "/commonlib/orderselectpersonactivity", "commonlib", new HashMap<String, Integer>() {{put("moduleType", 9); put("orderId", 8); put("orderIds", 9); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Declares the same keys as the person-select route except that communityName takes the place
    // of type.
    atlas.put("/commonlib/OrderTransmitActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTransmitActivity.class, "/commonlib/ordertransmitactivity", "commonlib", new HashMap<String, Integer>() {{put("moduleType", 9); put("orderId", 8); put("communityName", 8); put("orderIds", 9); }}, -1, Integer.MIN_VALUE));
    // showDelete's code is used by no other commonlib key, currentIndex shares type's code, and
    // imageList uses the code of orderIds.
    atlas.put("/commonlib/QDImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, QDImagePreviewActivity.class, "/commonlib/qdimagepreviewactivity", "commonlib", new HashMap<String, Integer>() {{put("showDelete", 0); put("imageList", 9); put("currentIndex", 3); }}, -1, Integer.MIN_VALUE));
  }
}
