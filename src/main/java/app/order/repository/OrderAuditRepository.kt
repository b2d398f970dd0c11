/*
 * Sends order-audit actions (close, hang, delay) and detail queries to remote services, then hands
 * each response back through a callback the caller supplies. Every method follows the same path.
 * It builds a request from its arguments, launches a coroutine on the inherited `scope` with the
 * main dispatcher, makes the service call, and passes the returned Result to the callback. The
 * class keeps no state of its own, so the methods can be called in any order.
 */
package app.order.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.order.api.CrmApplyAuditReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import com.taldabex.commonlib.order.api.PlanApplyAuditReq
import com.taldabex.commonlib.order.api.PlanApplyInfoReq
import com.taldabex.commonlib.order.bean.CrmApplyInfoBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.PlanApplyInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderAuditRepository:BaseViewModel2(){


    /**
     * Packs applyId, remark and operType into a CrmApplyAuditReq for the CRM service's close call;
     * operType is passed through unchanged.
     */
    fun crmApplyClose(
        remark: String?,
        applyId: String?,
        operType: Int,
        callBack: (result: Result<String>) -> Unit
    ){
        scope.launch(Dispatchers.Main) {
            val crmApplyCloseResult = OrderServiceCreator.crmApiService.crmApplyCloseResult(CrmApplyAuditReq(applyId,remark,operType))
            // The callback runs on the main thread, where the view model sets its live data.
            callBack(crmApplyCloseResult)
        }
    }

    /**
     * Uses the same CrmApplyAuditReq shape as crmApplyClose, but sends it to the CRM service's
     * hang call.
     */
    fun crmApplyHangResult(
        remark: String? ,
        applyId: String?,
        operType: Int,
        callBack: (result: Result<String>) ->Unit
    ){
        scope.launch(Dispatchers.Main) {
            val crmApplyHangResult = OrderServiceCreator.crmApiService.crmApplyHangResult(CrmApplyAuditReq(applyId,remark,operType))
            callBack(crmApplyHangResult)
        }
    }


    /**
     * Passes orderNo and type straight to the CRM service. getPlanApplyInfo instead wraps the same
     * two values in a PlanApplyInfoReq for the order service.
     */
    fun getCrmApplyInfo(orderNo: String?, type: Int?, result: (Result<CrmApplyInfoBean>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val crmApplyInfo = OrderServiceCreator.crmApiService.getCrmApplyInfo(orderNo, type)
            result(crmApplyInfo)
        }
    }

    fun getPlanApplyInfo(orderNo: String?, type: Int?, result: (Result<PlanApplyInfoBean>) -> Unit){
        scope.launch(Dispatchers.Main) {
            val planApplyInfo = OrderServiceCreator.orderApiService.getPlanApplyInfo(PlanApplyInfoReq(orderNo, type))
            result(planApplyInfo)
        }
    }


    fun planApplyCloseResult(
        orderIds: ArrayList<String>?,
        remark: String?,
        operType: Int,
        callBack: (result: Result<OrderOperationResult>) ->Unit
    ){
        // Only the first id is sent and any further ids are ignored. For example, ["A1","B2"]
        // sends "A1", while a null or empty list leaves orderId as "".
        var orderId: String = ""
        if (!orderIds.isNullOrEmpty()) {
            orderId=orderIds[0]
        }
        scope.launch(Dispatchers.Main) {
            val planApplyCloseResult =
                OrderServiceCreator.orderApiService.planApplyCloseResult(PlanApplyAuditReq(orderId,remark,null,operType))
            callBack(planApplyCloseResult)
        }
    }


    fun planApplyDelayResult(
        orderIds: ArrayList<String>?,
        remark: String?,
        operType: Int,
        callBack: (result: Result<OrderOperationResult>) ->Unit
    ){
        // Picks the first id the same way as planApplyCloseResult; only the order-service call
        // differs.
        var orderId: String = ""
        if (!orderIds.isNullOrEmpty()) {
            orderId=orderIds[0]
        }
        scope.launch(Dispatchers.Main) {
            val planApplyCloseResult =
                OrderServiceCreator.orderApiService.planApplyDelayResult(PlanApplyAuditReq(orderId,remark,null,operType))
            callBack(planApplyCloseResult)
        }
    }



}
