package com.taldabex.property.main.bean

/**
 * dashboardCode defaults to zero when omitted; name and sort may be null.
 */
data class DashTypeItem(
    val dashboardCode: Int = 0,
    val dashboardName: String?,
    val sort: Int?
)
