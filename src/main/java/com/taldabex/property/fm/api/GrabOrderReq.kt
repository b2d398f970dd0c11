/*
 * Request body naming one work order by id, or several by ids.
 */
package com.taldabex.property.fm.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrabOrderReq(
    /**
     * 工单ID
     */
    val id: String?,

    /**
     * 工单IDS
     */
    val ids: ArrayList<String>?

)
