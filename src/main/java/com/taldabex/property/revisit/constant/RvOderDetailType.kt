package com.taldabex.property.revisit.constant

/**
 * 工单详情，回访，评价
 */
object RvOderDetailType{

    //工单类型
    const val RV_ODER_TYPE = 0
    //评价
    const val RV_APPRAISE_TYPE = 1
    //回访
    const val RV_VISIT_TYPE = 2

}
