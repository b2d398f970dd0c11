/*
 * Adds one entry to ARouter's provider map: UploadQrCodeService's full name leads to
 * QrCodeUploader, under route path "/scan/uploadQrCode" in group "scan". The key is an interface
 * name, not a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import app.scanning.repository.QrCodeUploader;

import java.util.Map;

/**
 * The scanning module's providers, by the interface they serve, for navigation(Class).
 */
public class ARouter$$Providers$$scan implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.taldabex.commonlib.service.scanning.UploadQrCodeService", RouteMeta.build(RouteType.PROVIDER, QrCodeUploader.class, "/scan/uploadQrCode", "scan", null, -1, Integer.MIN_VALUE));
  }
}
