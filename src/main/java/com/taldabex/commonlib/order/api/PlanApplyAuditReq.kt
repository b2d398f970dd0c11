/*
 * Audit request carrying one id or a list of ids.
 */
package com.taldabex.commonlib.order.api

import java.util.ArrayList

data class PlanApplyAuditReq(
    var id:String?,
    var remark:String?,
    var ids:ArrayList<String>?,
    var result:Int,
)
