/*
 * Bill links, customer details and receivable sum shown in a room detail.
 */
package com.taldabex.property.main.bean

/**
 * Only customerCode and receivablePriceSum have defaults, both empty strings, while the other
 * fields are nullable.
 */
data class Bills(val billUrl: String?,
                 val customerCode: String = "",
                 val customerName: String?,
                 val receiptUrl: String?,
                 val receivablePriceSum: String = ""):RoomDetailBaseBean()
