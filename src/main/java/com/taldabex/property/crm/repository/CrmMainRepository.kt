/*
 * Exposes the CRM work-order endpoints of CrmServiceCreator.crmApiService to the screens.
 * applyCancel, forwardAccept and getEmpLists start a coroutine from getScope() on Dispatchers.Main
 * and pass the Result to a callback. Every other method is a suspend function that returns the
 * service's Result unchanged, so the caller picks the coroutine and handles Failure. Apart from
 * wrapping ids into request objects, only getOrderList, getWorkbenchCount and getOrderTypeForm
 * derive values: the two list calls turn a nullable CrmOrderFilterBean into a CrmOrderListReq, and
 * the form lookup swaps in a default type. The class declares no fields of its own.
 */
package com.taldabex.property.crm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.order.bean.OrderChargeDetail
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.property.crm.api.CrmServiceCreator
import com.taldabex.property.crm.bean.CrmNodeBean
import com.taldabex.property.crm.bean.CrmOrderDetailBean
import com.taldabex.property.crm.bean.CrmOrderListBean
import com.taldabex.property.crm.bean.CrmWorkbenchCountBean
import com.taldabex.property.crm.bean.FollowItemBean
import com.taldabex.property.crm.bean.MaterialData
import com.taldabex.property.crm.request.CrmApplyCancelReq
import com.taldabex.property.crm.request.CrmBillCreateReq
import com.taldabex.property.crm.request.CrmCheckReq
import com.taldabex.property.crm.request.CrmCloseOrderReq
import com.taldabex.property.crm.request.CrmExecuteReq
import com.taldabex.property.crm.request.CrmForwardAcceptReq
import com.taldabex.property.crm.request.CrmForwardHandlerReq
import com.taldabex.property.crm.request.CrmForwardOrderReq
import com.taldabex.property.crm.request.CrmHangReq
import com.taldabex.property.crm.request.CrmOrderFinishReq
import com.taldabex.property.crm.request.CrmOrderListReq
import com.taldabex.property.crm.request.CrmReplyOrderReq
import com.taldabex.property.crm.request.CrmSetResponseUserOrderReq
import com.taldabex.property.crm.request.CrmUpgradeHandlerReq
import com.taldabex.property.crm.request.CrmUrgingReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BaseViewModel2 is used here only for getScope(), which the three callback methods launch in; the
 * suspend methods never touch it.
 */
class CrmMainRepository : BaseViewModel2() {
    /**
     * The callback runs on the main thread, as the callers touch views and live data in it;
     * Failure is passed through unchanged.
     */
    fun applyCancel(orderId: String, result: (result: Result<String>) -> Unit) {
        // The request object is built inside the coroutine, and the callback fires once the
        // suspend call returns, whatever the Result variant.
        getScope().launch(Dispatchers.Main) {
            val response = CrmServiceCreator.crmApiService.applyCancel(CrmApplyCancelReq(orderId))
            result(response)
        }
    }

    /**
     * Like the other suspend wrappers below, this returns the service's Result as is, so Failure
     * handling and any toast are left to the caller, and no coroutine is started here.
     */
    suspend fun billCreate(req: CrmBillCreateReq): Result<String> {
        return CrmServiceCreator.crmApiService.billCreate(req)
    }

    suspend fun chargeDetail(orderId: String): Result<OrderChargeDetail> {
        return CrmServiceCreator.crmApiService.chargeDetail(orderId)
    }

    suspend fun check(req: CrmCheckReq): Result<String> {
        return CrmServiceCreator.crmApiService.check(req)
    }

    suspend fun close(req: CrmCloseOrderReq): Result<String> {
        return CrmServiceCreator.crmApiService.close(req)
    }

    suspend fun execute(req: CrmExecuteReq): Result<String> {
        return CrmServiceCreator.crmApiService.execute(req)
    }

    suspend fun finish(req: CrmOrderFinishReq): Result<String> {
        return CrmServiceCreator.crmApiService.finish(req)
    }

    suspend fun forward(req: CrmForwardOrderReq): Result<String> {
        return CrmServiceCreator.crmApiService.forward(req)
    }

    /**
     * The Int result goes into the request, while the callback named function receives the
     * response on the main thread.
     */
    fun forwardAccept(orderId: String, result: Int, function: (result: Result<*>) -> Unit) {
        // The response is typed Result<*>, so the callback has to check the variant and cast any
        // payload itself.
        getScope().launch(Dispatchers.Main) {
            val response =
                CrmServiceCreator.crmApiService.forwardAccept(CrmForwardAcceptReq(orderId, result))
            function(response)
        }

    }

    suspend fun forwardHandler(req: CrmForwardHandlerReq): Result<List<CrmPersonBean>> {
        return CrmServiceCreator.crmApiService.forwardHandler(req)
    }

    /**
     * Like applyCancel, the callback is invoked on the main thread with the raw Result.
     */
    fun getEmpLists(
        communityId: String,
        result: (result: Result<List<CrmPersonBean>>) -> Unit
    ) {
        getScope().launch(Dispatchers.Main) {
            val response = CrmServiceCreator.crmApiService.getEmpLists(communityId)
            result(response)
        }
    }

    suspend fun getFeeItem(orderId: String): Result<List<WorkOrderChargeDetail>> {
        return CrmServiceCreator.crmApiService.getFeeItem(orderId)
    }

