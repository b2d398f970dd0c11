/*
 * Mutable request data for finishing a patrol space item, with defaults so it can be built empty.
 */
package com.taldabex.commonlib.order.api

import java.util.ArrayList

data class PatrolSpaceFinish(
    var orderId: String = "",
    var orderItemId: String = "",
    var finishTime: Long? = null,
    var signType: Int = 0,
    var standardFinishBOS: ArrayList<StandardFinishReq>? =null,
    var isOffline: Boolean? = false
)
