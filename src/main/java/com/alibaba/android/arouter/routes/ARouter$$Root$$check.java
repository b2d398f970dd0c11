package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route groups of the spot-check module: "spotCheckModule" (list, detail, finish)
 * and "check" (unfold list).
 */
public class ARouter$$Root$$check implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("check", ARouter$$Group$$check.class);
    routes.put("spotCheckModule", ARouter$$Group$$spotCheckModule.class);
  }
}
