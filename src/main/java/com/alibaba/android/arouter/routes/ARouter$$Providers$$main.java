/*
 * Adds one entry to ARouter's provider map: the full name of the MainService interface leads to
 * MainServiceIml, recorded with route path "/main/MainServiceIml" in group "main" and no parameter
 * types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.taldabex.property.main.service.MainServiceIml;

import java.util.Map;

/**
 * The main module's providers, by the interface they serve, for navigation(Class).
 */
public class ARouter$$Providers$$main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.taldabex.commonlib.service.main.MainService", RouteMeta.build(RouteType.PROVIDER, MainServiceIml.class, "/main/MainServiceIml", "main", null, -1, Integer.MIN_VALUE));
  }
}
