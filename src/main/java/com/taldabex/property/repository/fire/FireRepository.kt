/*
 * Wraps the fire and order remote services for the property app. Each method returns a cold Flow
 * that builds one request, makes one service call and emits that single Result. Nothing runs until
 * the flow is collected, so user and tenant ids from UserStore are read at collection time. The
 * one exception is grabOrder, which builds its request when it is called. All methods except
 * getMiddleData move their work to Dispatchers.IO with flowOn. The class keeps no state between
 * calls, and each collection makes a fresh network request.
 */
package com.taldabex.property.repository.fire

import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.store.UserStore
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.api.OrderPageOfflineReq
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.property.repository.RemoteCreator
import com.taldabex.property.repository.fire.bean.FireCount
import com.taldabex.property.repository.fire.bean.FmOrderDetailReq
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no fields of its own, so methods can be called in any order and collected any number of
 * times.
 */
class FireRepository : BaseViewModel2() {
    /**
     * 获取火警工单列表
     */
    suspend fun getOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String
    ): Flow<Result<CommonOrderListBean>> {
        return flow {

            // Dates set in the filter take priority, and a null or empty one falls back to the day
            // of orderTime; for example, a filter with only informTimeBegin keeps that start but
            // gets its end from the end of orderTime's day.
            var informTimeBegin: String? = orderFilterBean?.informTimeBegin
            var informTimeEnd: String? = orderFilterBean?.informTimeEnd
            if (informTimeBegin.isNullOrEmpty()) {
                informTimeBegin =
                    OrderViewHelper.toStartOfDayMillis(orderTime)
            }
            if (informTimeEnd.isNullOrEmpty()) {
                informTimeEnd =
                    OrderViewHelper.toEndOfDayMillis(orderTime)
            }

            // Tab 0 is sent as pageMode "4", and every other tab as its own number (tab 2 becomes
            // "2"). Missing user or tenant ids become empty strings rather than null. Page size is
            // fixed at 10, so pageNum alone steps through the results.
            var req = CommonOrderListReq(
                currentUserId = UserStore.getUserId() ?: "",
                pageMode = if (tabType == 0) "4" else tabType.toString(),
                planStartTime = informTimeBegin, //开始的时间
                planEndTime = informTimeEnd,
                tenantId = UserStore.getTenantId() ?: "",
                communityIds = orderFilterBean?.communityIds,
                businessCode = 10,
                pageNum = pageNum,
                pageSize = 10,
                states = orderFilterBean?.orderStatusList,
                departmentIds = orderFilterBean?.departmentIds,
                handlerName = orderFilterBean?.handlerName,
                intervalTypes = orderFilterBean?.intervalTypes,
                jobTypes = orderFilterBean?.jobTypes,
            )

            // Emits exactly once. Nothing here catches errors, so anything the service call throws
            // reaches the collector.
            var result = RemoteCreator.fireApiService.getOrderList(req)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取火警日历日程中工单列表
     */
    suspend fun getAppPlanOrderPageOffline(
        pageMode: Int,
        planStartTime: String,
        planEndTime: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<Result<String>> {
        return flow {
            // The arguments are positional, so their order must match OrderPageOfflineReq. The
            // equipment variant below builds the same request and differs only in the service it
            // calls.
            var req = OrderPageOfflineReq(
                10, pageMode, planStartTime, planEndTime, pageNum, pageSize
            )

            // Goes to orderApiService, unlike most methods here, which use fireApiService.
            var result = RemoteCreator.orderApiService.appPlanOrderPageOffline(req)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }
    /**
     * 获取设备日历日程中工单列表
     */
    suspend fun getEquipmentAppPlanOrderPageOffline(
        pageMode: Int,
        planStartTime: String,
        planEndTime: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<Result<String>> {
        return flow {
            var req = OrderPageOfflineReq(
                10, pageMode, planStartTime, planEndTime, pageNum, pageSize
            )

            var result = RemoteCreator.fireApiService.equipmentPlanOrderPageOffline(req)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 火警首页中间协议
     */
    suspend fun getMiddleData(
    ): Flow<Result<ArrayList<FireCount>>> {
        // Has no flowOn, so the call runs on whatever dispatcher collects the flow. Callers on the
        // main thread rely on the service call itself not blocking.
        return flow {
            var result = RemoteCreator.fireApiService.getFireFightingPendingCount()
            emit(result)
        }
    }

    /**
     * 获取工单详情
     */
    suspend fun getOrderDetailByOrderId(
        fmOrderDetailReq: FmOrderDetailReq
    ): Flow<Result<CommonOrderDetailData>> {
        return flow {
            var result = RemoteCreator.fireApiService.getOrderDetailByOrderId(fmOrderDetailReq)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 取消占用
     */
    suspend fun cancelApply(
        id: String?
    ): Flow<Result<String>> {
        return flow {
            // Only the order id is set, and the other three request fields are sent as null.
            var req = OrderApplyReq(id, null, null, null)
            var result = RemoteCreator.fireApiService.cancelApply(req)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 火警抢单接口
     */
    suspend fun grabOrder(
        id: String? = "",
        ids: ArrayList<String>? = null,
    ): Flow<Result<OrderOperationResult>> {
        // Built eagerly when grabOrder is called, not on collection, so re-collecting the flow
        // resends the same request. If the caller passes neither argument, the request carries an
        // empty id and a null ids list.
        var grabOrderReq = GrabOrderReq(
            id,
            ids,
        )
        return flow {
            var result = RemoteCreator.fireApiService.grabOrder(grabOrderReq)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

  /**
     * 获取场馆营工单
     */
    suspend fun getSpaceOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String
    ): Flow<Result<SpaceOrderListBean>> {
        // Same date fallback and request as getOrderList, but it posts to the space endpoint and
        // parses a SpaceOrderListBean.
        return flow {

            var informTimeBegin: String? = orderFilterBean?.informTimeBegin
            var informTimeEnd: String? = orderFilterBean?.informTimeEnd
            if (informTimeBegin.isNullOrEmpty()) {
                informTimeBegin =
                    OrderViewHelper.toStartOfDayMillis(orderTime)
            }
            if (informTimeEnd.isNullOrEmpty()) {
                informTimeEnd =
                    OrderViewHelper.toEndOfDayMillis(orderTime)
            }

            var req = CommonOrderListReq(
                currentUserId = UserStore.getUserId() ?: "",
                pageMode = if (tabType == 0) "4" else tabType.toString(),
                planStartTime = informTimeBegin, //开始的时间
                planEndTime = informTimeEnd,
                tenantId = UserStore.getTenantId() ?: "",
                communityIds = orderFilterBean?.communityIds,
                businessCode = 10,
                pageNum = pageNum,
                pageSize = 10,
                states = orderFilterBean?.orderStatusList,
                departmentIds = orderFilterBean?.departmentIds,
                handlerName = orderFilterBean?.handlerName,
                intervalTypes = orderFilterBean?.intervalTypes,
                jobTypes = orderFilterBean?.jobTypes,
            )

            var result = RemoteCreator.fireApiService.getSpaceOrderList(req)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 按二维码获取当天工单列表
     */
      suspend fun getScanOrderList(
        tabType: Int,
        pageNum: Int,
        qrCode: String?
    ): Flow<Result<CommonOrderListBean>> {
        return flow {

            // Takes today's date when the flow is collected, not when the method is called. A flow
            // collected after midnight therefore queries the new day.
            val orderTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            // pageMode is tabType + 1 here, unlike getOrderList, so tab 0 sends "1" and tab 3
            // sends "4". communityIds is an empty list rather than null, and the qrCode narrows
            // the results instead of a filter.
            var req = CommonOrderListReq(
                currentUserId = UserStore.getUserId() ?: "",
                pageMode = (tabType + 1).toString(),
                planStartTime = OrderViewHelper.toStartOfDayMillis(orderTime), //开始的时间
                planEndTime = OrderViewHelper.toEndOfDayMillis(orderTime),
                tenantId = UserStore.getTenantId() ?: "",
                communityIds = ArrayList(),
                businessCode = 10,
                pageNum = pageNum,
                pageSize = 10,
                qrCode = qrCode,
            )

            // Reuses the ordinary list endpoint, so the result is parsed as a CommonOrderListBean
            // like getOrderList.
            var result = RemoteCreator.fireApiService.getOrderList(req)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }
}
