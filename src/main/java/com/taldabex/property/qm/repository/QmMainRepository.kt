/*
 * Wraps the Qm API service for the main order screen. Cancelling an application reports through a
 * callback on the main dispatcher, while the order list and grab calls suspend. Each method builds
 * its request and hands on the service result unchanged.
 */
package com.taldabex.property.qm.repository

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
import com.taldabex.property.qm.api.QmServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QmMainRepository : BaseViewModel2() {

    fun cancelApply(
        id: String?,
        result: (Any) -> Unit,
    ) {
        // The callback runs on the main dispatcher, as in the point twin, and gets cancelApply's
        // return value unwrapped.
        scope.launch(Dispatchers.Main) {
            result(
                QmServiceCreator.getQmApiService()
                    .cancelApply(OrderApplyReq(id, null, null, null))
            )
            return@launch
        }
    }

    suspend fun getOrderList(
        type: Int,
        pageNum: Int,
        bean: CrmOrderFilterBean?, date: String
    ): Result<CommonOrderListBean> {
        // Filter times take priority over the date. When either one is null or empty, that bound
        // falls back to the start or end of the given date, as computed by OrderViewHelper.
        val startTime = bean?.informTimeBegin
        val endTime = bean?.informTimeEnd
        // Type 0 is sent as "4", and any other type as its decimal text, so 3 becomes "3". Pages
        // hold 10 orders, and a missing user or tenant id is sent as an empty string.
        return QmServiceCreator.getQmApiService().getOrderList(
            CommonOrderListReq(
                UserStore.userId ?: "",
                if (type == 0) "4" else type.toString(),
                if (startTime.isNullOrEmpty()) OrderViewHelper
                    .toStartOfDayMillis(date) else startTime,
                if (endTime.isNullOrEmpty()) OrderViewHelper
                    .toEndOfDayMillis(date) else endTime,
                UserStore.tenantId ?: "",
                bean?.communityIds,
                2,
                pageNum,
                10,
                null,
                bean?.orderStatusList,
                bean?.departmentIds,
                null, bean?.handlerName,
                bean?.intervalTypes
            )
        )
    }

    /**
     * With no argument the id is an empty string, and no id list is ever sent.
     */
    suspend fun grabOrder(id: String? = ""): Result<OrderOperationResult> {
        return QmServiceCreator.getQmApiService().grabOrder(GrabOrderReq(id, null))
    }

}
