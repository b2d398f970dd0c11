/*
 * Registers the single phonebook screen in ARouter's route table, so that navigating to its path
 * opens PhoneBookActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.phonebook.activity.PhoneBookActivity;

import java.util.Map;

public class ARouter$$Group$$phonebook implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is null because this screen declares no extras. Callers use the mixed-case
    // key, while the stored path is lower-cased.
    atlas.put("/phonebook/PhoneBookActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneBookActivity.class, "/phonebook/phonebookactivity", "phonebook", null, -1, Integer.MIN_VALUE));
  }
}
