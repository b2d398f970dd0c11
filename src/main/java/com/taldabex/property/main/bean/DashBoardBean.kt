/*
 * Holds replaceable, nullable week and month DashboardData; isWeekCheck defaults to true, isFailed
 * to false.
 */
package com.taldabex.property.main.bean

data class DashBoardBean(
    var weekDashboard: DashboardData?,
    var monthDashboard: DashboardData?,
    val dashboardType: DashTypeItem?,
    val dashboardTypes: DashboardTypes?,
    var isWeekCheck: Boolean = true,
    var isFailed: Boolean = false
)
