package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the route groups of the facility and equipment maintenance module: "fmModule" (order list, scan list,
 * detail, finish, equipment and facility ledgers) and "fm" (unfolded order list).
 */
public class ARouter$$Root$$fm implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("fm", ARouter$$Group$$fm.class);
    routes.put("fmModule", ARouter$$Group$$fmModule.class);
  }
}
