/*
 * Builds business-code-4 order-list queries and sends them through the shared scApiService,
 * alongside grab and cancel-apply calls. The two list methods differ in time window and page mode.
 * Scan lookups use today's date plus a QR code, while the filtered list prefers the filter's times
 * over a supplied day. The suspend methods return the service result directly. cancelApply instead
 * runs on the Main dispatcher within scope and passes the response to a callback.
 */
package com.taldabex.property.sc.repository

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
import com.taldabex.property.sc.api.ScServiceCreator
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScMainRepository :
    BaseViewModel2() {

    suspend fun getScanOrderList(
        tabIndex: Int,
        pageIndex: Int,
        workOrderNo: String?
    ): Result<CommonOrderListBean>? {
        // Today's date as yyyy-MM-dd, turned below into start- and end-of-day bounds so the scan
        // search covers only the current day.
        val orderTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // pageMode is tabIndex shifted by one, so tab 0 sends "1" and tab 2 sends "3". A missing
        // user or tenant id becomes an empty string.
        val commonOrderListReq = CommonOrderListReq(
            currentUserId = UserStore.getUserId() ?: "",
            pageMode = (tabIndex + 1).toString(),
            tenantId = UserStore.getTenantId() ?: "",
            pageNum = pageIndex,
            pageSize = 10,
            planStartTime = OrderViewHelper.toStartOfDayMillis(orderTime),
            planEndTime = OrderViewHelper.toEndOfDayMillis(orderTime),
            businessCode = 4,
            qrCode = workOrderNo,
        )
        return ScServiceCreator.scApiService.getOrderList(commonOrderListReq)
    }

    suspend fun getOrderList(
        tabIndex: Int,
        pageIndex: Int,
        filterBean: CrmOrderFilterBean?,
        timeDimension: String
    ): Result<CommonOrderListBean>? {

        // 筛选条件是否包含时间
        val informTimeBegin = filterBean?.informTimeBegin
        val informTimeEnd = filterBean?.informTimeEnd

        // 根据时间维度构造查询条件
        val actualStartTime = if (!informTimeBegin.isNullOrEmpty()) {
            // 有筛选起始时间，使用筛选时间
            informTimeBegin
        } else {
            // 没有筛选时间，使用时间维度参数
            OrderViewHelper.toStartOfDayMillis(timeDimension)
        }

        // Each bound is chosen separately. With only informTimeBegin set, the start comes from the
        // filter but the end still comes from timeDimension's end of day.
        val actualEndTime = if (!informTimeEnd.isNullOrEmpty()) {
            // 有筛选结束时间，使用筛选时间
            informTimeEnd
        } else {
            // 没有筛选时间，使用时间维度参数
            OrderViewHelper.toEndOfDayMillis(timeDimension)
        }

        // Unlike the scan query, tab 0 maps to page mode "4" and other tabs send their own index,
        // so tab 2 sends "2". All filter fields pass as null when filterBean is null.
        val commonOrderListReq = CommonOrderListReq(
            currentUserId = UserStore.getUserId() ?: "",
            pageMode = if (tabIndex == 0) "4" else "$tabIndex",
            tenantId = UserStore.getTenantId() ?: "",
            communityIds = filterBean?.communityIds,
            planStartTime = actualStartTime,
            planEndTime = actualEndTime,
            businessCode = 4,
            pageNum = pageIndex,
            pageSize = 10,
            states = filterBean?.orderStatusList,
            departmentIds = filterBean?.departmentIds,
            handlerName = filterBean?.handlerName,
            intervalTypes = filterBean?.intervalTypes
        )
        return ScServiceCreator.scApiService.getOrderList(commonOrderListReq)
    }


    suspend fun grabOrder(id: String? = ""): Result<OrderOperationResult>? {
        return ScServiceCreator.scApiService.grabOrder(GrabOrderReq(id = id, ids = null))
    }

    fun cancelApply(id: String?, result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            result.invoke(
                ScServiceCreator.scApiService.cancelApply(
                    OrderApplyReq(
                        id,
                        null,
                        null,
                        null
                    )
                )
            )
        }
    }
}
