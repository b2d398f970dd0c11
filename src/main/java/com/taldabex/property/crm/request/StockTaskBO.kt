/*
 * Holds one stock task request: its type code, warehouse and community, and its detail lines.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.api.StockTaskDetailBO
import com.taldabex.commonlib.order.api.TaskRelationBO
import java.util.ArrayList

/**
 * Only detailList and taskRelationBO are var, so only they can be replaced after construction.
 */
data class StockTaskBO(
        val type: Int,
        val warehouseId: String,
        val communityId: String,
        val communityName: String,
        var detailList: ArrayList<StockTaskDetailBO>,
        var taskRelationBO: TaskRelationBO
)