    /**
     * communityId, orderId and handlerId go to the service in that order; getNextHandler below
     * takes the same ids minus communityId.
     */
    suspend fun getHandlers(
        communityId: String,
        orderId: String,
        handlerId: String
    ): Result<List<CrmPersonBean>> {
        return CrmServiceCreator.crmApiService.getHandlers(communityId, orderId, handlerId)
    }

    suspend fun getMaterial(orderId: String): Result<MaterialData> {
        return CrmServiceCreator.crmApiService.getMaterial(orderId)
    }

    suspend fun getNextHandler(
        orderId: String,
        handlerId: String
    ): Result<List<CrmPersonBean>> {
        return CrmServiceCreator.crmApiService.getNextHandler(orderId, handlerId)
    }

    /**
     * Calls the service's getAppWorkOrderDetailByOrderId, whose name differs from this method's.
     */
    suspend fun getOrderDetailByOrderId(orderId: String): Result<CrmOrderDetailBean> {
        return CrmServiceCreator.crmApiService.getAppWorkOrderDetailByOrderId(orderId)
    }

    suspend fun getOrderList(
        status: Int,
        pageIndex: Int,
        bean: CrmOrderFilterBean?
    ): Result<CrmOrderListBean> {
        // status 0 is sent to the server as "7"
        val order = if (status == 0) "7" else status.toString()
        // Page size is fixed at 10, and a null bean leaves every filter field null. For example,
        // status 3 with pageIndex 2 sends order "3" for page 2 with no filters.
        val req =
            CrmOrderListReq(
                bean?.communityIds,
                pageIndex,
                10,
                order,
                bean?.informTimeBegin,
                bean?.informTimeEnd,
                bean?.orderTypeIds,
                bean?.currentHandlerName,
                bean?.responseOvertimeFlags,
                bean?.finishOvertimeFlags,
                bean?.checkOvertimeFlags,
                bean?.informAddress,
                bean?.memo,
                bean?.code,
                bean?.orderStatusList,
                bean?.departmentIds
            )
        return CrmServiceCreator.crmApiService.getOrderList(req)
    }

    suspend fun getOrderTypeForm(
        communityId: String,
        defaultType: String,
        type: String
    ): Result<List<CrmFormBean>> {
        // type is a non-null String, so isNullOrEmpty acts only as an emptiness test. An empty
        // type or "0" falls back to defaultType: type "0" with defaultType "12" queries "12",
        // while type "4" queries "4".
        val mType = if (type.isNullOrEmpty() || type == "0")
            defaultType else type
        return CrmServiceCreator.crmApiService.getOrderTypeForm(communityId, mType)
    }

    suspend fun getReturnNode(
        orderId: String
    ): Result<List<CrmNodeBean>> {
        return CrmServiceCreator.crmApiService.getReturnNode(orderId)
    }

    suspend fun getSharePersonHandler(orderId: String): Result<List<CrmPersonBean>> {
        return CrmServiceCreator.crmApiService.getSharePersonHandler(orderId)
    }

    suspend fun getWorkHistory(orderId: String): Result<List<FollowItemBean>> {
        return CrmServiceCreator.crmApiService.getWorkHistory(orderId)
    }

    suspend fun getWorkbenchCount(
        index: Int,
        bean: CrmOrderFilterBean?
    ): Result<CrmWorkbenchCountBean> {
        // Reuses the list request with page fixed at 1 and size 10. The tab index is shifted by
        // one into the order field, so index 0 sends "1" and index 2 sends "3"; unlike
        // getOrderList, zero gets no special case.
        val req =
            CrmOrderListReq(
                bean?.communityIds,
                1,
                10,
                (index + 1).toString(),
                bean?.informTimeBegin,
                bean?.informTimeEnd,
                bean?.orderTypeIds,
                bean?.currentHandlerName,
                bean?.responseOvertimeFlags,
                bean?.finishOvertimeFlags,
                bean?.checkOvertimeFlags,
                bean?.informAddress,
                bean?.memo,
                bean?.code,
                bean?.orderStatusList,
                bean?.departmentIds
            )
        return CrmServiceCreator.crmApiService.getWorkbenchCount(req)
    }

    suspend fun hang(req: CrmHangReq): Result<String> {
        return CrmServiceCreator.crmApiService.hang(req)
    }

    suspend fun replay(req: CrmReplyOrderReq): Result<String> {
        return CrmServiceCreator.crmApiService.replay(req)
    }

    suspend fun setResponseUser(req: CrmSetResponseUserOrderReq): Result<String> {
        return CrmServiceCreator.crmApiService.setResponseUser(req)
    }

    /**
     * Takes the same CrmExecuteReq type as execute but sends it to the service's upgrade call.
     */
    suspend fun upgrade(req: CrmExecuteReq): Result<String> {
        return CrmServiceCreator.crmApiService.upgrade(req)
    }

    suspend fun upgradeHandler(req: CrmUpgradeHandlerReq): Result<List<CrmPersonBean>> {
        return CrmServiceCreator.crmApiService.upgradeHandler(req)
    }

    /**
     * Returns the service's Result<String> for the CrmUrgingReq untouched.
     */
    suspend fun urging(req: CrmUrgingReq): Result<String> {
        return CrmServiceCreator.crmApiService.urging(req)
    }
}
