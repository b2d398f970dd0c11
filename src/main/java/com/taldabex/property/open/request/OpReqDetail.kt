/*
 * Detail lookup request holding itemPassId, which defaults to empty.
 */
package com.taldabex.property.open.request

data class OpReqDetail(val itemPassId:String = "")
