package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route groups of the special-task module: "qmSpecialModule" (list, detail, finish)
 * and "special" (unfold list).
 */
public class ARouter$$Root$$special implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("qmSpecialModule", ARouter$$Group$$qmSpecialModule.class);
    routes.put("special", ARouter$$Group$$special.class);
  }
}
