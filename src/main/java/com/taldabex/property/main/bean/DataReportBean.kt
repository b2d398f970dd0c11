/*
 * Report entry with a nullable status, text and URL, typed as a HomeBaseBean.
 */
package com.taldabex.property.main.bean

data class DataReportBean(
    val status:Int?,
    val text:String?,
    val url:String?,
) : HomeBaseBean()
