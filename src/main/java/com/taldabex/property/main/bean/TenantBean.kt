/*
 * Extends HomeBaseBean and carries a TenantList in its content field.
 */
package com.taldabex.property.main.bean

data class TenantBean(
    val content: TenantList
) : HomeBaseBean()
