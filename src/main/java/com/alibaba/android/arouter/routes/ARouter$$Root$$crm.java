package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route groups of the CRM module: "crm" (order operations and report screens) and "cmModule" (workbench,
 * order detail, my reports).
 */
public class ARouter$$Root$$crm implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("crm", ARouter$$Group$$crm.class);
    routes.put("cmModule", ARouter$$Group$$cmModule.class);
  }
}
