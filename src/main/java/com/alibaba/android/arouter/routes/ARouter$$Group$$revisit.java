/*
 * Registers the four revisit screens with ARouter: execute, main, order detail and question
 * detail. Each is keyed by a mixed-case path and lists the extras it takes with their type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.revisit.activity.RvExecuteActivity;
import com.taldabex.property.revisit.activity.RvMainActivity;
import com.taldabex.property.revisit.activity.RvOrderDetailActivity;
import com.taldabex.property.revisit.activity.RvQuestionDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$revisit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/revisit/RvExecuteActivity", RouteMeta.build(RouteType.ACTIVITY, RvExecuteActivity.class, "/revisit/rvexecuteactivity", "revisit", new HashMap<String, Integer>() {{put("visitId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/revisit/RvMainActivity", RouteMeta.build(RouteType.ACTIVITY, RvMainActivity.class, "/revisit/rvmainactivity", "revisit", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    // The key reads RvOderDetailActivity, unlike the class name RvOrderDetailActivity. Navigation
    // must use the key's spelling to reach this screen.
    atlas.put("/revisit/RvOderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RvOrderDetailActivity.class, "/revisit/rvoderdetailactivity", "revisit", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // The question detail screen declares two extras: id under code 8 and questionType under code
    // 3, the same code showType uses in the unfolded list routes.
    atlas.put("/revisit/RvQuestionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RvQuestionDetailActivity.class, "/revisit/rvquestiondetailactivity", "revisit", new HashMap<String, Integer>() {{put("id", 8); put("questionType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
