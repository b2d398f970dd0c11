package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route group of the enterprise inspection module: "module_enterprise".
 */
public class ARouter$$Root$$enterprise implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_enterprise", ARouter$$Group$$module_enterprise.class);
  }
}
