/*
 * Fills the supplied table with six activity routes for module_enterprise. The group name is
 * already lower-case, so the stored path and the key differ only in the class-name part. The
 * order-detail, order-finish and unfold-list routes declare the same parameter names and codes as
 * their counterparts in the fmModule, fm and module_fire tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.enterprise.activity.EnterpriseLedgerActivity;
import com.taldabex.enterprise.activity.EnterpriseMainActivity;
import com.taldabex.enterprise.activity.EnterpriseOrderDetailActivity;
import com.taldabex.enterprise.activity.EnterpriseOrderFinishActivity;
import com.taldabex.enterprise.activity.EnterpriseSubmitActivity;
import com.taldabex.enterprise.activity.EnterpriseUnfoldOrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_enterprise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // thirdPartId is the only parameter of the ledger route and appears in no other table here.
    atlas.put("/module_enterprise/EnterpriseLedgerActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseLedgerActivity.class, "/module_enterprise/enterpriseledgeractivity", "module_enterprise", new HashMap<String, Integer>() {{put("thirdPartId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_enterprise/EnterpriseMainActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseMainActivity.class, "/module_enterprise/enterprisemainactivity", "module_enterprise", new HashMap<String, Integer>() {{put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_enterprise/EnterpriseOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseOrderDetailActivity.class, "/module_enterprise/enterpriseorderdetailactivity", "module_enterprise", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("QRCode", 8); put("orderId", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // editable and forceInOffline both carry code 0 here, as they do wherever they appear in these
    // tables.
    atlas.put("/module_enterprise/EnterpriseOrderFinishActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseOrderFinishActivity.class, "/module_enterprise/enterpriseorderfinishactivity", "module_enterprise", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("orderId", 8); put("editable", 0); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // The submit route is the only one in this group with a code-9 parameter, standardList,
    // alongside orderDetailData at 10 and orderId at 8.
    atlas.put("/module_enterprise/EnterpriseSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseSubmitActivity.class, "/module_enterprise/enterprisesubmitactivity", "module_enterprise", new HashMap<String, Integer>() {{put("orderDetailData", 10); put("standardList", 9); put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // Five parameters use three distinct codes: 8 for QRCode, planStartTime and title; 0 for
    // forceInOffline; and 3 for showType.
    atlas.put("/module_enterprise/EnterpriseUnfoldOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseUnfoldOrderListActivity.class, "/module_enterprise/enterpriseunfoldorderlistactivity", "module_enterprise", new HashMap<String, Integer>() {{put("QRCode", 8); put("planStartTime", 8); put("forceInOffline", 0); put("showType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
