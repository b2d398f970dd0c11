/*
 * Adds a single entry to the route map ARouter hands to loadInto: the key "/app/WelcomeActivity"
 * leads to WelcomeActivity as an activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.activity.WelcomeActivity;

import java.util.Map;

/**
 * The app shell's routes: the launcher screen, which the push handler reopens.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null stands where other groups pass a map of parameter types, because this screen declares
    // none; the third argument is the key lowercased.
    atlas.put("/app/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcomeactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
