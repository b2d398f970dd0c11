/*
 * Adds one entry to ARouter's provider map, keyed by the full name of the DoorService interface
 * and pointing to OutDoorService; its stored path "/door/OutDoorService" is the key the door route
 * group uses.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.taldabex.property.qddoor.service.OutDoorService;

import java.util.Map;

/**
 * The door module's providers, by the interface they serve, for navigation(Class).
 */
public class ARouter$$Providers$$door implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.taldabex.commonlib.service.qddoor.DoorService", RouteMeta.build(RouteType.PROVIDER, OutDoorService.class, "/door/OutDoorService", "door", null, -1, Integer.MIN_VALUE));
  }
}
