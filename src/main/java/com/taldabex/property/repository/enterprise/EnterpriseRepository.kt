/*
 * Wraps each enterprise endpoint of RemoteCreator.enterpriseApiService in a cold flow that emits
 * the single Result the service returns, with the call moved onto Dispatchers.IO. Most methods
 * build a request from their arguments plus ids read from UserStore, then emit one service call.
 * getSaasAllData merges six lookups into one EpSaasAllData through chained combine stages: the
 * detail with the classification, the two level lists, then the risk status and uncontrollable
 * type lists. No network call happens until a collector subscribes, but some requests are built
 * earlier, at the moment the method is called.
 */
package com.taldabex.property.repository.enterprise

import com.blankj.utilcode.util.ToastUtils
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.repository.RemoteCreator
import com.taldabex.property.repository.enterprise.bean.EnterpriseClsItem
import com.taldabex.property.repository.enterprise.bean.EpLevelItem
import com.taldabex.property.repository.enterprise.bean.EpSaasAllData
import com.taldabex.property.repository.enterprise.bean.EpSubmitReq
import com.taldabex.property.repository.enterprise.bean.OrderRectFinishReq
import com.taldabex.property.repository.enterprise.bean.SaasDetailReq
import com.taldabex.property.repository.enterprise.bean.SaasDetailResp
import com.taldabex.property.repository.enterprise.bean.SignReq
import com.taldabex.property.repository.fire.bean.FmOrderDetailReq
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.result.ErrorData
import app.result.Result
import app.store.UserStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no fields of its own, so every method returns a new independent flow and calls can be made
 * in any order.
 */
class EnterpriseRepository : BaseViewModel2() {

    /**
     * 获取saas单位信息,不需要提供第三方id
     */
    suspend fun saasDetail(thirdPartId: String?): Flow<Result<SaasDetailResp>> {
        // The tenant id is read from UserStore when saasDetail is called, not when the flow is
        // collected, and a null thirdPartId is passed through unchanged.
        val saasDetailReq = SaasDetailReq()
        saasDetailReq.tenantId = UserStore.getTenantId()
        saasDetailReq.thirdPartId = thirdPartId
        // The flow emits exactly one value, and an exception thrown by the service call reaches
        // the collector instead of being turned into a Result.
        return flow { emit(RemoteCreator.enterpriseApiService.saasDetail(saasDetailReq)) }.flowOn(Dispatchers.IO)
    }


    /**
     * 获取企业分类
     */
    suspend fun getEnterpriseCls(tenantId: String): Flow<Result<ArrayList<EnterpriseClsItem>>> {
        return flow { emit(RemoteCreator.enterpriseApiService.getEnterpriseCls(tenantId)) }.flowOn(Dispatchers.IO)
    }

    /**
     * 消防危险级别列表
     */
    suspend fun getFireDangerLevelList(): Flow<Result<ArrayList<EpLevelItem>>> {
        return flow { emit(RemoteCreator.enterpriseApiService.getFireDangerLevelList()) }.flowOn(Dispatchers.IO)
    }

    /**
     * 风险等级
     */
    suspend fun getRiskLevelList(): Flow<Result<ArrayList<EpLevelItem>>> {
        return flow { emit(RemoteCreator.enterpriseApiService.getRiskLevelList()) }.flowOn(Dispatchers.IO)
    }

    /**
     * 风险状态
     */
    suspend fun getRiskStatusList(): Flow<Result<ArrayList<EpLevelItem>>> {
        return flow { emit(RemoteCreator.enterpriseApiService.getRiskStatusList()) }.flowOn(Dispatchers.IO)
    }


    /**
     * 风险不可控类型
     */
    suspend fun getRiskUncontrollableTypeList(): Flow<Result<ArrayList<EpLevelItem>>> {
        return flow { emit(RemoteCreator.enterpriseApiService.getRiskUncontrollableTypeList()) }.flowOn(Dispatchers.IO)
    }

