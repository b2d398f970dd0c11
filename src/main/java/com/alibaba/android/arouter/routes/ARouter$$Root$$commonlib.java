package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The groups of the shared library part: order operations, speech, image upload and app update.
 */
public class ARouter$$Root$$commonlib implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("commonlib", ARouter$$Group$$commonlib.class);
    routes.put("download", ARouter$$Group$$download.class);
    routes.put("speech", ARouter$$Group$$speech.class);
    routes.put("uploadImage", ARouter$$Group$$uploadImage.class);
  }
}
