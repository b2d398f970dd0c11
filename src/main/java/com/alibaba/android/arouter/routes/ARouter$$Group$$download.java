/*
 * Registers one provider route, DownloadServiceImpl under the key "/download/DownloadServiceIml",
 * in ARouter's route map with no parameter types.
 */
package com.alibaba.android.arouter.routes;

import app.update.service.DownloadServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$download implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key lowercased.
    atlas.put("/download/DownloadServiceIml", RouteMeta.build(RouteType.PROVIDER, DownloadServiceImpl.class, "/download/downloadserviceiml", "download", null, -1, Integer.MIN_VALUE));
  }
}
