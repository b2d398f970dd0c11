/*
 * Adds the cmModule group's three activity routes to ARouter's route map: the created-order list,
 * the reported-order list and the order detail, each keyed by its mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.crm.activity.CrmMainActivity;
import com.taldabex.property.crm.activity.CrmMineOrderActivity;
import com.taldabex.property.crm.activity.CrmOrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter's route table of the "cmModule" group (CRM work orders): path, activity and the types of its @Autowired extras.
 */
public class ARouter$$Group$$cmModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both list routes declare only menuId, with the same type code, so a caller can send the same
    // extra to either list.
    atlas.put("/cmModule/create/orderlist", RouteMeta.build(RouteType.ACTIVITY, CrmMineOrderActivity.class, "/cmmodule/create/orderlist", "cmModule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // The stored path is the key lowercased, while the group argument keeps its case as
    // "cmModule".
    atlas.put("/cmModule/report/orderDetail", RouteMeta.build(RouteType.ACTIVITY, CrmOrderDetailActivity.class, "/cmmodule/report/orderdetail", "cmModule", new HashMap<String, Integer>() {{put("orderId", 8); put("displayBtn", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cmModule/report/orderlist", RouteMeta.build(RouteType.ACTIVITY, CrmMainActivity.class, "/cmmodule/report/orderlist", "cmModule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
