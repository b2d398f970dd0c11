/*
 * Builds order-list and order-grab requests for the facility main page from the signed-in user,
 * the tenant and optional filters, then calls the service and hands back its Result. getOrderList
 * and getSpaceOrderList build the same request and differ only in endpoint and result type;
 * getScanOrderList narrows to today and a QR code.
 */
package com.taldabex.property.fm.repository

import app.common.helper.OrderViewHelper
import app.store.UserStore
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.api.GrabOrderReq
import com.blankj.utilcode.util.TimeUtils

/**
 * Describe 设备设施主页仓库
 */

class FmMainRepository : FmBaseRepository() {

    suspend fun getOrderList(
        type: Int,
        pageNo: Int,
        bean: CrmOrderFilterBean?,
        date: String
    ): Result<CommonOrderListBean> {
        // A non-empty informTimeBegin from the filter wins; otherwise, as also when bean is null,
        // the range starts at the start of day of date.
        val requestStartDate = bean?.informTimeBegin?.takeIf { it.isNotEmpty() }
            ?: OrderViewHelper.toStartOfDayMillis(date)
        val requestEndDate = bean?.informTimeEnd?.takeIf { it.isNotEmpty() }
            ?: OrderViewHelper.toEndOfDayMillis(date)
        // Type 0 is sent as order type "4"; any other value is sent as its own text, so 2 becomes
        // "2".
        val orderType = if (type == 0) "4" else "$type"
        // Missing user or tenant ids are sent as empty strings; filter lists stay null when bean
        // is null.
        val req = CommonOrderListReq(
            UserStore.userId ?: "",
            orderType,
            planStartTime = requestStartDate,
            planEndTime = requestEndDate,
            UserStore.tenantId ?: "",
            communityIds = bean?.communityIds,
            5,
            pageNo,
            10,
            states = bean?.orderStatusList,
            departmentIds = bean?.departmentIds,
            handlerName = bean?.handlerName,
            intervalTypes = bean?.intervalTypes,
            jobTypes = bean?.jobTypes
        )
        return FmServiceCreator.fmApiService.getOrderList(req)
    }

    /**
     * Same request as getOrderList, sent to the space order endpoint.
     */
    suspend fun getSpaceOrderList(
        type: Int,
        pageNo: Int,
        bean: CrmOrderFilterBean?,
        date: String
    ): Result<SpaceOrderListBean> {
        val requestStartDate = bean?.informTimeBegin?.takeIf { it.isNotEmpty() }
            ?: OrderViewHelper.toStartOfDayMillis(date)
        val requestEndDate = bean?.informTimeEnd?.takeIf { it.isNotEmpty() }
            ?: OrderViewHelper.toEndOfDayMillis(date)
        val orderType = if (type == 0) "4" else "$type"
        val req = CommonOrderListReq(
            UserStore.userId ?: "",
            orderType,
            planStartTime = requestStartDate,
            planEndTime = requestEndDate,
            UserStore.tenantId ?: "",
            communityIds = bean?.communityIds,
            5,
            pageNo,
            10,
            states = bean?.orderStatusList,
            departmentIds = bean?.departmentIds,
            handlerName = bean?.handlerName,
            intervalTypes = bean?.intervalTypes,
            jobTypes = bean?.jobTypes
        )
        return FmServiceCreator.fmApiService.getSpaceOrderList(req)
    }

    suspend fun getScanOrderList(position: Int, pageNo: Int, query: String?): Result<CommonOrderListBean> {
        // Today's date as yyyy-MM-dd, turned into a start-to-end-of-day range below.
        val orderTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // The zero-based position becomes the order type, so position 0 sends "1"; communities are
        // an empty list and the query goes in qrCode.
        val req = CommonOrderListReq(
            UserStore.userId ?: "",
            "${position + 1}",
            planStartTime = OrderViewHelper.toStartOfDayMillis(orderTime),
            planEndTime = OrderViewHelper.toEndOfDayMillis(orderTime),
            UserStore.tenantId ?: "",
            communityIds = arrayListOf(),
            5,
            pageNo,
            10,
            qrCode = query
        )
        return FmServiceCreator.fmApiService.getOrderList(req)
    }

    suspend fun grabOrder(code: String? = ""): Result<OrderOperationResult> {
        // The code may be empty or null; the second request field is always null.
        return FmServiceCreator.fmApiService.grabOrder(GrabOrderReq(code, null))
    }

}
