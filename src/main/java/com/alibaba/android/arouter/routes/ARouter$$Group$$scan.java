/*
 * Registers the scan group with ARouter: eleven activity routes for scanning, data collection and
 * selection screens, plus one PROVIDER route. The provider entry maps /scan/uploadQrCode to
 * QrCodeUploader, which the router returns as a service object instead of starting a screen.
 * Routes whose parameter map is null declare no extras. Every entry shares group scan, priority -1
 * and extra value Integer.MIN_VALUE, and each stored path is its key in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.scanning.activity.DataCollectActivity;
import com.taldabex.scanning.activity.LookActivity;
import com.taldabex.scanning.activity.RelationSiteActivity;
import com.taldabex.scanning.activity.ScanActivity;
import com.taldabex.scanning.activity.ScanInterceptorActivity;
import com.taldabex.scanning.activity.ScanQrCodeActivity;
import com.taldabex.scanning.activity.ScanResultActivity;
import com.taldabex.scanning.activity.SelectEquipmentActivity;
import com.taldabex.scanning.activity.SelectItemActivity;
import com.taldabex.scanning.activity.SelectProjectActivity;
import com.taldabex.scanning.activity.SelectTemplateActivity;

import app.scanning.repository.QrCodeUploader;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // code is the only extra for data collection. LookActivity and SelectTemplateActivity also
    // read it, under the same code 8.
    atlas.put("/scan/DataCollectActivity", RouteMeta.build(RouteType.ACTIVITY, DataCollectActivity.class, "/scan/datacollectactivity", "scan", new HashMap<String, Integer>() {{put("code", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/scan/LookActivity", RouteMeta.build(RouteType.ACTIVITY, LookActivity.class, "/scan/lookactivity", "scan", new HashMap<String, Integer>() {{put("code", 8); put("templateCode", 8); }}, -1, Integer.MIN_VALUE));
    // RelationSiteActivity, SelectItemActivity and SelectProjectActivity are registered with null
    // maps, so the router declares no extras for them.
    atlas.put("/scan/RelationSiteActivity", RouteMeta.build(RouteType.ACTIVITY, RelationSiteActivity.class, "/scan/relationsiteactivity", "scan", null, -1, Integer.MIN_VALUE));
    // ScanActivity and ScanQrCodeActivity declare the same single extra, showScanModule, under
    // code 0.
    atlas.put("/scan/ScanActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/scan/scanactivity", "scan", new HashMap<String, Integer>() {{put("showScanModule", 0); }}, -1, Integer.MIN_VALUE));
    // The interceptor screen declares Path under code 8 and Bundle under code 10, in addition to
    // the showScanModule flag shared with the two scan screens.
    atlas.put("/scan/ScanInterceptorActivity", RouteMeta.build(RouteType.ACTIVITY, ScanInterceptorActivity.class, "/scan/scaninterceptoractivity", "scan", new HashMap<String, Integer>() {{put("Path", 8); put("Bundle", 10); put("showScanModule", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/scan/ScanQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ScanQrCodeActivity.class, "/scan/scanqrcodeactivity", "scan", new HashMap<String, Integer>() {{put("showScanModule", 0); }}, -1, Integer.MIN_VALUE));
    // The result screen takes two status extras, bindQrCodeStatus and codeStatus, both under code
    // 3, plus code under 8.
    atlas.put("/scan/ScanResultActivity", RouteMeta.build(RouteType.ACTIVITY, ScanResultActivity.class, "/scan/scanresultactivity", "scan", new HashMap<String, Integer>() {{put("bindQrCodeStatus", 3); put("code", 8); put("codeStatus", 3); }}, -1, Integer.MIN_VALUE));
    // Equipment selection declares the most extras in this group: templateType under 3, and
    // tenantId, templateCode and communityId under 8.
    atlas.put("/scan/SelectEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, SelectEquipmentActivity.class, "/scan/selectequipmentactivity", "scan", new HashMap<String, Integer>() {{put("templateType", 3); put("tenantId", 8); put("templateCode", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/scan/SelectItemActivity", RouteMeta.build(RouteType.ACTIVITY, SelectItemActivity.class, "/scan/selectitemactivity", "scan", null, -1, Integer.MIN_VALUE));
    atlas.put("/scan/SelectProjectActivity", RouteMeta.build(RouteType.ACTIVITY, SelectProjectActivity.class, "/scan/selectprojectactivity", "scan", null, -1, Integer.MIN_VALUE));
    atlas.put("/scan/SelectTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, SelectTemplateActivity.class, "/scan/selecttemplateactivity", "scan", new HashMap<String, Integer>() {{put("code", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/scan/uploadQrCode", RouteMeta.build(RouteType.PROVIDER, QrCodeUploader.class, "/scan/uploadqrcode", "scan", null, -1, Integer.MIN_VALUE));
  }
}
