/*
 * Adds the three login-group activity routes to the supplied table. Only the scan-login route
 * declares a parameter, authCode; the other two pass null for the parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.login.activity.LoginActivity;
import com.taldabex.property.login.activity.ResetPsdActivity;
import com.taldabex.property.login.activity.ScanLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/ResetPsdActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPsdActivity.class, "/login/resetpsdactivity", "login", null, -1, Integer.MIN_VALUE));
    // Parameter names are plain case-sensitive strings, so a caller must supply authCode exactly
    // as spelled here.
    atlas.put("/login/ScanLoginActivity", RouteMeta.build(RouteType.ACTIVITY, ScanLoginActivity.class, "/login/scanloginactivity", "login", new HashMap<String, Integer>() {{put("authCode", 8); }}, -1, Integer.MIN_VALUE));
  }
}
