/*
 * Fills the supplied route table with eleven routes for the main group: ten activities and one
 * provider, MainServiceIml. Each entry maps a mixed-case path to a RouteMeta holding the target
 * class, the lower-cased path, the group name main, the declared parameter names with their type
 * codes (or null when there are none), and the values -1 and Integer.MIN_VALUE. No two keys are
 * equal, so the order of puts does not change the resulting map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.main.activity.CarSpaceDetailActivity;
import com.taldabex.property.main.activity.ClientInfoActivity;
import com.taldabex.property.main.activity.EditRemarkActivity;
import com.taldabex.property.main.activity.InformationDetailsActivity;
import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.main.activity.MainInformationActivity;
import com.taldabex.property.main.activity.RoomDetailActivity;
import com.taldabex.property.main.activity.RoomSearchActivity;
import com.taldabex.property.main.activity.SelectAgeActivity;
import com.taldabex.property.main.activity.SelectHeaderActivity;
import com.taldabex.property.main.service.MainServiceIml;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields. Every call rebuilds the eleven RouteMeta objects and their parameter maps from
 * scratch.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // communityId appears with code 8 on four routes of this group: car space, client info, room
    // detail and room search.
    atlas.put("/main/CarSpaceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CarSpaceDetailActivity.class, "/main/carspacedetailactivity", "main", new HashMap<String, Integer>() {{put("parkingId", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // accPantType uses code 3, while the three id parameters use 8. Callers must pass it under
    // this exact spelling, since parameter names are case-sensitive strings.
    atlas.put("/main/ClientInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ClientInfoActivity.class, "/main/clientinfoactivity", "main", new HashMap<String, Integer>() {{put("personId", 8); put("communityId", 8); put("accPantType", 3); put("occupantId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/EditRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, EditRemarkActivity.class, "/main/editremarkactivity", "main", new HashMap<String, Integer>() {{put("modifyType", 3); put("id", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/InformationDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, InformationDetailsActivity.class, "/main/informationdetailsactivity", "main", new HashMap<String, Integer>() {{put("messageId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MainInformationActivity", RouteMeta.build(RouteType.ACTIVITY, MainInformationActivity.class, "/main/maininformationactivity", "main", null, -1, Integer.MIN_VALUE));
    // This is the only provider route in these tables. RouteType.PROVIDER marks MainServiceIml as
    // a service to look up rather than a screen to start, and it declares no parameters.
    atlas.put("/main/MainServiceIml", RouteMeta.build(RouteType.PROVIDER, MainServiceIml.class, "/main/mainserviceiml", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/RoomDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RoomDetailActivity.class, "/main/roomdetailactivity", "main", new HashMap<String, Integer>() {{put("houseId", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/RoomSearchActivity", RouteMeta.build(RouteType.ACTIVITY, RoomSearchActivity.class, "/main/roomsearchactivity", "main", new HashMap<String, Integer>() {{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // Both select keys begin with a lower-case letter, while the other main routes begin
    // upper-case. The stored lower-cased path hides this difference, but the map key does not.
    atlas.put("/main/selectAgeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAgeActivity.class, "/main/selectageactivity", "main", new HashMap<String, Integer>() {{put("headUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/selectHeaderActivity", RouteMeta.build(RouteType.ACTIVITY, SelectHeaderActivity.class, "/main/selectheaderactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
