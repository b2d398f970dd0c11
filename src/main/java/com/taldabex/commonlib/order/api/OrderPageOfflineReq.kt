/*
 * Paged query over a planned time window, in which pageNum is the only mutable field.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPageOfflineReq(
  val businessCode: Int,
  val pageMode: Int,
  val planStartTime: String,
  val planEndTime: String,
  var pageNum: Int,
  val pageSize: Int
  )
