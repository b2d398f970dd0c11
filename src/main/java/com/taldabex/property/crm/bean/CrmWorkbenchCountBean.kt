/*
 * Holds three workbench counts as strings, where only allCount may be null.
 */
package com.taldabex.property.crm.bean

data class CrmWorkbenchCountBean(
    val allCount: String?,
    val agencyCount:String,
    val gradCount:String
)
