/*
 * Shared numeric constants for work-order operator types, the list page size and a price ceiling.
 */
package com.taldabex.property.crm.constant

object CrmBizConstant {
    const val CRM_ORDER_OPERATOR_TYPE_FORWARD = 0 //工单转发
    const val CRM_ORDER_OPERATOR_TYPE_ASSIGN = 1 //工单派发
    const val CRM_ORDER_OPERATOR_TYPE_EXECUTE = 2 //工单执行
    const val CRM_ORDER_OPERATOR_TYPE_UPGRADE = 3 //工单升级
    const val CRM_ORDER_OPERATOR_TYPE_CREATE = 4 //创建工单
    const val CRM_ORDER_OPERATOR_TYPE_SEND = 5 //工单发送
    const val CRM_ORDER_OPERATOR_TYPE_SHARE = 6 //工单分享

    /**
     * Number of items per page.
     */
    const val PAGE_SIZE = 30
    /**
     * Declared as Long, unlike the Int constants above.
     */
    const val MAX_TOTAL_PRICE_LENGTH = 99999999L
}
