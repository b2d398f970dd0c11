/*
 * Request body for creating a public-area meter reading, with all values as strings and only
 * generateCode allowed to be null.
 */
package com.taldabex.property.meter.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicAreaReadCreateReq(

 	val publicAreaCode: String, //公区编号
 	val generateCode: String?, //出账编号
 	val beforeReadDate: String, //上期抄表时间
 	val readDate: String, //本期期抄表时间
 	val endNum: String, //本期表示数
 	val dosage: String //用量
 )
