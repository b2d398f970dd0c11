/*
 * Registers the "module_fire" route group with the router: loadInto puts the group name into the
 * given map, keyed to the class that loads that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The group of the fire-equipment module.
 */
public class ARouter$$Root$$fire implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_fire", ARouter$$Group$$module_fire.class);
  }
}
