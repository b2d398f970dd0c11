/*
 * Fills ARouter's route map with the crm group's eighteen activity routes, each keyed by
 * "/crm/<ActivityName>" and paired with a map from extra name to type code. The lowercased path is
 * stored beside the key, and the group name "crm" is already lower case. Parameter keys are
 * case-sensitive, so names such as OrderSourceCode, CrmReportBean and LastLocation must be sent
 * with exactly that capitalisation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldabex.property.crm.activity.CrmCustomerSignatureActivity;
import com.taldabex.property.crm.activity.CrmEquipmentSelectActivity;
import com.taldabex.property.crm.activity.CrmOrderCheckActivity;
import com.taldabex.property.crm.activity.CrmOrderCloseActivity;
import com.taldabex.property.crm.activity.CrmOrderExecuteActivity;
import com.taldabex.property.crm.activity.CrmOrderFeeSelectActivity;
import com.taldabex.property.crm.activity.CrmOrderFinishActivity;
import com.taldabex.property.crm.activity.CrmOrderHangUpActivity;
import com.taldabex.property.crm.activity.CrmOrderReplyActivity;
import com.taldabex.property.crm.activity.CrmOrderTransmitActivity;
import com.taldabex.property.crm.activity.CrmOrderTypeSelectActivity;
import com.taldabex.property.crm.activity.CrmProjectSelectActivity;
import com.taldabex.property.crm.activity.CrmReportCreateActivity;
import com.taldabex.property.crm.activity.CrmSelectFinishTagActivity;
import com.taldabex.property.crm.activity.CrmSelectNodeActivity;
import com.taldabex.property.crm.activity.CrmSelectPersonActivity;
import com.taldabex.property.crm.activity.CrmSelectReportLocationActivity;
import com.taldabex.property.crm.activity.CrmStandardReportCreateActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter's route table of the "crm" group (CRM work orders): path, activity and the types of its @Autowired extras.
 */
