/*
 * Numeric order states 0 to 5, each equal to its constant's ordinal, with display names.
 */
package com.taldabex.property.crm.constant

enum class CrmOrderStatus(var state: Int, var statusName: String) {
    TO_RESPONSE(0, "待响应"),
    TO_EXECUTE(1, "待执行"),
    TO_FINISH(2, "待完成"),
    TO_CHECK(3, "待验收"),
    END(4, "已完结"),
    END_CLOSE(5, "已关单")
}
