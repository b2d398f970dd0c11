package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

import location.route.interceptor.LocationInterceptor;

/**
 * The door module's interceptors, by priority: location permission before the door screen.
 */
public class ARouter$$Interceptors$$door implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(20, LocationInterceptor.class);
  }
}
