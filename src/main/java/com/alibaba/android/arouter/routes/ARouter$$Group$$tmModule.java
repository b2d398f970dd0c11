/*
 * Puts the single tm route into ARouter's route map: the key "/tmModule/orderList" leads to
 * TmMainActivity, which declares menuId.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.tm.activity.TmMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the patrol task list, the one screen of the tm module.
 */
public class ARouter$$Group$$tmModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path and the group are both lowercased to "tmmodule", while the map key keeps
    // "tmModule".
    atlas.put("/tmModule/orderList", RouteMeta.build(RouteType.ACTIVITY, TmMainActivity.class, "/tmmodule/orderlist", "tmmodule", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
