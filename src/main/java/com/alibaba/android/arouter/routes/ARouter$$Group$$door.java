/*
 * Registers the door group in ARouter's route map: one activity route and one provider route under
 * "/door/", with lowercased stored paths and null parameter maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.qddoor.activity.OpenDoorActivity;
import com.taldabex.property.qddoor.service.OutDoorService;

import java.util.Map;

/**
 * The door group: the door-opening screen and the door service provider. Neither declares parameters.
 */
public class ARouter$$Group$$door implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/door/OpenDoorActivity", RouteMeta.build(RouteType.ACTIVITY, OpenDoorActivity.class, "/door/opendooractivity", "door", null, -1, Integer.MIN_VALUE));
    // This key equals the path the door provider group records for DoorService, so the service can
    // be reached by path or by interface.
    atlas.put("/door/OutDoorService", RouteMeta.build(RouteType.PROVIDER, OutDoorService.class, "/door/outdoorservice", "door", null, -1, Integer.MIN_VALUE));
  }
}
