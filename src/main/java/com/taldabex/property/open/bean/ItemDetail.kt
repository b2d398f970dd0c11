/*
 * Holds optional image URLs and pass detail rows for one record.
 */
package com.taldabex.property.open.bean

data class ItemDetail(
    val imgUrlList: List<String>?,
    val passDataDetailList: List<PassDataDetail>?
)
