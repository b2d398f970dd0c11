package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.minio.MinIoHandle;

import java.util.Map;

/**
 * The image upload provider that ServiceLocator and the forms look up by path.
 */
public class ARouter$$Group$$uploadImage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/uploadImage/uploadImageService", RouteMeta.build(RouteType.PROVIDER, MinIoHandle.class, "/uploadimage/uploadimageservice", "uploadImage", null, -1, Integer.MIN_VALUE));
  }
}
