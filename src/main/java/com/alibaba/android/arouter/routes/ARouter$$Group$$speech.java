/*
 * Registers SpeechService as an ARouter PROVIDER under /speech/speechService, so navigating to
 * that path returns the service object rather than starting an activity. It declares no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.modules.speech.SpeechService;

import java.util.Map;

public class ARouter$$Group$$speech implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/speech/speechService", RouteMeta.build(RouteType.PROVIDER, SpeechService.class, "/speech/speechservice", "speech", null, -1, Integer.MIN_VALUE));
  }
}
