/*
 * Builds CommonOrderListReq queries for the normal, scan and space order lists, sends them through
 * EmServiceCreator.apiService and returns the Result. It also exposes a single-order grab. Missing
 * filter times fall back to the full day of currentData, and missing user or tenant ids become
 * empty strings. All list requests share the same fixed paging constants.
 */
package com.taldabex.property.em.repository

import app.common.helper.OrderViewHelper
import app.store.UserStore
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.property.em.api.EmServiceCreator
import com.taldabex.property.em.api.GrabOrderReq
import com.blankj.utilcode.util.TimeUtils

class EmMainRepository : EmBaseRepository() {

    /**
     * Each time bound is chosen on its own. For example, a bean with informTimeBegin set and
     * informTimeEnd empty gives the bean's begin and the end of the currentData day. A null bean
     * uses the whole currentData day and null filter lists.
     */
    suspend fun getOrderList(type: Int, pageNum: Int, bean: CrmOrderFilterBean?,  currentData: String): Result<CommonOrderListBean> {
        val informTimeBegin = bean?.informTimeBegin
        val informTimeEnd = bean?.informTimeEnd
        val beginTime = if (informTimeBegin.isNullOrEmpty()) {
            OrderViewHelper.toStartOfDayMillis(currentData)
        } else {
            informTimeBegin
        }
        val endTime = if (informTimeEnd.isNullOrEmpty()) {
            OrderViewHelper.toEndOfDayMillis(currentData)
        } else {
            informTimeEnd
        }
        val userId = UserStore.userId ?: ""
        // Type 0 is sent as query type "4", and other types pass through as their digits, for
        // example 2 becomes "2".
        val queryType = if (type == 0) {
            "4"
        } else {
            type.toString()
        }
        val tenantId = UserStore.tenantId ?: ""
        // Arguments are positional, so their order must match CommonOrderListReq's parameters; the
        // two nulls leave those slots unset.
        val req = CommonOrderListReq(
            userId,
            queryType,
            beginTime,
            endTime,
            tenantId,
            bean?.communityIds,
            9,
            pageNum,
            10,
            null,
            bean?.orderStatusList,
            bean?.departmentIds,
            null,
            bean?.handlerName,
            bean?.intervalTypes,
            bean?.jobTypes
        )
        return EmServiceCreator.apiService.getOrderList(req)

    }
    /**
     * 扫码工单列表的查询请求
     */
    suspend fun getScanOrderList(type: Int, pageNum: Int, keyword: String?): Result<CommonOrderListBean> {
        // Uses today's date in yyyy-MM-dd, so the scan list always covers the current day only and
        // takes no time filter.
        val orderTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val userId = UserStore.userId ?: ""
        // The type is shifted by one, so 0 becomes "1", unlike getOrderList, where 0 maps to "4".
        val queryType = (type + 1).toString()
        val tenantId = UserStore.tenantId ?: ""
        val beginTime = OrderViewHelper.toStartOfDayMillis(orderTime)
        val endTime = OrderViewHelper.toEndOfDayMillis(orderTime)
        // Sends an empty community list rather than null, plus the keyword, and leaves the later
        // parameters at their defaults.
        val communityIds = arrayListOf<String>()
        val req = CommonOrderListReq(
            userId,
            queryType,
            beginTime,
            endTime,
            tenantId,
            communityIds,
            9,
            pageNum,
            10,
            keyword
        )
        return EmServiceCreator.apiService.getOrderList(req)
    }

    /**
     * Builds the same request as getOrderList but sends it to the space endpoint, which returns a
     * SpaceOrderListBean.
     */
    suspend fun getSpaceOrderList(type: Int, pageNum: Int, bean: CrmOrderFilterBean?, currentData: String): Result<SpaceOrderListBean> {
        val informTimeBegin = bean?.informTimeBegin
        val informTimeEnd = bean?.informTimeEnd
        val beginTime = if (informTimeBegin.isNullOrEmpty()) {
            OrderViewHelper.toStartOfDayMillis(currentData)
        } else {
            informTimeBegin
        }
        val endTime = if (informTimeEnd.isNullOrEmpty()) {
            OrderViewHelper.toEndOfDayMillis(currentData)
        } else {
            informTimeEnd
        }
        val userId = UserStore.userId ?: ""
        val queryType = if (type == 0) {
            "4"
        } else {
            type.toString()
        }
        val tenantId = UserStore.tenantId ?: ""
        val req = CommonOrderListReq(
            userId,
            queryType,
            beginTime,
            endTime,
            tenantId,
            bean?.communityIds,
            9,
            pageNum,
            10,
            null,
            bean?.orderStatusList,
            bean?.departmentIds,
            null,
            bean?.handlerName,
            bean?.intervalTypes,
            bean?.jobTypes
        )
        return EmServiceCreator.apiService.getSpaceOrderList(req)

    }
    /**
     * id defaults to an empty string, and the null id list makes this a single-order grab.
     */
    suspend fun grabOrder(id: String? = ""): Result<OrderOperationResult> {
        return EmServiceCreator.apiService.grabOrder(GrabOrderReq(id, null))
    }
}
