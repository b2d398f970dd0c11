/*
 * Turns screen requests from the rest of the app into ARouter navigations. Most methods build a
 * route path, attach their arguments as extras under fixed string keys and start the target, so
 * each key and its letter case must match what the target screen reads. The object holds no state
 * of its own: it reads UserStore for a phone number and a watermark, and clears it on logout. Four
 * scan-checking finish methods and openPointStandardUndone compare a stored QR code with the
 * scanned one; on a mismatch they pack the same arguments into a Bundle for the scan interceptor
 * route instead of opening the target. The unfold-list methods start their list screen and then
 * pass the list through a LiveBus channel rather than through extras, and startUdeskChat builds a
 * customer profile for the Udesk chat SDK.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils

import cn.udesk.UdeskSDKManager
import cn.udesk.config.UdeskConfig

import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.order.bean.MaterielItem
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.MeterRoomPageBean

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import app.store.UserStore
import app.order.model.OrderModule

/**
 * 页面路由跳转工具类
 */
object OrderRouter {

    /**
     * 打开工单过滤界面
     *
     * @param menuId 菜单id
     * @param moduleType 工单模块类型
     * @param filterBean 过滤条件
     */
    fun openOrderFilter(menuId: String?, moduleType: OrderModule, filterBean: Parcelable?) {
        // The filter bean goes as a Parcelable under "crmOrderFilterBean" and the module goes as a
        // Serializable under "moduleType", so the target reads them with different getters. A null
        // menuId or filterBean is still put, and the target receives null for that key.
        ARouter.getInstance().build("/commonlib/OrderFilterActivity")
                .withString("menuId", menuId)
                .withSerializable("moduleType", moduleType)
                .withParcelable("crmOrderFilterBean", filterBean)
                .navigation()
    }

    /**
     * 工单选择人
     *
     * @param id 工单id
     * @param type 页面类型
     * @param moduleType 工单模块类型
     */
    fun openOrderSelectPerson(id: String, type: Int, moduleType: OrderModule) {
        // Sends the single id under "orderId". The two sibling methods below reach the same
        // OrderSelectPersonActivity route: one adds an "orderIds" list and the other sends only
        // "orderIds". Which keys are present therefore depends on which of the three callers
        // opened the screen.
        ARouter.getInstance().build("/commonlib/OrderSelectPersonActivity")
                .withInt("type", type)
                .withString("orderId", id)
                .withSerializable("moduleType", moduleType)
                .navigation()
    }

    /**
     * 工单选择人
     *
     * @param id       工单id
     * @param ids      工单id集合
     * @param pageType 页面类型
     * @param module   工单模块类型
     */
    fun openOrderSelectPersonByIds(id: String?, ids: ArrayList<String>?, pageType: Int, module: OrderModule) {
        // Both "orderId" and "orderIds" may be sent here, and either may be null. The page type
        // goes under "type", the same key openOrderSelectPerson uses for its Int.
        ARouter.getInstance().build("/commonlib/OrderSelectPersonActivity")
                .withInt("type", pageType)
                .withString("orderId", id)
                .withStringArrayList("orderIds", ids)
                .withSerializable("moduleType", module)
                .navigation()
    }

    /**
     * 工单选择人
     *
     * @param ids 工单id集合
     * @param pageType 页面类型
     * @param module 所属模块
     */
    fun openOrderSelectPersonByIdList(ids: ArrayList<String>, pageType: Int, module: OrderModule) {
        // Batch form: no "orderId" extra is put, only the id list, which is non-null in this
        // signature.
        ARouter.getInstance().build("/commonlib/OrderSelectPersonActivity")
                .withInt("type", pageType)
                .withStringArrayList("orderIds", ids)
                .withSerializable("moduleType", module)
                .navigation()
    }

    /**
     * CRM 选择人
     *
     * @param projectId 工单id
     * @param id 社区id
     */
    fun openCrmSelectPerson(projectId: String, type: Int, forwardType: Int, id: String, orderTypeId: String, orderDetailTypeId: String) {
        // The projectId parameter is sent under "orderId" and the id parameter under
        // "communityId". Of the CRM person-picker methods, only this one sends "forwardType".
        ARouter.getInstance().build("/crm/CrmSelectPersonActivity")
                .withInt("type", type)
                .withInt("forwardType", forwardType)
                .withString("orderId", projectId)
                .withString("communityId", id)
                .withString("orderTypeId", orderTypeId)
                .withString("orderDetailTypeId", orderDetailTypeId)
                .navigation()
    }

    /**
     * CRM 选择人
     *
     * @param projectId 工单id
     * @param id 社区id
     */
    fun openCrmSelectPersonWithDetail(projectId: String, type: Int, id: String, orderTypeId: String, orderDetailTypeId: String?) {
        // Same route as openCrmSelectPerson but without the "forwardType" extra. orderDetailTypeId
        // may be null here, while the other variant requires it.
        ARouter.getInstance().build("/crm/CrmSelectPersonActivity")
                .withInt("type", type)
                .withString("orderId", projectId)
                .withString("communityId", id)
                .withString("orderTypeId", orderTypeId)
                .withString("orderDetailTypeId", orderDetailTypeId)
                .navigation()
    }

    /**
     * CRM 选择人
     *
     * @param projectId 社区id
     * @param selectPersonIdList 已选人员id集合
     */
    fun openCrmSelectPersonByList(type: Int, projectId: String, selectPersonIdList: ArrayList<String>?) {
        // Here projectId is sent as "communityId" and no "orderId" is put. The ids already chosen
        // go as a string list under "selectPersonIdList" and may be null.
        ARouter.getInstance().build("/crm/CrmSelectPersonActivity")
                .withInt("type", type)
                .withString("communityId", projectId)
                .withStringArrayList("selectPersonIdList", selectPersonIdList)
                .navigation()
    }

    /**
     * 定点工单列表
     */
    fun openQmPointOrderList(classifyId: String) {
        // The classify id is sent under "menuId", the key the list routes in this object use for a
        // menu id.
        ARouter.getInstance().build("/qmPointModule/orderlist")
                .withString("menuId", classifyId)
                .navigation()
    }

    /**
     * @param classifyId 菜单id
     */
    fun openQmOrderList(classifyId: String) {
        // Same "menuId" convention as the point-order list, on the special-module list route.
        ARouter.getInstance().build("/qmSpecialModule/orderlist")
                .withString("menuId", classifyId)
                .navigation()
    }

    /**
     *  打开FM模块 设备/公区 列表
     */
    fun openFacilityList() {
        // Opens the facility list route with no extras.
        ARouter.getInstance().build("/fmModule/facilityList").navigation()
    }

    /**
     * 打开点检工单列表
     *
     * @param publicAreaId 菜单id
     */
    fun openSpotCheckList(publicAreaId: String) {
        // The publicAreaId argument is what gets sent as "menuId".
        ARouter.getInstance().build("/spotCheckModule/orderlist")
                .withString("menuId", publicAreaId)
                .navigation()
    }

    /**
     * 点检工单详情
     */
    fun openSpotCheckOrderDetail(id: String, detail: CommonOrderDetailData?, forceInOffline: Boolean = false) {
        // The detail Parcelable may be null. forceInOffline defaults to false, so callers that
        // omit it send false. The route and extras are exactly those of openSpotCheckDetail.
        ARouter.getInstance().build("/spotCheckModule/orderDetail")
                .withString("orderId", id)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }

