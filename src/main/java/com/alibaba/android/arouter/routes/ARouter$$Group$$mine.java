/*
 * Adds the five mine-group activity routes to the supplied table. Four declare no parameters and
 * pass null; the web view route declares title and url, both with type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.mine.activity.MineAboutActivity;
import com.taldabex.property.mine.activity.MineSettingActivity;
import com.taldabex.property.mine.activity.MineUserInfoActivity;
import com.taldabex.property.mine.activity.MineVerifiedActivity;
import com.taldabex.property.mine.activity.MineWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless. loadInto writes into the caller's map and returns nothing, so results are read from
 * that map afterwards.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/MineAboutActivity", RouteMeta.build(RouteType.ACTIVITY, MineAboutActivity.class, "/mine/mineaboutactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MineSettingActivity.class, "/mine/minesettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MineUserInfoActivity.class, "/mine/mineuserinfoactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineVerifiedActivity", RouteMeta.build(RouteType.ACTIVITY, MineVerifiedActivity.class, "/mine/mineverifiedactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap subclass created here keeps a reference to this ARouter$$Group$$mine
    // instance, as any anonymous inner class built in an instance method does.
    atlas.put("/mine/MineWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, MineWebViewActivity.class, "/mine/minewebviewactivity", "mine", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
