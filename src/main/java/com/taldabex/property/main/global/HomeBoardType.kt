/*
 * Names six home board panel types as string constants; all values are uppercase except
 * DATA_REPORT's "data_report", and string equality against them is case-sensitive.
 */
package com.taldabex.property.main.global

object HomeBoardType {

    /**
     * 1.添加功能面板
     */
    const val FUNC_LIST = "FUNC_LIST"

    /**
     * 2.公告面板
     */
    const val NOTICE = "NOTICE"

    /**
     * 3.我的代办面板
     */
    const val TODO_LIST = "TODO_LIST"

    /**
     * 4.租客面板
     */
    const val TENANT_LIST = "TENANT_LIST"

    /**
     * 5.经营看板面板
     */
    const val DASHBOARD = "DASHBOARD"

    /**
     * 6.数据报表面板
     */
    const val DATA_REPORT = "data_report"

}