    suspend fun getSaasAllData(thirdPartId: String?): Flow<EpSaasAllData> {
        // A missing tenant id becomes an empty string here, because getEnterpriseCls takes a
        // non-null String.
        val tenantId = UserStore.getTenantId() ?: ""
        // combine waits until both flows have emitted at least once; each source emits a single
        // value, so this lambda runs once with both results.
        val detailAndClsFlow = saasDetail(thirdPartId).combine(getEnterpriseCls(tenantId)) { detailResult: Result<SaasDetailResp>, clsResult: Result<ArrayList<EnterpriseClsItem>> ->
            val result = EpSaasAllData()
            (detailResult as? Result.Success)?.let {
                result.saasDetailResp = it.dataValue
            }
            (detailResult as? Result.Failure)?.let {
                // Only a failed detail call shows a toast; a failed classification call just
                // leaves enterpriseClsResp unset, without telling the user.
                ToastUtils.showShort(ErrorData(it.errorCodeText, it.errorMsgText).getErrorMsg())
            }
            (clsResult as? Result.Success)?.let {
                result.enterpriseClsResp = it.dataValue
            }
            result
        }
        // Each level list is stored only when its call succeeds; a Result.Failure from either one
        // is dropped without a toast.
        val levelListsFlow = getFireDangerLevelList().combine(getRiskLevelList()) { fireDangerResult: Result<ArrayList<EpLevelItem>>, riskLevelResult: Result<ArrayList<EpLevelItem>> ->
            val result = EpSaasAllData()
            (fireDangerResult as? Result.Success)?.let {
                result.fireDangerLevelList = it.dataValue
            }
            (riskLevelResult as? Result.Success)?.let {
                result.riskLevelList = it.dataValue
            }
            result
        }
        val riskStatusFlow = getRiskStatusList()
        // Fields from both halves are copied into a fresh object, so the output is not the object
        // built by detailAndClsFlow or levelListsFlow.
        return detailAndClsFlow.combine(levelListsFlow) { detailAndCls: EpSaasAllData, levelLists: EpSaasAllData ->
            val result = EpSaasAllData()
            result.saasDetailResp = detailAndCls.saasDetailResp
            result.enterpriseClsResp = detailAndCls.enterpriseClsResp
            result.fireDangerLevelList = levelLists.fireDangerLevelList
            result.riskLevelList = levelLists.riskLevelList
            result
        }.combine(riskStatusFlow) { data: EpSaasAllData, response: Result<ArrayList<EpLevelItem>> ->
            (response as? Result.Success)?.let {
                // data is the fresh object made by the previous stage, so setting the field here
                // mutates it in place before passing it on.
                data.riskStatusList = it.dataValue
            }
            data
        }.combine(getRiskUncontrollableTypeList()) { data: EpSaasAllData, response: Result<ArrayList<EpLevelItem>> ->
            (response as? Result.Success)?.let {
                // This is the last stage, so the flow emits once all six calls have produced a
                // value. A Result.Failure leaves only its own field unset, while a thrown
                // exception cancels the whole chain and no EpSaasAllData is emitted.
                data.riskUncontrollable = it.dataValue
            }
            data
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 更新enterpirse的信息
     */
    suspend fun appUpdate(saasDetailResp: SaasDetailResp): Flow<Result<Boolean?>> {
        // The detail object is sent as the update body exactly as the caller passes it in.
        return flow { emit(RemoteCreator.enterpriseApiService.appUpdate(saasDetailResp)) }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取工单列表
     */
    suspend fun getOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String,
    ): Flow<Result<CommonOrderListBean>> {
        return flow {
            //没有传递时间的话，默认就设置为当天的时间
            var startTime = orderFilterBean?.informTimeBegin
            var endTime = orderFilterBean?.informTimeEnd
            if (startTime.isNullOrEmpty()) {
                // Null and empty strings both count as missing, so an empty informTimeBegin is
                // replaced by the start of orderTime's day.
                startTime = OrderViewHelper.toStartOfDayMillis(orderTime)
            }

            if (endTime.isNullOrEmpty()) {
                endTime = OrderViewHelper.toEndOfDayMillis(orderTime)
            }

            // The first arguments are positional: user id, type, start, end, tenant and
            // communities. Then come businessCode, fixed at 11, the page number and a fixed page
            // size of 10. Any filter left null is sent as null.
            var bean = CommonOrderListReq(
                UserStore.getUserId() ?: "",
                if (tabType == 0) {
                    "4"
                } else {
                    // tabType 0 is sent as "4", and any other value, for example 2, is sent as its
                    // own string "2".
                    tabType.toString()
                },
                startTime,
                endTime,
                UserStore.getTenantId() ?: "",
                orderFilterBean?.communityIds,
                businessCode = 11,
                pageNum,
                10,
                states = orderFilterBean?.orderStatusList,
                departmentIds = orderFilterBean?.departmentIds,
                handlerName = orderFilterBean?.handlerName,
                intervalTypes = orderFilterBean?.intervalTypes,
                jobTypes = orderFilterBean?.jobTypes,
                enterpriseName = orderFilterBean?.dgjSearchKeyWord
            )
            emit(RemoteCreator.enterpriseApiService.getOrderList(bean))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 抢单
     */
    suspend fun grabOrder(
        orderId: String? = "",
        orderList: ArrayList<String>? = null
    ): Flow<Result<OrderOperationResult>> {
        // The request is built when grabOrder is called, with both a single orderId and a list
        // allowed; they default to "" and null.
        val grabOrderReq = GrabOrderReq(orderId, orderList)
        return flow {
            emit(RemoteCreator.enterpriseApiService.grabOrder(grabOrderReq))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 放弃订单
     * @param id 工单id
     */
    suspend fun cancelApply(id: String?): Flow<Result<String>> {
        // Only the order id is filled in; the other three fields of OrderApplyReq are sent as
        // null.
        return flow { emit(RemoteCreator.enterpriseApiService.cancelApply(OrderApplyReq(id, null, null, null))) }.flowOn(Dispatchers.IO)
    }


    /**
     * 获取工单详情
     */
    suspend fun getOrderDetailByOrderId(fmOrderDetailReq: FmOrderDetailReq): Flow<Result<CommonOrderDetailData>> {
        return flow {
            // The detail request is passed through unchanged, so the caller must fill in every
            // field the service needs.
            emit(RemoteCreator.enterpriseApiService.getOrderDetailByOrderId(fmOrderDetailReq))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 提交企业工单
     */
    suspend fun enterpriseOrderFinish(epSubmitReq: EpSubmitReq): Flow<Result<Boolean>> {
        // The submit request goes to the service as given, and the Boolean result is emitted
        // without any check.
        return flow { emit(RemoteCreator.enterpriseApiService.enterpriseOrderFinish(epSubmitReq)) }.flowOn(Dispatchers.IO)
    }


    /**
     * 整改完毕提交接口
     */
    suspend fun enterpriseOrderRectFinish(orderId: String): Flow<Result<Any?>> {
        return flow {
            // The order id is wrapped in OrderRectFinishReq only when the flow is collected, not
            // when the method is called.
            emit(RemoteCreator.enterpriseApiService.enterpriseOrderRectFinish(OrderRectFinishReq(orderId)))
        }.flowOn(
            Dispatchers.IO
        )
    }

    /**
     * 提交签名
     */
    suspend fun sign(orderId: String, signPath: String): Flow<Result<Any>> {
        // signPath is sent as a plain string next to the order id; no file is read or uploaded
        // here.
        return flow { emit(RemoteCreator.enterpriseApiService.sign(SignReq(orderId, signPath))) }.flowOn(Dispatchers.IO)
    }
}
