/*
 * Builds requests for the special-order list, cancel-apply and grab-order calls and sends them
 * through SpecialServiceCreator.specialApiService, taking user and tenant ids from UserStore.
 * getOrderList and grabOrder suspend and return the service result to the caller. cancelApply
 * instead launches on the main dispatcher in the inherited scope and passes the raw result to a
 * callback.
 */
package com.taldabex.property.special.repository

import app.base.repo.BaseViewModel2
import com.taldabex.commonlib.order.api.GrabOrderReq
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.special.api.SpecialServiceCreator
import app.common.helper.OrderViewHelper
import app.store.UserStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpecialMainRepository : BaseViewModel2() {

    suspend fun getOrderList(
        orderType: Int,
        pageNum: Int,
        bean: CrmOrderFilterBean?,
        date: String
    ): Result<CommonOrderListBean>? {
        val informTimeBegin = bean?.informTimeBegin
        val informTimeEnd = bean?.informTimeEnd

        // An explicit filter time wins, and the date is used only when the bean is null or
        // informTimeBegin is null or empty. The end is chosen the same way, so a bean with a begin
        // but an empty end mixes its own begin with the date's end of day.
        val startTime = if (informTimeBegin.isNullOrEmpty()) {
            OrderViewHelper.toStartOfDayMillis(date)
        } else {
            informTimeBegin
        }

        val endTime = if (informTimeEnd.isNullOrEmpty()) {
            OrderViewHelper.toEndOfDayMillis(date)
        } else {
            informTimeEnd
        }

        // Order type 0 is sent as "4", and any other value as its decimal string, so 2 becomes
        // "2". Missing user or tenant ids go out as empty strings, and each page is fixed at 10
        // items with business code 6.
        return SpecialServiceCreator.specialApiService.getOrderList(
            CommonOrderListReq(
                UserStore.getUserId() ?: "",
                if (orderType == 0) "4" else orderType.toString(),
                startTime,
                endTime,
                UserStore.getTenantId() ?: "",
                bean?.communityIds,
                businessCode = 6,
                pageNum = pageNum,
                pageSize = 10,
                states = bean?.orderStatusList,
                departmentIds = bean?.departmentIds,
                handlerName = bean?.handlerName,
                intervalTypes = bean?.intervalTypes,
            )
        )
    }

    /**
     * 取消申请
     */
    fun cancelApply(id: String?, result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val req = OrderApplyReq(id, null, null, null)
            result(SpecialServiceCreator.specialApiService.cancelApply(req))
        }
    }

    /**
     * 抢单
     */
    suspend fun grabOrder(
        extRelationKeys: String? = ""
    ): Result<OrderOperationResult>? {
        val req = GrabOrderReq(extRelationKeys, null)
        return SpecialServiceCreator.specialApiService.grabOrder(req)
    }
}
