package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route groups of the qm (standard quality inspection) module: "qmStandardModule" (list, detail, finish)
 * and "qm" (unfold list).
 */
public class ARouter$$Root$$qm implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("qm", ARouter$$Group$$qm.class);
    routes.put("qmStandardModule", ARouter$$Group$$qmStandardModule.class);
  }
}
