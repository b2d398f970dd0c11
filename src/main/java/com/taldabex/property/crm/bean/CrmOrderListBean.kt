/*
 * Describes one page of order records: its position, page size, overall total and the records it
 * holds.
 */
package com.taldabex.property.crm.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrmOrderListBean(val current: Int, //当前页
                            val size: Int,    //每页显示条数
                            val total: Int,   //总数
                            val records: List<RecordsBean>)
