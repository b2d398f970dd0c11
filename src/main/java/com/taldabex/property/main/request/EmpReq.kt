package com.taldabex.property.main.request

import com.squareup.moshi.JsonClass

/**
 * Main模块模型-员工
 *
 */
@JsonClass(generateAdapter = true)
data class EmpReq(val empId: String = "")
