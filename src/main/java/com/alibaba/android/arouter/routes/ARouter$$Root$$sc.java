package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route groups of the sc (security patrol) module: "smModule" (list, scan list, detail, finish)
 * and "sc" (point list, unfold list).
 */
public class ARouter$$Root$$sc implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("sc", ARouter$$Group$$sc.class);
    routes.put("smModule", ARouter$$Group$$smModule.class);
  }
}