public class ARouter$$Group$$crm implements IRouteGroup {
  /**
   * Every entry here passes the same last two arguments, -1 and Integer.MIN_VALUE, and none of the
   * eighteen passes null for its parameter types.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // billAmount and payAmount use a type code found nowhere else in this group; charge shares its
    // code with isContinueUpgrade and forceInOffline.
    atlas.put("/crm/CrmCustomerSignatureActivity", RouteMeta.build(RouteType.ACTIVITY, CrmCustomerSignatureActivity.class, "/crm/crmcustomersignatureactivity", "crm", new HashMap<String, Integer>() {{put("billAmount", 7); put("payAmount", 7); put("type", 3); put("signaturePath", 8); put("charge", 0); put("watermark", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/crm/CrmEquipmentSelectActivity", RouteMeta.build(RouteType.ACTIVITY, CrmEquipmentSelectActivity.class, "/crm/crmequipmentselectactivity", "crm", new HashMap<String, Integer>() {{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // All nine keys of the check screen share one type code, the same one orderId has throughout
    // the group.
    atlas.put("/crm/CrmOrderCheckActivity", RouteMeta.build(RouteType.ACTIVITY, CrmOrderCheckActivity.class, "/crm/crmordercheckactivity", "crm", new HashMap<String, Integer>() {{put("communityId", 8); put("communityName", 8); put("orderId", 8); put("orderTypeId", 8); put("orderDetailTypeId", 8); put("finishLabelId", 8); put("finishLabelName", 8); put("watermark", 8); put("source", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/crm/CrmOrderCloseActivity", RouteMeta.build(RouteType.ACTIVITY, CrmOrderCloseActivity.class, "/crm/crmordercloseactivity", "crm", new HashMap<String, Integer>() {{put("orderId", 8); put("communityName", 8); }}, -1, Integer.MIN_VALUE));
    // type's code is shared by forwardType, navigation, isReturnPool, ReportType and
    // layoutManager; isContinueUpgrade and isShowNextHandler share charge's code.
    atlas.put("/crm/CrmOrderExecuteActivity", RouteMeta.build(RouteType.ACTIVITY, CrmOrderExecuteActivity.class, "/crm/crmorderexecuteactivity", "crm", new HashMap<String, Integer>() {{put("type", 3); put("orderId", 8); put("isContinueUpgrade", 0); put("isShowNextHandler", 0); put("communityId", 8); put("communityName", 8); put("orderTypeId", 8); put("orderDetailTypeId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/crm/CrmOrderFeeSelectActivity", RouteMeta.build(RouteType.ACTIVITY, CrmOrderFeeSelectActivity.class, "/crm/crmorderfeeselectactivity", "crm", new HashMap<String, Integer>() {{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // The finish screen declares the largest parameter set, fifteen keys; all except charge and
    // layoutManager share orderId's code.
    atlas.put("/crm/CrmOrderFinishActivity", RouteMeta.build(RouteType.ACTIVITY, CrmOrderFinishActivity.class, "/crm/crmorderfinishactivity", "crm", new HashMap<String, Integer>() {{put("orderId", 8); put("orderCode", 8); put("communityId", 8); put("communityName", 8); put("orderTypeId", 8); put("orderDetailTypeId", 8); put("returnType", 8); put("charge", 0); put("watermark", 8); put("source", 8); put("equipmentClsId", 8); put("equipmentClsName", 8); put("equipmentId", 8); put("equipmentName", 8); put("layoutManager", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/crm/CrmOrderHangUpActivity", RouteMeta.build(RouteType.ACTIVITY, CrmOrderHangUpActivity.class, "/crm/crmorderhangupactivity", "crm", new HashMap<String, Integer>() {{put("orderId", 8); put("communityName", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/crm/CrmOrderReplyActivity", RouteMeta.build(RouteType.ACTIVITY, CrmOrderReplyActivity.class, "/crm/crmorderreplyactivity", "crm", new HashMap<String, Integer>() {{put("orderId", 8); put("informType", 8); put("communityName", 8); put("navigation", 3); }}, -1, Integer.MIN_VALUE));
    // This route and the type-select route use sourceCode, the project-select route uses
    // OrderSourceCode and the location-select route uses SourceCode; each spelling is a separate
    // key.
    atlas.put("/crm/CrmOrderTransmitActivity", RouteMeta.build(RouteType.ACTIVITY, CrmOrderTransmitActivity.class, "/crm/crmordertransmitactivity", "crm", new HashMap<String, Integer>() {{put("communityId", 8); put("communityName", 8); put("orderId", 8); put("orderDetailTypeId", 8); put("orderTypeId", 8); put("sourceCode", 8); put("isReturnPool", 3); }}, -1, Integer.MIN_VALUE));
    // orderTypeTitles has the code of selectPersonIdList; filterFlag, changeDetailId and
    // forceInOffline share charge's code.
    atlas.put("/crm/CrmOrderTypeSelectActivity", RouteMeta.build(RouteType.ACTIVITY, CrmOrderTypeSelectActivity.class, "/crm/crmordertypeselectactivity", "crm", new HashMap<String, Integer>() {{put("orderId", 8); put("orderTypeId", 8); put("communityId", 8); put("sourceCode", 8); put("filterFlag", 0); put("changeDetailId", 0); put("forceInOffline", 0); put("orderTypeTitles", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/crm/CrmProjectSelectActivity", RouteMeta.build(RouteType.ACTIVITY, CrmProjectSelectActivity.class, "/crm/crmprojectselectactivity", "crm", new HashMap<String, Integer>() {{put("OrderSourceCode", 8); put("forceInOffline", 0); }}, -1, Integer.MIN_VALUE));
    // CrmReportBean has the same code as LastLocation, and both report-create routes declare it
    // under exactly this name.
    atlas.put("/crm/CrmReportCreateActivity", RouteMeta.build(RouteType.ACTIVITY, CrmReportCreateActivity.class, "/crm/crmreportcreateactivity", "crm", new HashMap<String, Integer>() {{put("CrmReportBean", 10); put("menuId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/crm/CrmSelectFinishTagActivity", RouteMeta.build(RouteType.ACTIVITY, CrmSelectFinishTagActivity.class, "/crm/crmselectfinishtagactivity", "crm", new HashMap<String, Integer>() {{put("orderTypeId", 8); }}, -1, Integer.MIN_VALUE));
    // selectNodeId and orderId share one type code.
    atlas.put("/crm/CrmSelectNodeActivity", RouteMeta.build(RouteType.ACTIVITY, CrmSelectNodeActivity.class, "/crm/crmselectnodeactivity", "crm", new HashMap<String, Integer>() {{put("orderId", 8); put("selectNodeId", 8); }}, -1, Integer.MIN_VALUE));
    // Person select is the only crm route with two keys of type's code: type and forwardType.
    atlas.put("/crm/CrmSelectPersonActivity", RouteMeta.build(RouteType.ACTIVITY, CrmSelectPersonActivity.class, "/crm/crmselectpersonactivity", "crm", new HashMap<String, Integer>() {{put("type", 3); put("forwardType", 3); put("orderId", 8); put("communityId", 8); put("orderTypeId", 8); put("orderDetailTypeId", 8); put("selectPersonIdList", 9); }}, -1, Integer.MIN_VALUE));
    // Keys here start with a capital except forceInOffline, which is spelled as in the other
    // routes; senders must match each case exactly.
    atlas.put("/crm/CrmSelectReportLocationActivity", RouteMeta.build(RouteType.ACTIVITY, CrmSelectReportLocationActivity.class, "/crm/crmselectreportlocationactivity", "crm", new HashMap<String, Integer>() {{put("ReportType", 3); put("SourceCode", 8); put("forceInOffline", 0); put("LastLocation", 10); }}, -1, Integer.MIN_VALUE));
    // Declares CrmReportBean alone, whereas CrmReportCreateActivity also takes menuId.
    atlas.put("/crm/CrmStandardReportCreateActivity", RouteMeta.build(RouteType.ACTIVITY, CrmStandardReportCreateActivity.class, "/crm/crmstandardreportcreateactivity", "crm", new HashMap<String, Integer>() {{put("CrmReportBean", 10); }}, -1, Integer.MIN_VALUE));
  }
}