    /**
     * 点检工单执行
     */
    fun openSpotCheckOrderFinish(id: String, detail: CommonOrderDetailData?, canEdit: Boolean, forceInOffline: Boolean = false) {
        // canEdit is sent under "editable" and has no default here. Unlike openSpotCheckFinish,
        // this method sends no "needCheck" extra on the same route.
        ARouter.getInstance().build("/spotCheckModule/orderFinish")
                .withString("orderId", id)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffline)
                .withBoolean("editable", canEdit)
                .navigation()
    }

    /**
     * 点检工单详情
     */
    fun openSpotCheckDetail(id: String, detail: CommonOrderDetailData?, forceInOffline: Boolean = false) {
        // The route and extra set are identical to openSpotCheckOrderDetail, so either method
        // opens the same screen with the same arguments.
        ARouter.getInstance().build("/spotCheckModule/orderDetail")
                .withString("orderId", id)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }

    /**
     * 点检工单执行
     */
    fun openSpotCheckFinish(id: String, detail: CommonOrderDetailData?, canEdit: Boolean = false, forceInOffLine: Boolean = false, needCheck: Boolean = false) {
        // Every flag defaults to false, so a call with only id and detail sends editable,
        // forceInOffline and needCheck all as false. The parameter spelled forceInOffLine, with a
        // capital L, is written to the "forceInOffline" key.
        ARouter.getInstance().build("/spotCheckModule/orderFinish")
                .withString("orderId", id)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffLine)
                .withBoolean("editable", canEdit)
                .withBoolean("needCheck", needCheck)
                .navigation()
    }

    /**
     * 打开FM模块公区详情
     *
     * @param publicAreaId  公区id
     * @param facilityName  设施名称
     */
    fun openFacilityDetail(publicAreaId: String, facilityName: String) {
        // Both values are non-null Strings sent under keys named like the parameters.
        ARouter.getInstance().build("/fmModule/facilityDetail")
                .withString("publicAreaId", publicAreaId)
                .withString("facilityName", facilityName)
                .navigation()
    }

    /**
     * 打开FM模块设备详情
     *
     * @param equipmentId  设备id
     * @param equipmentName 设备名称
     */
    fun openEquipmentDetail(equipmentId: String, equipmentName: String) {
        // Same pattern as the facility detail, with "equipmentId" and "equipmentName" on the
        // equipment route.
        ARouter.getInstance().build("/fmModule/equipmentDetail")
                .withString("equipmentId", equipmentId)
                .withString("equipmentName", equipmentName)
                .navigation()
    }

    /**
     * 扫码选择订单列表
     *
     * @param qrCode  设备二维码
     */
    fun openScanOrderList(qrCode: String) {
        // The scanned code goes under "qrCode" with a lower-case q on the FM scan list route,
        // while the detail routes in this object use "QRCode".
        ARouter.getInstance().build("/fmModule/scanOrderlist").withString("qrCode", qrCode).navigation()
    }

    /**
     * 扫码选择订单列表
     *
     * @param qrCode  设备二维码
     */
    fun openPointScanOrderList(qrCode: String) {
        // Same lower-case "qrCode" key, on the point-module scan list route.
        ARouter.getInstance().build("/qmPointModule/scanOrderlist").withString("qrCode", qrCode).navigation()
    }
    /**
     * 扫码选择订单列表
     *
     * @param qrCode  设备二维码
     */
    fun openSmScanOrderList(qrCode: String) {
        // Same lower-case "qrCode" key, on the sm-module scan list route.
        ARouter.getInstance().build("/smModule/scanOrderlist").withString("qrCode", qrCode).navigation()
    }

    /**
     * 所建工单列表
     */
    fun openCmCreateList(classifyId: String) {
        // Opens the list of created CM orders and passes the classify id as "menuId".
        ARouter.getInstance().build("/cmModule/create/orderlist")
                .withString("menuId", classifyId)
                .navigation()
    }

    /**
     * 上报工单列表
     */
    fun openCmReportList(classifyId: String) {
        // Report list route, with the classify id as "menuId".
        ARouter.getInstance().build("/cmModule/report/orderlist")
                .withString("menuId", classifyId).navigation()
    }

    /**
     * 查看上报工单详情
     *
     * @param id
     * @param displayBtn
     */
    fun openCmReportDetail(id: String, displayBtn: Boolean) {
        // displayBtn is passed through unchanged. No detail Parcelable is sent, so this route is
        // opened from the id alone.
        ARouter.getInstance().build("/cmModule/report/orderDetail")
                .withString("orderId", id)
                .withBoolean("displayBtn", displayBtn)
                .navigation()
    }

    /**
     * 设施工单列表
     */
    fun openFmOrderList(classifyId: String) {
        // FM order list, with the classify id as "menuId".
        ARouter.getInstance().build("/fmModule/orderlist")
                .withString("menuId", classifyId)
                .navigation()
    }

    /**
     * 设备订单详情
     */
    fun openFmOrderDetail(orderId: String, commonOrderDetailData: CommonOrderDetailData?, qrCode: String?, forceInOffline: Boolean = false) {
        // The qrCode is sent under "QRCode" in upper case and, like the detail, may be null.
        // forceInOffline defaults to false.
        ARouter.getInstance().build("/fmModule/orderDetail")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", commonOrderDetailData)
                .withBoolean("forceInOffline", forceInOffline)
                .withString("QRCode", qrCode)
                .navigation()
    }

    /**
     * 设施工单完成作业
     */
    fun openFmOrderFinish(orderId: String, detail: CommonOrderDetailData?, editable: Boolean, sourcePage: String? = null, needCheck: Boolean = false) {
        // sourcePage defaults to null and needCheck to false. editable has no default and must be
        // given by every caller.
        ARouter.getInstance().build("/fmModule/orderFinish")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", detail)
                .withBoolean("editable", editable)
                .withString("sourcePage", sourcePage)
                .withBoolean("needCheck", needCheck)
                .navigation()
    }

    /**
     * 设施工单完成作业，需扫码且扫码结果不一致时先进入扫码校验
     * @param orderId 工单Id
     * @param detail 工单详情
     */
    fun openFmOrderFinishScan(orderId: String, detail: CommonOrderDetailData?, needScan: Boolean, scanCode: String?, forceInOffline: Boolean = false) {
        // The interceptor branch runs only when all four tests pass: detail is non-null, its
        // isScan is the string "1", its qrCode is non-empty, and that qrCode differs from
        // scanCode. Example: isScan "1", qrCode "A" and scanCode null go to the interceptor.
        // scanCode "A" goes straight to the finish route, and so do isScan "0" or a null detail.
        if (detail != null && detail.isScan == "1" && !TextUtils.isEmpty(detail.qrCode) && detail.qrCode != scanCode) {
            // The Bundle repeats the keys the direct branch would put as extras, so the same
            // arguments reach the interceptor under the same names.
            val bundle = Bundle()
            bundle.putParcelable("orderDetailData", detail)
            // needScan is stored under "editable", matching the direct branch below.
            bundle.putBoolean("editable", needScan)
            bundle.putString("orderId", orderId)
            bundle.putBoolean("forceInOffline", forceInOffline)
            // "scan_qrCode" carries the order's own code, the value the mismatch test compared
            // against. It is set only in this branch.
            bundle.putString("scan_qrCode", detail.qrCode)
            // The finish route is handed over as a plain string so the interceptor knows where to
            // continue. This method starts no other navigation in this branch.
            openScanInterceptor(bundle, "/fmModule/orderFinish")
        } else {
            // Reached when no scan check applies or the scanned code already matches. The detail
            // may be null here and is then sent as a null Parcelable.
            ARouter.getInstance().build("/fmModule/orderFinish")
                    .withString("orderId", orderId)
                    .withParcelable("orderDetailData", detail)
                    .withBoolean("forceInOffline", forceInOffline)
                    .withBoolean("editable", needScan)
                    .navigation()
        }
    }

    /**
     * 设施工单完成作业
     */
    fun openOrderFinish(orderId: String, detail: CommonOrderDetailData?, editable: Boolean) {
        // A reduced FM finish navigation: only orderId, detail and editable are sent, with no
        // forceInOffline, sourcePage or needCheck extras.
        ARouter.getInstance().build("/fmModule/orderFinish")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", detail)
                .withBoolean("editable", editable)
                .navigation()
    }

    /**
     * 设施维保信息
     */
    fun openFmMaintenanceInfo(data: String) {
        // The detail is passed as a String under "detail", not as a Parcelable.
        ARouter.getInstance().build("/fmModule/FmMaintenanceInfoActivity")
                .withString("detail", data)
                .navigation()
    }

    /**
     * 定点工单详情
     *
     * @param orderId  工单id
     * @param forceInOffline 是否是离线订单
     */
    fun openPointOrderDetail(orderId: String, commonOrderDetailData: CommonOrderDetailData?, isAccept: Boolean, qrCode: String?, forceInOffline: Boolean = false) {
        // isAccept is sent under "editable", forceInOffline defaults to false, and the QR code
        // goes under "QRCode" and may be null.
        ARouter.getInstance().build("/qmPointModule/orderDetail")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", commonOrderDetailData)
                .withBoolean("editable", isAccept)
                .withBoolean("forceInOffline", forceInOffline)
                .withString("QRCode", qrCode)
                .navigation()
    }

    /**
     *  CRM 选择节点
     *
     * @param projectId 工单id
     * @param monomerId 已选节点id
     */
    fun openCrmSelectNode(projectId: String, monomerId: String?) {
        // The project id is sent as "orderId", and the selected node id, which may be null, as
        // "selectNodeId".
        ARouter.getInstance().build("/crm/CrmSelectNodeActivity")
                .withString("orderId", projectId)
                .withString("selectNodeId", monomerId)
                .navigation()
    }

    /**
     * 打开FM模块 设备/公区搜索页面
     *
     */
    fun openFmFacilitySearch() {
        // Opens the FM facility search route with no extras.
        ARouter.getInstance().build("/fmModule/FmFacilitySearchActivity").navigation()
    }

    /**
     * CRM 选择工单类型
     */
    fun openCrmOrderTypeSelect(orderId: String?, orderTypeId: String?, communityId: String, sourceCode: String, filterFlag: Boolean, changeDetailId: Boolean, forceInOffline: Boolean = false) {
        // orderId and orderTypeId may be null. The three booleans are sent unchanged, with
        // forceInOffline defaulting to false.
        ARouter.getInstance().build("/crm/CrmOrderTypeSelectActivity")
                .withString("orderId", orderId)
                .withString("orderTypeId", orderTypeId)
                .withString("communityId", communityId)
                .withString("sourceCode", sourceCode)
                .withBoolean("filterFlag", filterFlag)
                .withBoolean("changeDetailId", changeDetailId)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }

    /**
     * CRM 选择完成标签
     */
    fun openCrmSelectFinishTag(orderTypeId: String) {
        // Only the order type id is sent.
        ARouter.getInstance().build("/crm/CrmSelectFinishTagActivity")
                .withString("orderTypeId", orderTypeId)
                .navigation()
    }

    /**
     * CRM 选择项目
     */
    fun openCrmProjectSelect(orderSourceCode: String?, forceInOffline: Boolean) {
        // The source code goes under "OrderSourceCode" with an upper-case first letter, unlike the
        // "orderSourceCode" key in openOrderByPath.
        ARouter.getInstance().build("/crm/CrmProjectSelectActivity")
                .withString("OrderSourceCode", orderSourceCode)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }

    /**
     * CRM 标准报事创建
     */
    fun openCrmStandardReportCreate(bean: CrmReportBean?) {
        // The report bean, which may be null, is sent as a Parcelable under "CrmReportBean".
        // openCrmReportCreate uses the same key on a different route.
        ARouter.getInstance().build("/crm/CrmStandardReportCreateActivity")
                .withParcelable("CrmReportBean", bean)
                .navigation()
    }

    /**
     * CRM 工单转单
     *
     * @param isReturnPool 为空时传 1
     */
    fun openCrmOrderTransmit(id: String, type: Int, communityId: String, communityName: String, orderTypeId: String,
                             orderDetailTypeId: String?, sourceCode: String, isReturnPool: Int?) {
        // A null isReturnPool is turned into 1 by the elvis operator, so an Int is sent in every
        // case: null gives 1, 0 gives 0 and 1 gives 1. orderDetailTypeId may be null, and
        // communityName is sent after sourceCode under its own key.
        ARouter.getInstance().build("/crm/CrmOrderTransmitActivity")
                .withString("orderId", id)
                .withInt("type", type)
                .withString("communityId", communityId)
                .withString("orderTypeId", orderTypeId)
                .withString("orderDetailTypeId", orderDetailTypeId)
                .withString("sourceCode", sourceCode)
                .withString("communityName", communityName)
                .withInt("isReturnPool", isReturnPool ?: 1)
                .navigation()
    }

    /**
     * CRM 选择设备
     */
    fun openCrmEquipmentSelect(communityId: String) {
        // Only the community id is sent.
        ARouter.getInstance().build("/crm/CrmEquipmentSelectActivity")
                .withString("communityId", communityId)
                .navigation()
    }

    /**
     * CRM 工单检查
     */
    fun openCrmOrderCheck(orderId: String, communityId: String, communityName: String?, orderTypeId: String,
                          orderDetailTypeId: String, finishLabelId: String?, finishLabelName: String?,
                          watermark: String? = UserStore.watermark, source: String? = null) {
        // The watermark default reads UserStore.watermark at each call, so an omitted argument
        // sends whatever the store holds at that moment. source defaults to null, and
        // communityName, finishLabelId and finishLabelName may also be null.
        ARouter.getInstance().build("/crm/CrmOrderCheckActivity")
                .withString("orderId", orderId)
                .withString("communityId", communityId)
                .withString("communityName", communityName)
                .withString("orderTypeId", orderTypeId)
                .withString("orderDetailTypeId", orderDetailTypeId)
                .withString("finishLabelId", finishLabelId)
                .withString("finishLabelName", finishLabelName)
                .withString("watermark", watermark)
                .withString("source", source)
                .navigation()
    }

    /**
     * CRM 工单执行
     */
    fun openCrmOrderExecute(type: Int, orderId: String, isContinueUpgrade: Boolean, isShowNextHandler: Boolean,
                            communityId: String, communityName: String?, orderTypeId: String, orderDetailTypeId: String) {
        // The Int type and both booleans go under keys named like their parameters, and
        // communityName may be null.
        ARouter.getInstance().build("/crm/CrmOrderExecuteActivity")
                .withInt("type", type)
                .withString("orderId", orderId)
                .withBoolean("isContinueUpgrade", isContinueUpgrade)
                .withBoolean("isShowNextHandler", isShowNextHandler)
                .withString("communityId", communityId)
                .withString("communityName", communityName)
                .withString("orderTypeId", orderTypeId)
                .withString("orderDetailTypeId", orderDetailTypeId)
                .navigation()
    }

    /**
     * CRM 工单完成
     */
    fun openCrmOrderFinish(orderId: String, orderCode: String, orderTypeId: String, orderDetailTypeId: String,
                           communityId: String, communityName: String?, returnType: String, charge: Boolean,
                           watermark: String, source: String, equipmentClsId: String? = "", equipmentClsName: String? = "",
                           equipmentId: String? = "", equipmentName: String? = "") {
        // The four equipment values default to the empty string, so a caller that omits them sends
        // "" rather than null. An explicit null still goes through, because the parameters are
        // nullable. This overload sends no detail Parcelable.
        ARouter.getInstance().build("/crm/CrmOrderFinishActivity")
                .withString("orderId", orderId)
                .withString("orderCode", orderCode)
                .withString("orderTypeId", orderTypeId)
                .withString("orderDetailTypeId", orderDetailTypeId)
                .withString("communityId", communityId)
                .withString("communityName", communityName)
                .withString("returnType", returnType)
                .withBoolean("charge", charge)
                .withString("watermark", watermark)
                .withString("source", source)
                .withString("equipmentClsId", equipmentClsId)
                .withString("equipmentClsName", equipmentClsName)
                .withString("equipmentId", equipmentId)
                .withString("equipmentName", equipmentName)
                .navigation()
    }

    /**
     * CRM 工单详情
     */
    fun openCrmOrderDetail(orderId: String, detail: CommonOrderDetailData?, forceInOffline: Boolean) {
        // Sends orderId, the detail (which may be null) and forceInOffline to
        // "/cmModule/report/orderDetail", the same route openCmReportDetail opens with
        // "displayBtn" instead.
        ARouter.getInstance().build("/cmModule/report/orderDetail")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }

    /**
     * CRM 工单完成
     */
    fun openCrmOrderFinish(orderId: String, detail: CommonOrderDetailData?, editable: Boolean) {
        // This overload of openCrmOrderFinish sends only the id, the detail Parcelable and
        // "editable" to the same CRM finish route. That route therefore receives either this small
        // set or the long field-by-field set, depending on the caller.
        ARouter.getInstance().build("/crm/CrmOrderFinishActivity")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", detail)
                .withBoolean("editable", editable)
                .navigation()
    }

    /**
     * CRM 工单回复
     */
    fun openCrmOrderReply(id: String, communityName: String?, informType: String = "") {
        // informType defaults to the empty string and is sent even when it is empty.
        ARouter.getInstance().build("/crm/CrmOrderReplyActivity")
                .withString("orderId", id)
                .withString("communityName", communityName)
                .withString("informType", informType)
                .navigation()
    }

    /**
     * 扫码跳转拦截页
     * @param scanSkip 目标页面参数
     * @param path 目标页面路由
     */
    fun openScanInterceptor(scanSkip: Bundle?, path: String?) {
        // The Bundle of target arguments goes under "Bundle" and the target route under "Path".
        // Both are nullable and are passed on unchanged.
        ARouter.getInstance().build("/scan/ScanInterceptorActivity")
                .withParcelable("Bundle", scanSkip)
                .withString("Path", path)
                .navigation()
    }

    /**
     * 扫码登录
     */
    fun openScanLogin(authCode: String) {
        // Sends the auth code under "authCode".
        ARouter.getInstance().build("/login/ScanLoginActivity")
                .withString("authCode", authCode)
                .navigation()
    }

    /**
     * 打开指定路由并带上 orderSourceCode
     */
    fun openOrderByPath(orderSourceCode: String, path: String) {
        // Opens any path the caller gives, with only "orderSourceCode" attached. The path is not
        // checked here.
        ARouter.getInstance().build(path)
                .withString("orderSourceCode", orderSourceCode)
                .navigation()
    }

    /**
     * 定点工单执行
     */
    fun openPointOrderFinish(id: String, detail: CommonOrderDetailData?, canEdit: Boolean, forceInOffline: Boolean = false) {
        // "needScan" is sent as false here, while openPointOrderFinishScan sends true on the same
        // route.
        ARouter.getInstance().build("/qmPointModule/orderFinish")
                .withString("orderId", id)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffline)
                .withBoolean("editable", canEdit)
                .withBoolean("needScan", false)
                .navigation()
    }

    /**
     * Sends id, the detail (which may be null) and forceInOffline to the
     * "/qmSpecialModule/orderDetail" route. The finish route of that module is opened by
     * openQmSpecialOrderFinish instead.
     */
    fun openQmOrderFinish(id: String, detail: CommonOrderDetailData?, forceInOffline: Boolean) {
        ARouter.getInstance().build("/qmSpecialModule/orderDetail")
                .withString("orderId", id)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }

    /**
     * 定点工单执行(需扫码)
     */
    fun openPointOrderFinishScan(id: String, detail: CommonOrderDetailData?, canEdit: Boolean, needScan: Boolean, qrCode: String? = null, forceInOffline: Boolean = false, sourcePage: String? = null, needCheck: Boolean = false) {
        // The "needScan" extra is fixed at true, and the needScan parameter is sent as "autoJump".
        // qrCode and sourcePage default to null, needCheck to false, and canEdit goes under
        // "editable".
        ARouter.getInstance().build("/qmPointModule/orderFinish")
                .withString("orderId", id)
                .withParcelable("orderDetailData", detail)
                .withBoolean("editable", canEdit)
                .withBoolean("needScan", true)
                .withBoolean("autoJump", needScan)
                .withBoolean("forceInOffline", forceInOffline)
                .withString("QRCode", qrCode)
                .withString("sourcePage", sourcePage)
                .withBoolean("needCheck", needCheck)
                .navigation()
    }

    /**
     * 点位标准未完成页面，需校验扫码且扫码结果不一致时先进入扫码校验
     */
    fun openPointStandardUndone(item: SpaceOrderItem?, module: String?, editable: Boolean, offlineOrderBean: CommonOrderDetailData?,
                                checkScan: Boolean, scanCode: String?, forceInOffline: Boolean) {
        // When checkScan is false, the scan comparison is skipped entirely and the screen opens
        // directly.
        if (checkScan) {
            // The scan flag comes from offlineOrderBean, while the expected code comes from item.
            // A null offlineOrderBean makes the first test false. A null item gives a null qrCode,
            // which TextUtils.isEmpty treats as empty, so both cases go direct. Example: isScan
            // "1", item code "B" and scanCode "C" go to the interceptor.
            if (offlineOrderBean?.isScan == "1" && !TextUtils.isEmpty(item?.qrCode) && item?.qrCode != scanCode) {
                // The Bundle repeats every value the direct branch sends, plus "scan_qrCode" with
                // the item's code.
                val bundle = Bundle()
                bundle.putParcelable("SpaceOrderItem", item)
                bundle.putParcelable("offlineOrderBean", offlineOrderBean)
                bundle.putBoolean("editable", editable)
                bundle.putString("module", module)
                bundle.putBoolean("forceInOffline", forceInOffline)
                bundle.putString("scan_qrCode", item?.qrCode)
                // The return stops the direct navigation below from also running after the
                // interceptor has been requested.
                openScanInterceptor(bundle, "/point/PointStandardUndoneActivity")
                return
            }
        }
        // Reached when checkScan is false, when any scan test fails, or when the scanned code
        // equals the item's code.
        ARouter.getInstance().build("/point/PointStandardUndoneActivity")
                .withParcelable("SpaceOrderItem", item)
                .withString("module", module)
                .withBoolean("editable", editable)
                .withBoolean("forceInOffline", forceInOffline)
                .withParcelable("offlineOrderBean", offlineOrderBean)
                .navigation()
    }

    /**
     * 定点巡检执行
     */
    fun openQmSpecialOrderFinish(id: String, detail: CommonOrderDetailData?, canEdit: Boolean, forceInOffline: Boolean = false, needCheck: Boolean = false) {
        // Both optional flags default to false, and canEdit is sent as "editable".
        ARouter.getInstance().build("/qmSpecialModule/orderFinish")
                .withString("orderId", id)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffline)
                .withBoolean("editable", canEdit)
                .withBoolean("needCheck", needCheck)
                .navigation()
    }

    /**
     *  抄表工单列表
     */
    fun openMeterOrderList(meterFilterBean: MeterFilterBean) {
        // The whole filter bean is the only argument and must be non-null.
        ARouter.getInstance().build("/meterModule/orderList")
                .withParcelable("meterFilterBean", meterFilterBean)
                .navigation()
    }

    /**
     * 抄表工单详情
     */
    fun openMeterOrderDetail(recordBean: MeterRoomPageBean.RecordsBean, spaceType: Int, hasRead: Int, editable: Boolean) {
        // The record bean goes as a Parcelable, and spaceType and hasRead are sent as Ints
        // unchanged.
        ARouter.getInstance().build("/meterModule/orderDetail")
                .withParcelable("recordBean", recordBean)
                .withInt("spaceType", spaceType)
                .withInt("hasRead", hasRead)
                .withBoolean("editable", editable)
                .navigation()
    }

    /**
     * 选择楼栋房号
     *
     * @param orderType 社区id
     */
    fun openRoomSearch(orderType: String) {
        // The orderType argument is what gets sent under "communityId".
        ARouter.getInstance().build("/main/RoomSearchActivity").withString("communityId", orderType).navigation()
    }

    /**
     * 抄表工单筛选项
     *
     * @param classifyId 菜单id
     */
    fun openMeterOrderFilter(classifyId: String, meterFilterBeanString: MeterFilterBean?, moduleType: OrderModule) {
        // The filter bean is optional here, unlike in openMeterOrderList, and the module goes as a
        // Serializable under "moduleType".
        ARouter.getInstance().build("/meterModule/MeterOrderFilterActivity")
                .withString("menuId", classifyId)
                .withSerializable("moduleType", moduleType)
                .withParcelable("meterFilterBean", meterFilterBeanString)
                .navigation()
    }

    /**
     * 工单申请
     *
     * @param list 订单Id
     * @param communityName 所属社区
     */
    fun openOrderApply(list: ArrayList<String>?, communityName: String?, orderOperationType: String) {
        // The operation type comes from the caller here, while the two sibling methods fix it at
        // "1". The list and community name may be null.
        ARouter.getInstance().build("/commonlib/OrderApplyActivity")
                .withStringArrayList("orderIds", list)
                .withString("communityName", communityName)
                .withString("orderOperationType", orderOperationType)
                .navigation()
    }

    /**
     * 工单申请
     *
     * @param orderId 订单Id
     * @param communityName 所属社区
     */
    fun openOrderApplyByOrderId(orderId: String, communityName: String?) {
        // Single-order form: the id goes under "orderId", no "orderIds" list is sent, and
        // "orderOperationType" is fixed at "1".
        ARouter.getInstance().build("/commonlib/OrderApplyActivity")
                .withString("orderId", orderId)
                .withString("communityName", communityName)
                .withString("orderOperationType", "1")
                .navigation()
    }

    /**
     * 工单申请
     *
     * @param list 订单Id
     * @param communityName 所属社区
     */
    fun openOrderApplyByIds(list: ArrayList<String>, communityName: String?) {
        // List form with the operation type fixed at "1". The list is non-null in this signature.
        ARouter.getInstance().build("/commonlib/OrderApplyActivity")
                .withStringArrayList("orderIds", list)
                .withString("communityName", communityName)
                .withString("orderOperationType", "1")
                .navigation()
    }

    /**
     * 工单审核
     *
     * @param orderIds 订单Id
     */
    fun openOrderAudit(orderIds: ArrayList<String>?, orderOperationType: String) {
        // The operation type goes under "operationType", a different key from the apply screen's
        // "orderOperationType".
        ARouter.getInstance().build("/commonlib/OrderAuditActivity")
                .withStringArrayList("orderIds", orderIds)
                .withString("operationType", orderOperationType)
                .navigation()
    }

    /**
     * 筛选部门
     *
     * @param departmentIds 选中的部门Id集合
     */
    fun openFiltrateDepartment(departmentIds: ArrayList<String>?) {
        // The selected department ids, which may be null, go as a string list under
        // "departmentIds".
        ARouter.getInstance().build("/commonlib/OrderFiltrateDepartmentActivity")
                .withStringArrayList("departmentIds", departmentIds)
                .navigation()
    }

    /**
     * Opens the project filter route with the classify id as "menuId", an optional chosen project
     * id as "selectId" and the module as "moduleType". projectId defaults to null, and
     * openProjectSelect reaches the same route without "selectId".
     */
    fun openFiltrateProject(classifyId: String, module: OrderModule?, projectId: String? = null) {
        ARouter.getInstance().build("/commonlib/OrderFiltrateProjectActivity")
                .withString("menuId", classifyId)
                .withString("selectId", projectId)
                .withSerializable("moduleType", module)
                .navigation()
    }

    /**
     * 筛选项目
     */
    fun openProjectSelect(classifyId: String, module: OrderModule?) {
        // Same route as openFiltrateProject, with no "selectId" extra, and the module may be null.
        ARouter.getInstance().build("/commonlib/OrderFiltrateProjectActivity")
                .withString("menuId", classifyId)
                .withSerializable("moduleType", module)
                .navigation()
    }

    /**
     * CRM 选择费用
     *
     * @param communityId 社区Id
     */
    fun openCrmOrderFeeSelect(communityId: String) {
        // Only the community id is sent.
        ARouter.getInstance().build("/crm/CrmOrderFeeSelectActivity")
                .withString("communityId", communityId)
                .navigation()
    }

    /**
     * CRM 工单挂起
     *
     * @param orderId 订单Id
     * @param communityId 社区Id
     * @param communityName 社区名称
     */
    fun openCrmOrderHangUp(orderId: String, communityId: String?, communityName: String?) {
        // communityId and communityName may be null, but orderId may not.
        ARouter.getInstance().build("/crm/CrmOrderHangUpActivity")
                .withString("orderId", orderId)
                .withString("communityId", communityId)
                .withString("communityName", communityName)
                .navigation()
    }

    /**
     * CRM 报事创建
     */
    fun openCrmReportCreate(bean: CrmReportBean?) {
        // Same "CrmReportBean" key as the standard report creation, on the plain report creation
        // route.
        ARouter.getInstance().build("/crm/CrmReportCreateActivity")
                .withParcelable("CrmReportBean", bean)
                .navigation()
    }

    /**
     *  CRM 报事位置选择
     *
     * @param bean 历史地址信息
     * @param forceInOffline 是否是离线订单
     */
    fun openCrmReportLocationSelect(planCode: Int, visitCode: String, bean: CrmReportLocationBean?, forceInOffline: Boolean = false) {
        // planCode goes under "ReportType" and visitCode under "SourceCode". These two keys and
        // "LastLocation" start with upper-case letters, while forceInOffline, defaulting to false,
        // does not.
        ARouter.getInstance().build("/crm/CrmSelectReportLocationActivity")
                .withParcelable("LastLocation", bean)
                .withInt("ReportType", planCode)
                .withString("SourceCode", visitCode)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }

    /**
     * 工单转单
     *
     * @param communityName     社区名称
     * @param orderId 订单Id
     */
    fun openOrderTransmit(orderId: String, module: OrderModule, communityName: String?) {
        // Single-id form. openOrderTransmitByIds reaches the same route with "orderIds" in place
        // of "orderId".
        ARouter.getInstance().build("/commonlib/OrderTransmitActivity")
                .withString("orderId", orderId)
                .withSerializable("moduleType", module)
                .withString("communityName", communityName)
                .navigation()
    }

    /**
     * 工单转单
     *
     * @param ids 订单Id
     * @param communityName     社区名称
     */
    fun openOrderTransmitByIds(ids: ArrayList<String>, module: OrderModule, communityName: String?) {
        // Batch form of the transmit route. The list is non-null, and communityName may be null.
        ARouter.getInstance().build("/commonlib/OrderTransmitActivity")
                .withStringArrayList("orderIds", ids)
                .withSerializable("moduleType", module)
                .withString("communityName", communityName)
                .navigation()
    }

    /**
     * 工单物料搜索页面
     *
     * @param orderCode 工单编号
     * @param communityId  社区Id
     */
    fun openOrderMaterielSearch(orderId: String, orderCode: String, communityId: String, moduleType: OrderModule, type: Int, materielList: ArrayList<MaterielItem>) {
        // The existing material list is sent as a Parcelable ArrayList under "materielList", and
        // the other values go under keys named like the parameters.
        ARouter.getInstance().build("/commonlib/OrderMaterielSearchActivity")
                .withString("orderId", orderId)
                .withString("orderCode", orderCode)
                .withString("communityId", communityId)
                .withSerializable("moduleType", moduleType)
                .withInt("type", type)
                .withParcelableArrayList("materielList", materielList)
                .navigation()
    }

    /**
     * 工单物料管理页面
     * @param orderId 工单Id
     * @param orderCode 工单编号
     * @param communityId  社区Id
     */
    fun openOrderMaterielManage(orderId: String, orderCode: String, communityId: String, moduleType: OrderModule, type: Int) {
        // Same arguments as the search page, minus the material list.
        ARouter.getInstance().build("/commonlib/OrderMaterielManageActivity")
                .withString("orderId", orderId)
                .withString("orderCode", orderCode)
                .withString("communityId", communityId)
                .withSerializable("moduleType", moduleType)
                .withInt("type", type)
                .navigation()
    }

    /**
     * 图片预览
     */
    fun openImagePreview(imageList: ArrayList<LocalMedia>, currentIndex: Int) {
        // currentIndex is sent unchanged. No range check against the list size is made here, so an
        // empty list with index 0 is passed through as is.
        ARouter.getInstance().build("/commonlib/QDImagePreviewActivity")
                .withParcelableArrayList("imageList", imageList)
                .withInt("currentIndex", currentIndex)
                .navigation()
    }

    /**
     * 图片预览，可设置是否显示删除
     */
    fun openImagePreviewWithDelete(imageList: ArrayList<LocalMedia>, currentIndex: Int, showDelete: Boolean) {
        // Adds "showDelete" to the preview arguments; openImagePreview sends no such extra.
        ARouter.getInstance().build("/commonlib/QDImagePreviewActivity")
                .withParcelableArrayList("imageList", imageList)
                .withInt("currentIndex", currentIndex)
                .withBoolean("showDelete", showDelete)
                .navigation()
    }

    /**
     * 登陆页面
     */
    fun openLogin() {
        // Opens the login route with no extras and leaves UserStore untouched. logoutToLogin is
        // the variant that clears it.
        ARouter.getInstance().build("/login/LoginActivity").navigation()
    }

    /**
     * 忘记密码
     */
    fun openResetPassword(countryCode: String, phone: String) {
        // Both values are sent as given.
        ARouter.getInstance().build("/login/ResetPsdActivity")
                .withString("countryCode", countryCode)
                .withString("phone", phone)
                .navigation()
    }

    /**
     * 退回登录页
     */
    fun logoutToLogin() {
        // The store is cleared first, so the clear has already run by the time the login route is
        // requested.
        UserStore.clear()
        ARouter.getInstance().build("/login/LoginActivity").navigation()
    }

    /**
     * 主页
     */
    fun openMain() {
        // Opens the main route with no extras.
        ARouter.getInstance().build("/main/MainActivity").navigation()
    }

    /**
     * 扫码页面
     */
    fun openScanActivity(showScanModule: Boolean) {
        // Sends the single flag under "showScanModule".
        ARouter.getInstance().build("/scan/ScanActivity")
                .withBoolean("showScanModule", showScanModule)
                .navigation()
    }

    /**
     * 选择模板
     */
    fun openSelectTemplate(code: String) {
        // Sends the code under "code".
        ARouter.getInstance().build("/scan/SelectTemplateActivity")
                .withString("code", code)
                .navigation()
    }

    /**
     * 扫一扫
     */
    fun openQrCode(activity: Activity, request: Int) {
        // Starts the scan route for a result, so the outcome comes back to the given activity
        // under this request code.
        ARouter.getInstance().build("/scan/ScanQrCodeActivity")
                .navigation(activity, request)
    }

    /**
     * 扫一扫
     */
    fun openScanQrCode(activity: Activity, request: Int) {
        // Same route and call as openQrCode.
        ARouter.getInstance().build("/scan/ScanQrCodeActivity")
                .navigation(activity, request)
    }

    /**
     * 选择工程页面
     */
    fun openSelectProject() {
        // Opens the project selection route with no extras.
        ARouter.getInstance().build("/scan/SelectProjectActivity")
                .navigation()
    }

    /**
     * 数据采集页面
     */
    fun openDataCollect(code: String) {
        // The code goes under "code", the same key the template selection uses.
        ARouter.getInstance().build("/scan/DataCollectActivity")
                .withString("code", code)
                .navigation()
    }

    /**
     * 扫码结果页面
     */
    fun openScanResult(scanResultStatus: Int, qrcode: String, bindQrCodeStatus: Int) {
        // scanResultStatus is sent under "codeStatus", not under a key named after the parameter,
        // and bindQrCodeStatus as an Int.
        ARouter.getInstance().build("/scan/ScanResultActivity")
                .withInt("codeStatus", scanResultStatus)
                .withString("code", qrcode)
                .withInt("bindQrCodeStatus", bindQrCodeStatus)
                .navigation()
    }

    /**
     * 关联位置页面
     */
    fun openRelationSite() {
        // Opens the relation site route with no extras.
        ARouter.getInstance().build("/scan/RelationSiteActivity").navigation()
    }

    /**
     * 选择设备页面
     */
    fun openSelectEquipment(projectId: String, templateId: String, searchKey: String, templateTypeId: Int) {
        // The keys differ from the parameter names: projectId goes as "communityId", templateId as
        // "tenantId", searchKey as "templateCode" and templateTypeId as the Int "templateType".
        ARouter.getInstance().build("/scan/SelectEquipmentActivity")
                .withString("communityId", projectId)
                .withString("tenantId", templateId)
                .withString("templateCode", searchKey)
                .withInt("templateType", templateTypeId)
                .navigation()
    }

    /**
     *  查看页面
     */
    fun openLook(qrcode: String, projectId: String) {
        // qrcode goes as "code" and projectId as "templateCode".
        ARouter.getInstance().build("/scan/LookActivity").withString("code", qrcode)
                .withString("templateCode", projectId)
                .navigation()
    }

    /**
     * 我的认证页面
     */
    fun openMineVerified() {
        // Opens the route with no extras.
        ARouter.getInstance().build("/mine/MineVerifiedActivity").navigation()
    }

    /**
     * 设置页面
     */
    fun openMineSetting() {
        // Opens the settings route with no extras.
        ARouter.getInstance().build("/mine/MineSettingActivity").navigation()
    }

    /**
     * 用户信息页面
     */
    fun openMineUserInfo() {
        // Opens the user info route with no extras.
        ARouter.getInstance().build("/mine/MineUserInfoActivity").navigation()
    }

    /**
     * 选择头像页面
     */
    fun openSelectHeader() {
        // Opens the header selection route with no extras.
        ARouter.getInstance().build("/main/selectHeaderActivity").navigation()
    }

    /**
     * 选择年龄页面
     */
    fun openSelectAge(ageString: String) {
        // The ageString argument is sent under the "headUrl" key.
        ARouter.getInstance().build("/main/selectAgeActivity")
                .withString("headUrl", ageString)
                .navigation()
    }

    /**
     * 打开网页
     */
    fun openWebView(title: String, url: String) {
        // title and url are sent as given; the url is not checked here.
        ARouter.getInstance().build("/mine/MineWebViewActivity")
                .withString("title", title)
                .withString("url", url)
                .navigation()
    }

    /**
     * 通讯录页面
     */
    fun openPhoneBook() {
        // Opens the phone book route with no extras.
        ARouter.getInstance().build("/phonebook/PhoneBookActivity").navigation()
    }


    /**
     * 开门页面
     */
    fun openDoorOpen() {
        // Opens the door route with no extras.
        ARouter.getInstance().build("/door/OpenDoorActivity").navigation()

    }

    /**
     * 开门详情页面
     */
    fun openOpDetail(orderId: String?) {
        // orderId may be null and is sent as is.
        ARouter.getInstance().build("/open/OpDetailActivity")
                .withString("orderId", orderId)
                .navigation()
    }

    /**
     * 打开指定路由地址
     */
    fun openPathRoute(path: String) {
        // Opens the given path with no extras; the path is not checked here.
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * 打开在线客服
     */
    fun startUdeskChat(context: Context?, nickName: String = "", cellphone: String, tenantId: String, projectName: String?, sex: Int) {
        // The default user profile for the chat builder takes its token from UserStore.phone,
        // while "cellphone" comes from the argument, so the two can differ.
        val customerInfo: HashMap<String, String> = HashMap()
        // The same UserStore.phone value is passed again as the third argument of entryChat.
        customerInfo["sdk_token"] = UserStore.phone
        customerInfo["nick_name"] = nickName
        customerInfo["cellphone"] = cellphone

        // Starts with the secrecy label, so any sex value other than 1 or 0 keeps it. Example: 1
        // gives the man label, 0 the woman label, and 2 or -1 the secrecy label. The strings are
        // read through Utils.getApp(), not through the context parameter.
        var sexStr = Utils.getApp().getString(R.string.common_user_secrecy)
        if (sex == 1) {
            sexStr = Utils.getApp().getString(R.string.common_user_sex_man)
        } else if (sex == 0) {
            sexStr = Utils.getApp().getString(R.string.common_user_sex_woman)
        }
        //自定义的用户信息
        val definedUserTextField: HashMap<String, String> = HashMap()
        definedUserTextField["TextField_196191"] = tenantId
        definedUserTextField["TextField_196191"] = projectName ?: ""
        // The sex label, already resolved to a localized string, is stored under its own field
        // key.
        definedUserTextField["TextField_172551"] = sexStr

        // The builder receives both maps, and build() runs only inside the entryChat call after
        // both setters.
        val builder = UdeskConfig.Builder()
        builder.setDefualtUserInfo(customerInfo) //设置用户信息
        builder.setDefinedUserTextField(definedUserTextField) //设置用户自定义字段
        // The context may be null here and is passed to the SDK unchanged.
        UdeskSDKManager.getInstance().entryChat(context, builder.build(), UserStore.phone)
    }

    /**
     * 灭火器主页
     */
    fun openFireMain(menuId: String, title: String, jobType: String) {
        // All three strings go under keys named like the parameters.
        ARouter.getInstance().build("/module_fire/FireMainActivity")
                .withString("menuId", menuId)
                .withString("title", title)
                .withString("jobType", jobType)
                .navigation()
    }

    /**
     * 灭火器订单Tab页面
     * @param type 菜单id
     */
    fun openFireMiddle(type: String) {
        // The type argument is sent under "menuId".
        ARouter.getInstance().build("/module_fire/FireMiddleActivity").withString("menuId", type)
                .navigation()
    }

    /**
     * 灭火器工单详情
     * @param fireOrderId 订单ID
     */
    fun openFireOrderDetail(fireOrderId: String, item: CommonOrderDetailData?, scanCode: String?, forceInOffline: Boolean = false) {
        // The scan code is sent under "QRCode", and forceInOffline defaults to false.
        ARouter.getInstance().build("/module_fire/FireOrderDetailActivity")
                .withString("orderId", fireOrderId)
                .withParcelable("orderDetailData", item)
                .withBoolean("forceInOffline", forceInOffline)
                .withString("QRCode", scanCode)
                .navigation()
    }

    /**
     * 灭火器完成作业
     * @param orderId 工单Id
     * @param detail 工单详情
     * @param needScan 是否可编辑
     */
    fun openFireOrderFinish(orderId: String, detail: CommonOrderDetailData?, needScan: Boolean) {
        // No forceInOffline, sourcePage or needCheck extras are sent, unlike in
        // openFireOrderFinishScan on the same route.
        ARouter.getInstance().build("/module_fire/FireOrderFinishActivity")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", detail)
                .withBoolean("editable", needScan)
                .navigation()
    }

    /**
     * 灭火器完成作业，需扫码且扫码结果不一致时先进入扫码校验
     * @param orderId 工单Id
     * @param detail 工单详情
     * @param needScan 是否可编辑
     */
    fun openFireOrderFinishScan(orderId: String, detail: CommonOrderDetailData?, needScan: Boolean, scanCode: String? = null, forceInOffline: Boolean = false, sourcePage: String? = null, needCheck: Boolean = false) {
        // Same four-part test as the FM version: a non-null detail with isScan "1", a non-empty
        // qrCode, and a scanned code that differs. Example: qrCode "X" with scanCode "Y" goes to
        // the interceptor, while scanCode "X" opens the finish route directly.
        if (detail != null && detail.isScan == "1" && !TextUtils.isEmpty(detail.qrCode) && detail.qrCode != scanCode) {
            // Unlike the FM version, this Bundle also carries "sourcePage" and "needCheck", so
            // those values reach the interceptor too.
            val bundle = Bundle()
            bundle.putParcelable("orderDetailData", detail)
            bundle.putBoolean("editable", needScan)
            bundle.putString("orderId", orderId)
            bundle.putBoolean("forceInOffline", forceInOffline)
            bundle.putString("sourcePage", sourcePage)
            bundle.putBoolean("needCheck", needCheck)
            bundle.putString("scan_qrCode", detail.qrCode)
            // The route string here equals the one in the direct branch, so both branches name the
            // same fire finish screen.
            openScanInterceptor(bundle, "/module_fire/FireOrderFinishActivity")
        } else {
            // Direct branch: reached when detail is null, isScan is not "1", the code is empty, or
            // it equals scanCode.
            ARouter.getInstance().build("/module_fire/FireOrderFinishActivity")
                    .withString("orderId", orderId)
                    .withParcelable("orderDetailData", detail)
                    .withBoolean("forceInOffline", forceInOffline)
                    .withBoolean("editable", needScan)
                    .withString("sourcePage", sourcePage)
                    .withBoolean("needCheck", needCheck)
                    .navigation()
        }
    }

    /**
     * 灭火器 工单列表
     */
    fun openFireUnfoldOrderList(context: Context, list: ArrayList<out Parcelable>?, showType: Int, title: String, planStartTime: String, qrCode: String?, forceInOffline: Boolean = false) {
        // Only the scalar arguments go into the route extras, and the screen is started with the
        // given context. The list itself is not put into the extras.
        ARouter.getInstance().build("/module_fire/FireUnfoldOrderListActivity")
                .withInt("showType", showType)
                .withString("title", title)
                .withString("planStartTime", planStartTime)
                .withString("QRCode", qrCode)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation(context)
        // The list is passed through the LiveBus channel keyed "key_live_bus_fire_order_list"
        // right after navigation is requested, so the list screen must read that same key. A null
        // list is set as null.
        LiveBus.getInstance().getOrCreate("key_live_bus_fire_order_list", MutableList::class.java).setValue(list)
    }

    /**
     * 里程碑(标准) 执行
     */
    fun openQmStandardFinish(id: String, detail: CommonOrderDetailData?, canEdit: Boolean, forceInOffline: Boolean = false, needCheck: Boolean = false) {
        // Both optional flags default to false.
        ARouter.getInstance().build("/qmStandardModule/orderFinish")
                .withString("orderId", id)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffline)
                .withBoolean("editable", canEdit)
                .withBoolean("needCheck", needCheck)
                .navigation()
    }

    /**
     * 里程碑(标准) 工单详情
     *
     * @param orderId  工单id
     * @param forceInOffline 是否是离线订单
     */
    fun openQmStandardDetail(orderId: String, commonOrderDetailData: CommonOrderDetailData?, forceInOffline: Boolean) {
        // forceInOffline has no default here.
        ARouter.getInstance().build("/qmStandardModule/orderDetail")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", commonOrderDetailData)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }



    /**
     * 里程碑(标准) 工单列表
     *
     * @param classifyId 菜单id
     */
    fun openQmStandardList(classifyId: String) {
        // Sends the classify id as "menuId".
        ARouter.getInstance().build("/qmStandardModule/orderlist")
                .withString("menuId", classifyId)
                .navigation()
    }

    /**
     * 智能工单工单列表
     *  @param classifyId 菜单id
     */
    fun openSmOrderList(classifyId: String) {
        // Sends the classify id as "menuId" on the sm-module list route.
        ARouter.getInstance().build("/smModule/orderlist")
                .withString("menuId", classifyId)
                .navigation()
    }
    /**
     * 智能工单详情
     */
    fun openSmOrderDetail(orderId: String, commonOrderDetailData: CommonOrderDetailData?, forceInOffline: Boolean) {
        // forceInOffline has no default here.
        ARouter.getInstance().build("/smModule/orderDetail")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", commonOrderDetailData)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }
    /**
     * 智能工单完成作业
     * @param orderId 工单Id
     * @param detail 工单详情
     * @param needScan 是否可编辑
     */
    fun openSmOrderFinish(orderId: String, detail: CommonOrderDetailData?, needScan: Boolean, forceInOffline: Boolean = false, needCheck: Boolean = false) {
        // needScan is sent as "editable", and forceInOffline and needCheck default to false. No
        // scan check is made in this method.
        ARouter.getInstance().build("/smModule/orderFinish")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", detail)
                .withBoolean("forceInOffline", forceInOffline)
                .withBoolean("editable", needScan)
                .withBoolean("needCheck", needCheck)
                .navigation()
    }

    /**
     * EM 工单详情
     *
     * @param orderId   工单id
     * @param commonOrderDetailData   工单详情
     */
    fun openEmOrderDetail(orderId: String, commonOrderDetailData: CommonOrderDetailData?, qrCode: String?, forceInOffline: Boolean) {
        // The QR code goes under "QRCode", and forceInOffline must be given.
        ARouter.getInstance().build("/emModule/orderDetail")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", commonOrderDetailData)
                .withString("QRCode", qrCode)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }


    /**
     * EM 工单完成作业，需扫码且扫码结果不一致时先进入扫码校验
     * @param orderId 工单Id
     * @param detail 工单详情
     * @param needScan 是否可编辑
     */
    fun openEmOrderFinishScan(orderId: String, detail: CommonOrderDetailData?, needScan: Boolean, scanCode: String? = null, forceInOffline: Boolean = false, sourcePage: String? = null, needCheck: Boolean = false) {
        // Same four-part scan test as the FM and fire versions. On a mismatch the interceptor
        // receives "/emModule/orderFinish" as its target.
        if (detail != null && detail.isScan == "1" && !TextUtils.isEmpty(detail.qrCode) && detail.qrCode != scanCode) {
            // The Bundle holds the keys the direct branch sets, plus "scan_qrCode" with the
            // order's code.
            val bundle = Bundle()
            bundle.putParcelable("orderDetailData", detail)
            bundle.putBoolean("editable", needScan)
            bundle.putString("orderId", orderId)
            bundle.putBoolean("forceInOffline", forceInOffline)
            bundle.putString("sourcePage", sourcePage)
            bundle.putBoolean("needCheck", needCheck)
            bundle.putString("scan_qrCode", detail.qrCode)
            openScanInterceptor(bundle, "/emModule/orderFinish")
        } else {
            // Direct branch: reached when detail is null, isScan is not "1", the code is empty, or
            // it equals scanCode.
            ARouter.getInstance().build("/emModule/orderFinish")
                    .withString("orderId", orderId)
                    .withParcelable("orderDetailData", detail)
                    .withBoolean("forceInOffline", forceInOffline)
                    .withBoolean("editable", needScan)
                    .withString("sourcePage", sourcePage)
                    .withBoolean("needCheck", needCheck)
                    .navigation()
        }
    }

    /**
     * EM 工单完成作业
     * @param orderId 工单Id
     * @param detail 工单详情
     * @param needScan 是否可编辑
     */
    fun openEmOrderFinish(orderId: String, detail: CommonOrderDetailData?, needScan: Boolean) {
        // needScan is sent as "editable", and no forceInOffline extra is sent, unlike
        // openEmOrderFinishScan.
        ARouter.getInstance().build("/emModule/orderFinish")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", detail)
                .withBoolean("editable", needScan)
                .navigation()
    }

    /**
     * 设施 工单列表
     */
    fun openFmUnfoldOrderList(context: Context, list: ArrayList<out Parcelable>?, showType: Int, title: String, planStartTime: String, qrCode: String?, forceInOffline: Boolean = false) {
        // Same hand-over as the fire list: scalar arguments go as extras and the list goes through
        // LiveBus.
        ARouter.getInstance().build("/fm/FMUnfoldOrderListActivity")
                .withInt("showType", showType)
                .withString("title", title)
                .withString("planStartTime", planStartTime)
                .withString("QRCode", qrCode)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation(context)
        // Channel key "key_live_bus_fm_order_list". It is set after navigation(context) has been
        // called.
        LiveBus.getInstance().getOrCreate("key_live_bus_fm_order_list", MutableList::class.java).setValue(list)
    }

    /**
     *  EM 工单列表
     */
    fun openEmUnfoldOrderList(context: Context, list: ArrayList<out Parcelable>?, showType: Int, title: String, planStartTime: String, qrCode: String?, forceInOffline: Boolean) {
        // This variant's forceInOffline has no default, unlike the fire and FM list methods.
        ARouter.getInstance().build("/em/EMUnfoldOrderListActivity")
                .withInt("showType", showType)
                .withString("title", title)
                .withString("planStartTime", planStartTime)
                .withString("QRCode", qrCode)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation(context)
        // The EM list uses the key "key_live_bus_em_unfold_data", which does not follow the
        // "_order_list" naming of the other channels.
        LiveBus.getInstance().getOrCreate("key_live_bus_em_unfold_data", MutableList::class.java).setValue(list)
    }

    /**
     * 定点巡检 工单列表
     */
    fun openSpecialUnfoldOrderList(context: Context, list: ArrayList<out Parcelable>?, showType: Int, title: String, planStartTime: String, forceInOffline: Boolean) {
        // No QR code extra is sent on this list route.
        ARouter.getInstance().build("/special/SpecialUnfoldOrderListActivity")
                .withInt("showType", showType)
                .withString("title", title)
                .withString("planStartTime", planStartTime)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation(context)
        // Channel key "key_live_bus_special_order_list", set after the route is requested.
        LiveBus.getInstance().getOrCreate("key_live_bus_special_order_list", MutableList::class.java).setValue(list)
    }

    /**
     * 里程碑 工单列表
     */
    fun openQmUnfoldOrderList(context: Context, list: ArrayList<out Parcelable>?, showType: Int, title: String, planStartTime: String, forceInOffline: Boolean) {
        // No QR code extra is sent on this list route.
        ARouter.getInstance().build("/qm/QmUnfoldOrderListActivity")
                .withInt("showType", showType)
                .withString("title", title)
                .withString("planStartTime", planStartTime)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation(context)
        // Channel key "key_live_bus_qm_order_list", set after the route is requested.
        LiveBus.getInstance().getOrCreate("key_live_bus_qm_order_list", MutableList::class.java).setValue(list)
    }

    /**
     * 定点 工单列表
     */
    fun openPointUnfoldOrderList(context: Context, list: ArrayList<out Parcelable>?, showType: Int, title: String, planStartTime: String, qrCode: String?, forceInOffline: Boolean) {
        // The QR code, which may be null, is sent under "QRCode".
        ARouter.getInstance().build("/point/PointUnfoldOrderListActivity")
                .withInt("showType", showType)
                .withString("title", title)
                .withString("planStartTime", planStartTime)
                .withString("QRCode", qrCode)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation(context)
        // Channel key "key_live_bus_point_order_list", set after the route is requested.
        LiveBus.getInstance().getOrCreate("key_live_bus_point_order_list", MutableList::class.java).setValue(list)
    }

    /**
     * 检查 工单列表
     */
    fun openCheckUnfoldOrderList(context: Context, list: ArrayList<out Parcelable>?, showType: Int, title: String, planStartTime: String, forceInOffline: Boolean) {
        // No QR code extra is sent on this list route.
        ARouter.getInstance().build("/check/CheckUnfoldOrderListActivity")
                .withInt("showType", showType)
                .withString("title", title)
                .withString("planStartTime", planStartTime)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation(context)
        // Channel key "key_live_bus_check_order_list", set after the route is requested.
        LiveBus.getInstance().getOrCreate("key_live_bus_check_order_list", MutableList::class.java).setValue(list)
    }

    /**
     * SC 工单列表
     */
    fun openScUnfoldOrderList(context: Context, list: ArrayList<out Parcelable>?, showType: Int, title: String, planStartTime: String, forceInOffline: Boolean) {
        // No QR code extra is sent on this list route.
        ARouter.getInstance().build("/sc/ScUnfoldOrderListActivity")
                .withInt("showType", showType)
                .withString("title", title)
                .withString("planStartTime", planStartTime)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation(context)
        // Channel key "key_live_bus_sc_order_list", set after the route is requested.
        LiveBus.getInstance().getOrCreate("key_live_bus_sc_order_list", MutableList::class.java).setValue(list)
    }

    /**
     * SC 选择点位列表
     */
    fun openScSelectPointList(orderDetailData: CommonOrderDetailData, editable: Boolean, isSort: Int, forceInOffline: Boolean) {
        // The detail is non-null here, and isSort is sent as an Int.
        ARouter.getInstance().build("/sc/ScSelectPointListActivity")
                .withParcelable("orderDetailData", orderDetailData)
                .withBoolean("editable", editable)
                .withInt("isSort", isSort)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation()
    }

    /**
     * 企业 工单列表
     */
    fun openEnterpriseUnfoldOrderList(context: Context, list: ArrayList<out Parcelable>?, showType: Int, title: String, planStartTime: String, qrCode: String?, forceInOffline: Boolean = false) {
        // forceInOffline defaults to false, and the QR code goes under "QRCode".
        ARouter.getInstance().build("/module_enterprise/EnterpriseUnfoldOrderListActivity")
                .withInt("showType", showType)
                .withString("title", title)
                .withString("planStartTime", planStartTime)
                .withString("QRCode", qrCode)
                .withBoolean("forceInOffline", forceInOffline)
                .navigation(context)
        // Channel key "key_live_bus_enterprise_order_list", set after the route is requested.
        LiveBus.getInstance().getOrCreate("key_live_bus_enterprise_order_list", MutableList::class.java).setValue(list)
    }

    /**
     * 执行企业订单，需扫码且扫码结果不一致时先进入扫码校验
     *
     * @param orderId  工单id
     * @param commonOrderDetailData  工单数据
     * @param needScan  是否可编辑
     */
    fun openEnterpriseOrderFinishScan(orderId: String, commonOrderDetailData: CommonOrderDetailData?, needScan: Boolean, scanCode: String? = null, forceInOffline: Boolean = false, sourcePage: String? = null, needCheck: Boolean = false) {
        // Same four-part test, applied to commonOrderDetailData. Mismatches go to the interceptor
        // with the enterprise finish route as target.
        if (commonOrderDetailData != null && commonOrderDetailData.isScan == "1" && !TextUtils.isEmpty(commonOrderDetailData.qrCode) && commonOrderDetailData.qrCode != scanCode) {
            // The Bundle repeats the direct branch's keys and adds "scan_qrCode" with the order's
            // code.
            val bundle = Bundle()
            bundle.putParcelable("orderDetailData", commonOrderDetailData)
            bundle.putBoolean("editable", needScan)
            bundle.putString("orderId", orderId)
            bundle.putBoolean("forceInOffline", forceInOffline)
            bundle.putString("sourcePage", sourcePage)
            bundle.putBoolean("needCheck", needCheck)
            bundle.putString("scan_qrCode", commonOrderDetailData.qrCode)
            openScanInterceptor(bundle, "/module_enterprise/EnterpriseOrderFinishActivity")
        } else {
            // Direct branch: reached when the data is null, isScan is not "1", the code is empty,
            // or it equals scanCode.
            ARouter.getInstance().build("/module_enterprise/EnterpriseOrderFinishActivity")
                    .withString("orderId", orderId)
                    .withParcelable("orderDetailData", commonOrderDetailData)
                    .withBoolean("forceInOffline", forceInOffline)
                    .withBoolean("editable", needScan)
                    .withString("sourcePage", sourcePage)
                    .withBoolean("needCheck", needCheck)
                    .navigation()
        }
    }

    /**
     * 执行企业订单
     *
     * @param orderId  工单id
     * @param commonOrderDetailData  工单数据
     * @param needScan  是否可编辑
     */
    fun openEnterpriseOrderFinishPlain(orderId: String, commonOrderDetailData: CommonOrderDetailData?, needScan: Boolean) {
        // No scan check is made, and only orderId, the detail and "editable" are sent.
        ARouter.getInstance().build("/module_enterprise/EnterpriseOrderFinishActivity")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", commonOrderDetailData)
                .withBoolean("editable", needScan)
                .navigation()
    }

    /**
     * 企业工单详情
     *
     * @param orderId   工单id
     * @param commonOrderDetailData   工单详情
     */
    fun openEnterpriseOrderDetail(orderId: String, commonOrderDetailData: CommonOrderDetailData?, qrCode: String?, forceInOffline: Boolean = false) {
        // forceInOffline defaults to false, and the QR code goes under "QRCode".
        ARouter.getInstance().build("/module_enterprise/EnterpriseOrderDetailActivity")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", commonOrderDetailData)
                .withBoolean("forceInOffline", forceInOffline)
                .withString("QRCode", qrCode)
                .navigation()
    }

    /**
     * 企业工单提交
     */
    fun openEnterpriseSubmit(orderId: String, commonOrderDetailData: CommonOrderDetailData, standardList: ArrayList<Standard>?) {
        // standardList may be null and is sent as a Parcelable ArrayList under "standardList". The
        // detail must be non-null here.
        ARouter.getInstance().build("/module_enterprise/EnterpriseSubmitActivity")
                .withString("orderId", orderId)
                .withParcelable("orderDetailData", commonOrderDetailData)
                .withParcelableArrayList("standardList", standardList)
                .navigation()
    }

    /**
     * 企业台账
     *
     * @param orderId    第三方id
     */
    fun openEnterpriseLedger(orderId: String?) {
        // The orderId parameter is sent under "thirdPartId".
        ARouter.getInstance().build("/module_enterprise/EnterpriseLedgerActivity")
                .withString("thirdPartId", orderId)
                .navigation()
    }

    /**
     * 企业订单
     *
     * @param menuId  菜单模块Id
     */
    fun openEnterpriseMain(menuId: String) {
        // Sends the menu id under "menuId".
        ARouter.getInstance().build("/module_enterprise/EnterpriseMainActivity")
                .withString("menuId", menuId)
                .navigation()
    }

    /**
     * 回访执行
     */
    fun openRvExecute(visitId: String?) {
        // visitId may be null and is sent as is.
        ARouter.getInstance().build("/revisit/RvExecuteActivity")
                .withString("visitId", visitId)
                .navigation()
    }

    /**
     * 回访主页
     */
    fun openRvMain(menuId: String) {
        // Sends the menu id under "menuId".
        ARouter.getInstance().build("/revisit/RvMainActivity")
                .withString("menuId", menuId)
                .navigation()
    }

    /**
     * 回访工单详情
     */
    fun openRvOrderDetail(orderId: String?) {
        // orderId may be null and is sent as is.
        ARouter.getInstance().build("/revisit/RvOderDetailActivity")
                .withString("orderId", orderId)
                .navigation()
    }

    /**
     * 回访问题详情
     */
    fun openRvQuestionDetail(id: String?, questionType: Int) {
        // id may be null, and questionType is sent as an Int.
        ARouter.getInstance().build("/revisit/RvQuestionDetailActivity")
                .withString("id", id)
                .withInt("questionType", questionType)
                .navigation()
    }

    /**
     * 客户签名
     */
    fun openCustomerSignature(billAmount: Double = 0.0, signaturePath: String? = null, charge: Boolean = false,
                              watermark: String? = null, type: Int = 0, payAmount: Double = 0.0, phone: String? = null) {
        // Every parameter has a default, so a call with no arguments sends billAmount and
        // payAmount as 0.0, charge as false, type as 0, and null for signaturePath, watermark and
        // phone. Both amounts go as Doubles.
        ARouter.getInstance().build("/crm/CrmCustomerSignatureActivity")
                .withDouble("billAmount", billAmount)
                .withString("signaturePath", signaturePath)
                .withBoolean("charge", charge)
                .withString("watermark", watermark)
                .withInt("type", type)
                .withDouble("payAmount", payAmount)
                .withString("phone", phone)
                .navigation()
    }
}
