/*
 * Builds order-list requests and sends them to the point API service, along with grab and
 * cancel-apply calls. Both list methods fill a CommonOrderListReq with the current user and tenant
 * from UserStore, a time window bounded by day, page size 10 and business code 3. getOrderList
 * takes its window and filters from an optional filter bean, while getScanOrderList uses today and
 * a QR code. grabOrder suspends and returns its Result to the caller. cancelApply launches on the
 * main dispatcher and passes the result to a callback.
 */
package com.taldabex.property.point.repository

import app.base.repo.BaseViewModel2
import app.core.common.helper.DateHelper
import app.store.UserStore
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.point.api.PointServiceCreator
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PointMainRepository : BaseViewModel2() {

    suspend fun getOrderList(
        orderTypeConstant: Int,
        pageNum: Int,
        filterBean: CrmOrderFilterBean?,
        targetDay: String
    ): Result<CommonOrderListBean> {
        var fitTimeBegin = ""
        var finishTimeEnd = ""

        val informTimeBegin: String? = filterBean?.informTimeBegin
        val informTimeEnd: String? = filterBean?.informTimeEnd
        // Without a filter time range, fall back to the whole target day
        fitTimeBegin = if (informTimeBegin.isNullOrEmpty()) {
            DateHelper.toStartOfDayMillis(targetDay)
        } else {
            informTimeBegin
        }
        // Each bound falls back on its own, so a filter that has only a begin time still gets the
        // end of targetDay as its end.
        finishTimeEnd = if (informTimeEnd.isNullOrEmpty()) {
            DateHelper.toEndOfDayMillis(targetDay)
        } else {
            informTimeEnd
        }

        // A missing user or tenant id is sent as an empty string, and every filter field is null
        // when filterBean is null.
        val request = CommonOrderListReq(
            currentUserId = UserStore.instance.userId ?: "",
            // Type 0 is requested as list type "4"
            pageMode = if (orderTypeConstant == 0) "4" else orderTypeConstant.toString(),
            planStartTime = fitTimeBegin,
            planEndTime = finishTimeEnd,
            tenantId = UserStore.instance.tenantId ?: "",
            communityIds = filterBean?.communityIds,
            states = filterBean?.orderStatusList,
            departmentIds = filterBean?.departmentIds,
            intervalTypes = filterBean?.intervalTypes,
            handlerName = filterBean?.handlerName,
            pageNum = pageNum,
            pageSize = 10,
            businessCode = 3
        )

        return PointServiceCreator.pointApiService.getOrderList(request)
    }


    /**
     * Unlike getOrderList, pageMode here is the type plus one, so type 0 becomes "1" rather than
     * "4" and type 2 becomes "3".
     */
    suspend fun getScanOrderList(
        orderTypeConstant: Int,
        pageNum: Int,
        orderNo: String
    ): Result<CommonOrderListBean> {

        // The window is always the current day, formatted as yyyy-MM-dd and then converted to its
        // start and end by DateHelper.
        val orderTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

        val request = CommonOrderListReq(
            currentUserId = UserStore.instance.userId ?: "",
            pageMode = ((orderTypeConstant + 1).toString()),
            planStartTime = DateHelper.toStartOfDayMillis(orderTime),
            planEndTime = DateHelper.toEndOfDayMillis(orderTime),
            tenantId = UserStore.instance.tenantId ?: "",
            pageNum = pageNum,
            pageSize = 10,
            qrCode = orderNo,
            businessCode = 3
        )

        return PointServiceCreator.pointApiService.getOrderList(request)
    }

    /**
     * A null id list limits the grab to the single id, which defaults to an empty string.
     */
    suspend fun grabOrder(id: String? = ""): Result<OrderOperationResult> {
        val request = GrabOrderReq(id, null)
        return PointServiceCreator.pointApiService.grabOrder(request)
    }

    /**
     * The callback receives the whole Result object without unwrapping it, so the caller must
     * check for success or failure itself.
     */
    fun cancelApply(id: String?, result: (data: Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val request = OrderApplyReq(id, null, null, null)
            val apply = PointServiceCreator.pointApiService.cancelApply(request)
            result.invoke(apply)
        }
    }

}
