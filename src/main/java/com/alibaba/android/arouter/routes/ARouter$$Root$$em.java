package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route groups of the equipment maintenance module: "emModule" (list, scan list, detail,
 * finish) and "em" (unfolded order list).
 */
public class ARouter$$Root$$em implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("em", ARouter$$Group$$em.class);
    routes.put("emModule", ARouter$$Group$$emModule.class);
  }
}
