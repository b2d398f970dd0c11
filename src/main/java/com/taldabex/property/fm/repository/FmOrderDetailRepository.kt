/*
 * Loads a facility order's detail and grabs an order by code, returning each service Result to the
 * suspending caller.
 */
package com.taldabex.property.fm.repository

import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.fm.api.FmOrderDetailReq
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.api.GrabOrderReq

class FmOrderDetailRepository : FmBaseRepository() {

    suspend fun getOrderDetailByOrderId(req: FmOrderDetailReq): Result<CommonOrderDetailData?> {
        return FmServiceCreator.fmApiService.getOrderDetailByOrderId(req)
    }

    suspend fun grabOrder(code: String? = ""): Result<OrderOperationResult> {
        // Builds the same grab request as FmMainRepository.grabOrder: the code with a null second
        // field.
        return FmServiceCreator.fmApiService.grabOrder(GrabOrderReq(code, null))
    }

}
