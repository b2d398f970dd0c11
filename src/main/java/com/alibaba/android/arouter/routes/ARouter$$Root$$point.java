package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route groups of the point (fixed-point patrol) module: "qmPointModule" (list, scan list, detail, finish)
 * and "point" (standards undone, unfold list).
 */
public class ARouter$$Root$$point implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("point", ARouter$$Group$$point.class);
    routes.put("qmPointModule", ARouter$$Group$$qmPointModule.class);
  }
}
