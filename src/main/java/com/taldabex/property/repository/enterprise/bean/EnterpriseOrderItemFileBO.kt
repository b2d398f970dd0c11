package com.taldabex.property.repository.enterprise.bean

import com.taldabex.commonlib.order.api.OrderItemResult

/**
 * One checked standard of an enterprise order with its attached files, as sent in
 * [EpSubmitReq.enterpriseOrderItemStandardBOS].
 */
typealias EnterpriseOrderItemFileBO = OrderItemResult
