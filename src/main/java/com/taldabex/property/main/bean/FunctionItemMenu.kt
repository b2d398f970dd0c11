/*
 * One function-menu entry with nullable string fields, where name and menuCodeIndex are mutable
 * and the index defaults to 0.
 */
package com.taldabex.property.main.bean

data class FunctionItemMenu(
        val menuId: String?,
        var name: String?,
        val menuCode: String?,
        val icon: String?,
        val target: String?,
        val type: String?,
        val url: String?,
        val sort: String?,
        var menuCodeIndex: Int = 0
)
