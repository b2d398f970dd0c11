/*
 * Sends order requests for the check module through CheckServiceCreator.checkApiService: paged
 * order lists, grabbing an order and cancelling an application. getOrderList and grabOrder are
 * suspend functions that return the service Result for the caller to unwrap. cancelApply instead
 * launches in the inherited scope and reports back through a callback. getOrderList reads the
 * current user and tenant from UserStore on each call.
 */
package com.taldabex.property.check.repository

import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.result.Result
import app.store.UserStore
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.api.CheckServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckMainRepository : BaseViewModel2() {

    /**
     * Fire-and-forget. The callback runs on the main thread and gets the raw service result, whatever
     * its type.
     */
    fun cancelApply(id: String?, result: (Any) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val cancelResult = CheckServiceCreator.checkApiService.cancelApply(
                OrderApplyReq(
                    id, null, null, null
                )
            )
            result(cancelResult)
        }
    }


    suspend fun getOrderList(
        orderStatus: Int,
        pageNum: Int,
        bean: CrmOrderFilterBean?,
        date: String
    ): Result<CommonOrderListBean> {
        // A missing user or tenant id is sent as an empty string, not null.
        val req = CommonOrderListReq(
            currentUserId = UserStore.instance.userId ?: "",
            pageMode = if (orderStatus == 0) "4" else orderStatus.toString(),
            planStartTime = bean?.informTimeBegin.takeIf { !it.isNullOrEmpty() } ?: OrderViewHelper.instance.toStartOfDayMillis(date),
            planEndTime = bean?.informTimeEnd.takeIf { !it.isNullOrEmpty() } ?: OrderViewHelper.instance.toEndOfDayMillis(date),
            tenantId = UserStore.instance.tenantId ?: "",

            communityIds = bean?.communityIds,
            businessCode = 7,

            pageNum = pageNum,
            pageSize = 10,
            states = bean?.orderStatusList,
            departmentIds = bean?.departmentIds,
            handlerName = bean?.handlerName,
            intervalTypes = bean?.intervalTypes
        )
        return CheckServiceCreator.checkApiService.getOrderList(req)
    }

    suspend fun grabOrder(orderId: String? = ""): Result<OrderOperationResult> {
        // Only a single id is sent here; the id list stays null.
        return CheckServiceCreator.checkApiService.grabOrder(GrabOrderReq(id = orderId, ids = null))
    }
}
