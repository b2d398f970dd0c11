/*
 * Suspend wrappers that pass an order detail request, or a single-order grab, straight to
 * EmServiceCreator.apiService and return its Result unchanged. cancelApply is inherited from
 * EmBaseRepository.
 */
package com.taldabex.property.em.repository

import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.em.api.EmOrderDetailReq
import com.taldabex.property.em.api.EmServiceCreator
import com.taldabex.property.em.api.GrabOrderReq

class EmOrderDetailRepository : EmBaseRepository() {

    suspend fun getOrderDetailByOrderId(req: EmOrderDetailReq): Result<CommonOrderDetailData> {
        return EmServiceCreator.apiService.getOrderDetailByOrderId(req)
    }

    /**
     * id defaults to an empty string, and no id list is sent.
     */
    suspend fun grabOrder(id: String? = ""): Result<OrderOperationResult> {
        return EmServiceCreator.apiService.grabOrder(GrabOrderReq(id, null))
    }
}
