/*
 * Registers the "meterModule" route group with the router: loadInto puts the group name into the
 * given map, keyed to the class that loads that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The group of the meter reading part.
 */
public class ARouter$$Root$$meter implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("meterModule", ARouter$$Group$$meterModule.class);
  }
}
