/*
 * Registers the "open" route group with the router: loadInto puts the group name into the given
 * map, keyed to the class that loads that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route groups of the open module.
 */
public class ARouter$$Root$$open implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("open", ARouter$$Group$$open.class);
  }
}
